// Stand-in for net.minecraft.world.item.Tiers (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

/**
 * Game tiers also hold mining level, enchantability and repair items; these do not.
 */
public enum Tiers implements Tier {
    WOOD(59, 2.0F, 0.0F),
    STONE(131, 4.0F, 1.0F),
    IRON(250, 6.0F, 2.0F),
    DIAMOND(1561, 8.0F, 3.0F),
    GOLD(32, 12.0F, 0.0F),
    NETHERITE(2031, 9.0F, 4.0F);

    private final int uses;
    private final float speed;
    private final float damage;

    Tiers(int uses, float speed, float damage) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
    }

    @Override
    public float m_6631_() {
        return this.speed;
    }

    @Override
    public int getUses() {
        return this.uses;
    }

    @Override
    public float getAttackDamageBonus() {
        return this.damage;
    }
}
