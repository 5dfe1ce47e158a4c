/*
 * Declares a boolean getter and setter for infinity fuel, plus a no-argument sw$explode action.
 */
package ua.telretro.softwind.interfaces;

public interface IFurnace {

    boolean sw$isInfinityFuel();

    void sw$setInfinityFuel(boolean b);

    void sw$explode();

}
