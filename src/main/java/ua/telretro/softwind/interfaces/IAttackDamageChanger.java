/*
 * Declares one setter, softwind$setMaxAttackDamage, which takes a float for implementers to apply.
 */
package ua.telretro.softwind.interfaces;

public interface IAttackDamageChanger {

    void softwind$setMaxAttackDamage(float dmg);

}
