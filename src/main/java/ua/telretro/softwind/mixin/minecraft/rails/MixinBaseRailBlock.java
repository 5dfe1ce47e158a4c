/*
 * Gives BaseRailBlock a getRailMaxSpeed override: when m_20069_() is true for the cart, a
 * MinecartFurnace is capped at 0.15 and any other cart at 0.2. Otherwise both kinds use
 * Config.MINECART_MAX_SPEED, which is read on each call and narrowed to float.
 */
package ua.telretro.softwind.mixin.minecraft.rails;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBaseRailBlock;

import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.Config;

@Mixin(BaseRailBlock.class)
public abstract class MixinBaseRailBlock implements IForgeBaseRailBlock {
    @Override
    public float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        if (cart instanceof MinecartFurnace) {
            // Only the m_20069_() constant differs between the two branches; the config fallback
            // is the same.
            return cart.m_20069_() ? 0.15F : Config.MINECART_MAX_SPEED.get().floatValue();
        } else {
            return cart.m_20069_() ? 0.2F : Config.MINECART_MAX_SPEED.get().floatValue();
        }
    }
}
