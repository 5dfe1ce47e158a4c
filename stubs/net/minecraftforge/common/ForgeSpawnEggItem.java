// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

/**
 * This stub extends plain Item, unlike Forge's class, which extends SpawnEggItem and so inherits
 * spawning on use.
 */
public class ForgeSpawnEggItem extends Item {
    private static final List<ForgeSpawnEggItem> MOD_EGGS = new ArrayList<>();

    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    private final int backgroundColor;
    private final int highlightColor;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        MOD_EGGS.add(this);
    }

    public EntityType<?> getDefaultType() {
        return typeSupplier.get();
    }

    public int getColor(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    public static List<ForgeSpawnEggItem> getModEggs() {
        return MOD_EGGS;
    }
}
