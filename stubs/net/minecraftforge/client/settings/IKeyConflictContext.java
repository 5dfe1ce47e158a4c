// Stand-in for Forge client (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
    boolean isActive();

    boolean conflicts(IKeyConflictContext other);
}
