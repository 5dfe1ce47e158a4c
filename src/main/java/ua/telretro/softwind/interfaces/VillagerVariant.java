/*
 * Declares getter and setter pairs for two values: a VillagerSkinColorVariant and a
 * ProfessionVisualsType.
 */
package ua.telretro.softwind.interfaces;

import ua.telretro.softwind.enums.VillagerSkinColorVariant;
import ua.telretro.softwind.registries.ProfessionVisualsType;

public interface VillagerVariant {

    void sw$setVillagerWoolVariant(VillagerSkinColorVariant variant);

    VillagerSkinColorVariant sw$getVillagerWoolVariant();

    ProfessionVisualsType sw$getVillagerProfessionVisual();

    void sw$setVillagerProfessionVisual(ProfessionVisualsType visual);

}
