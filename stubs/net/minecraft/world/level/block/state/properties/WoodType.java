// Stand-in for net.minecraft.world.level.block.state.properties.WoodType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Holds only a name and a set type; the game's wood type also carries sound types and fence-gate
 * sounds.
 */
public class WoodType {
    private static final Map<String, WoodType> VALUES = new LinkedHashMap<>();

    private static WoodType standinDefault;

    private final String name;
    private final BlockSetType setType;

    public WoodType(String name, BlockSetType setType) {
        this.name = name;
        this.setType = setType;
    }

    public static WoodType m_61844_(WoodType type) {
        synchronized (VALUES) {
            VALUES.put(type.name, type);
        }
        return type;
    }

    public static Stream<WoodType> values() {
        return VALUES.values().stream();
    }

    public static synchronized WoodType standinDefault() {
        if (standinDefault == null) standinDefault = new WoodType("wood", BlockSetType.f_271198_);
        return standinDefault;
    }

    public String f_61839_() { return this.name; }

    public String name() { return this.name; }

    public BlockSetType setType() { return this.setType; }

    @Override
    public String toString() { return "WoodType{" + this.name + "}"; }
}
