/*
 * Declares a boolean getter and setter pair for the bed-target flag.
 */
package ua.telretro.softwind.interfaces;

public interface ICreeperBedTarget {

    boolean sw$haveBedTarget();

    void sw$setHaveBedTarget(boolean b);

}
