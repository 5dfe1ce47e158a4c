// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.fluids.FluidType;

public class ForgeMod {
    /**
     * Each supplier returns one fixed, unregistered instance, and the attributes have no value
     * bounds; Forge's are registry objects holding ranged, synced attributes.
     */
    public static final Supplier<Attribute> SWIM_SPEED = constant(attribute("forge.swim_speed", 1.0D));
    public static final Supplier<Attribute> NAMETAG_DISTANCE = constant(attribute("forge.name_tag_distance", 64.0D));
    public static final Supplier<Attribute> ENTITY_GRAVITY = constant(attribute("forge.entity_gravity", 0.08D));
    public static final Supplier<Attribute> STEP_HEIGHT_ADDITION = constant(attribute("forge.step_height", 0.0D));
    public static final Supplier<Attribute> BLOCK_REACH = constant(attribute("forge.block_reach", 4.5D));
    public static final Supplier<Attribute> ENTITY_REACH = constant(attribute("forge.entity_reach", 3.0D));

    public static final Supplier<FluidType> EMPTY_TYPE = constant(new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air").canSwim(false).canDrown(false)) {
        @Override
        public boolean isAir() {
            return true;
        }
    });
    public static final Supplier<FluidType> WATER_TYPE = constant(new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water")));
    public static final Supplier<FluidType> LAVA_TYPE = constant(new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.lava").canSwim(false).canDrown(false).motionScale(0.0023333333333333335D)));

    private static Attribute attribute(String descriptionId, double defaultValue) {
        return new Attribute(descriptionId, defaultValue) {
        };
    }

    private static <T> Supplier<T> constant(T value) {
        return () -> value;
    }
}
