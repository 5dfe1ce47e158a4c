/*
 * Declares two setters, one boolean and one seconds count, and three queries: remaining ticks and
 * two flags.
 */
package ua.telretro.softwind.interfaces;

public interface ISoulFireEntity {

    void sw$setSyncDataOnSoulFire(boolean b);

    void sw$setSecondsOnSoulFire(int amount);

    int sw$getRemainingSoulFireTicks();

    boolean sw$displaySoulFireAnimation();

    boolean sw$isOnSoulFire();

}
