/*
 * Declares one method that maps an incoming damage float to a blocked-damage float.
 */
package ua.telretro.softwind.interfaces;

public interface ISwordShield {

    float softwind$getBlockedDamage(float damage);

}
