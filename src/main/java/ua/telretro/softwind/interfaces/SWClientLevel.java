/*
 * Declares a float getter and setter pair for the blood moon level.
 */
package ua.telretro.softwind.interfaces;

public interface SWClientLevel {

    float sw$getBloodMoonLevel();

    void sw$setBloodMoonLevel(float f);

}
