// Stand-in for net.minecraft.world.level.storage.loot.providers.number.ConstantValue (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.providers.number;

public class ConstantValue implements NumberProvider {
    public final float value;

    ConstantValue(float value) { this.value = value; }

    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }
}
