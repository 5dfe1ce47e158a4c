/*
 * Declares two int setters and one no-argument method for implementers to apply.
 */
package ua.telretro.softwind.interfaces;

public interface ItemStackPropertyChanger {

    void softwind$setMaxItemStack(int max);

    void softwind$setMaxDurability(int max);

    void softwind$disableEdible();

}
