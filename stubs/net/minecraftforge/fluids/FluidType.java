// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.fluids;

public class FluidType {
    private final String descriptionId;
    private final double motionScale;
    private final boolean canSwim;
    private final boolean canDrown;

    public FluidType(Properties properties) {
        this.descriptionId = properties.descriptionId;
        this.motionScale = properties.motionScale;
        this.canSwim = properties.canSwim;
        this.canDrown = properties.canDrown;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public double motionScale(net.minecraft.world.entity.Entity entity) {
        return motionScale;
    }

    public boolean canSwim(net.minecraft.world.entity.Entity entity) {
        return canSwim;
    }

    public boolean canDrownIn(net.minecraft.world.entity.LivingEntity entity) {
        return canDrown;
    }

    public boolean isAir() {
        // Forge answers true for its empty fluid type; this stub always answers false.
        return false;
    }

    @Override
    public String toString() {
        return "FluidType[" + descriptionId + "]";
    }

    public static final class Properties {
        private String descriptionId = "";
        private double motionScale = 0.014D;
        private boolean canSwim = true;
        private boolean canDrown = true;

        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties descriptionId(String descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }

        public Properties motionScale(double motionScale) {
            this.motionScale = motionScale;
            return this;
        }

        public Properties canSwim(boolean canSwim) {
            this.canSwim = canSwim;
            return this;
        }

        public Properties canDrown(boolean canDrown) {
            this.canDrown = canDrown;
            return this;
        }
    }
}
