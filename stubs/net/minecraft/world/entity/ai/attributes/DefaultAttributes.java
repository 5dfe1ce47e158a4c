// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    /**
     * Only two types are built in here, while the game's table covers every vanilla living entity
     * type.
     */
    private static final Map<EntityType<?>, Supplier<AttributeSupplier.Builder>> BUILT_IN = new HashMap<>();

    static {
        BUILT_IN.put(EntityType.f_20454_, net.minecraft.world.entity.monster.Giant::createAttributes);
        BUILT_IN.put(EntityType.f_20532_, net.minecraft.world.entity.player.Player::createAttributes);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
    public static void putBuiltIn(EntityType<? extends LivingEntity> type, Supplier<AttributeSupplier.Builder> builder) { BUILT_IN.put(type, builder); }

    @Nullable public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier s = SUPPLIERS.get(type);
        if (s == null) {
            Supplier<AttributeSupplier.Builder> b = BUILT_IN.get(type);
            if (b != null) { s = b.get().m_22265_(); SUPPLIERS.put(type, s); }
        }
        return s;
    }
    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type) || BUILT_IN.containsKey(type); }
}
