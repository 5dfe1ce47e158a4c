/*
 * Declares one setter that receives a long star seed.
 */
package ua.telretro.softwind.interfaces;

public interface IStarRender {

    void sw$setStarSeed(long seed);

}
