/*
 * Declares a boolean pumpkin flag with a setter and a getter, sw$havePumpkin.
 */
package ua.telretro.softwind.interfaces.minecraft;

public interface IronGolemShears {
    void sw$setPumpkin(boolean pumpkin);

    boolean sw$havePumpkin();
}
