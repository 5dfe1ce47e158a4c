/*
 * Registers four wood types through WoodType.m_61844_ when the class loads, all sharing
 * BlockSetType.f_271198_, and exposes them as a stream.
 */
package ua.telretro.softwind.server;

import it.unimi.dsi.fastutil.objects.ObjectArraySet;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SwWoodType {
    public static final WoodType JACARANDA = WoodType.m_61844_(new WoodType("jacaranda", BlockSetType.f_271198_));
    public static final WoodType WILLOW = WoodType.m_61844_(new WoodType("willow", BlockSetType.f_271198_));
    public static final WoodType MAPLE = WoodType.m_61844_(new WoodType("maple", BlockSetType.f_271198_));

    public static final WoodType FARLANDS = WoodType.m_61844_(new WoodType("farlands", BlockSetType.f_271198_));

    /**
     * values() reads only this set, so a new wood type must be both registered above and added in
     * the static block to appear in it.
     */
    private static final Set<WoodType> VALUES = new ObjectArraySet<>();

    static {
        VALUES.add(JACARANDA);
        VALUES.add(WILLOW);
        VALUES.add(MAPLE);

        VALUES.add(FARLANDS);
    }

    public static Stream<WoodType> values() {
        return VALUES.stream();
    }
}
