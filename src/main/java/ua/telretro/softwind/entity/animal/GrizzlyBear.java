package ua.telretro.softwind.entity.animal;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.level.Level;

import ua.telretro.softwind.entity.ModEntityType;

/**
 * A brown bear that keeps the polar bear's whole behaviour, including guarding its cubs; only its
 * offspring differ, and its look comes from GrizzlyBearRenderer.
 */
@ParametersAreNonnullByDefault
public class GrizzlyBear extends PolarBear {
    public GrizzlyBear(EntityType<? extends GrizzlyBear> entityType, Level level) {
        // All behaviour, including guarding cubs, comes from PolarBear unchanged.
        super(entityType, level);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageable) {
        // Overridden so that breeding gives grizzly cubs instead of polar bear cubs.
        return ModEntityType.GRIZZLY_BEAR.get().m_20615_(serverLevel);
    }
}
