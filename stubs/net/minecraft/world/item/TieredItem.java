// Stand-in for net.minecraft.world.item.TieredItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
        this.tier = tier;
    }

    public Tier m_43314_() {
        return this.tier;
    }
}
