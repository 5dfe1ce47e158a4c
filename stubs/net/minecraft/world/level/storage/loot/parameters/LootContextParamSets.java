// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParamSets (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Each set here holds only its name, with none of the required or allowed parameters that the
 * game's sets list, so no table can be validated against its set.
 */
public class LootContextParamSets {
    public static final LootContextParamSet f_81410_ = new LootContextParamSet("empty");
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("chest");
    public static final LootContextParamSet f_81414_ = new LootContextParamSet("fishing");
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("entity");
    public static final LootContextParamSet f_81416_ = new LootContextParamSet("gift");
    public static final LootContextParamSet f_81417_ = new LootContextParamSet("barter");
    public static final LootContextParamSet f_81420_ = new LootContextParamSet("generic");
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("block");
}
