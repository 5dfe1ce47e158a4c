/*
 * Holds a mutable flag reachable through the static instance field. Each constructor call
 * overwrites instance with the newest object, and getInstance returns null until one has been
 * constructed.
 */
package ua.telretro.softwind.server;

public class ServerData {

    public static ServerData instance;

    // Freeze Effect
    private boolean freezeLivingEntityTick;

    public ServerData() {
        instance = this;
        this.freezeLivingEntityTick = false;
    }

    public boolean isFreezeLivingEntityTick() {
        return freezeLivingEntityTick;
    }

    public void setFreezeLivingEntityTick(boolean freezeLivingEntityTick) {
        this.freezeLivingEntityTick = freezeLivingEntityTick;
    }

    public static ServerData getInstance() {
        return instance;
    }
}
