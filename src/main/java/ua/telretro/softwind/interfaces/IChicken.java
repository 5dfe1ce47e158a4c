/*
 * Declares one boolean query, softwind$haveEgg, for implementers to answer.
 */
package ua.telretro.softwind.interfaces;

public interface IChicken {

    boolean softwind$haveEgg();

}
