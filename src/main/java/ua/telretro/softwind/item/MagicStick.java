/*
 * A netherite-tier pickaxe item with extra behaviour. Used on a block on a ServerLevel, it passes
 * bonemealable blocks outside the f_144274_ tag straight to their m_214148_ method. Its speed
 * against a block depends on four block tags. On a hit or a block break it calls m_41622_ on its
 * stack with an amount of 0 and returns true.
 */
package ua.telretro.softwind.item;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jetbrains.annotations.NotNull;

@ParametersAreNonnullByDefault
public class MagicStick extends PickaxeItem {
    private static final float DAMAGE_BASE = 661.0F;
    private static final float DAMAGE_SPEED = 662.0F;

    public MagicStick(Item.Properties properties) {
        // DAMAGE_BASE is cast to int, so the superclass gets 661 from 661.0F, while DAMAGE_SPEED
        // goes in unchanged as 662.0F.
        super(Tiers.NETHERITE, (int) DAMAGE_BASE, DAMAGE_SPEED, properties);
    }

    @NotNull
    public InteractionResult m_6225_(UseOnContext context) {
        final Level level = context.m_43725_();
        // On any level that is not a ServerLevel the method returns CONSUME before reading or
        // changing the block.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.CONSUME;
        }
        BlockPos blockPos = context.m_8083_();
        BlockState blockState = serverLevel.m_8055_(blockPos);
        Block block = blockState.m_60734_();
        Player player = context.m_43723_();
        if (player == null) {
            return InteractionResult.PASS;
        }
        if (block instanceof BonemealableBlock bonemealableBlock && !blockState.m_204336_(BlockTags.f_144274_)) {
            // When the state has the f_61387_ property it is set to 1 first; that changed state is
            // then both written with flag 4 and passed to m_214148_.
            if (blockState.m_61138_(BlockStateProperties.f_61387_)) {
                blockState = blockState.m_61124_(BlockStateProperties.f_61387_, 1);
            }
            serverLevel.m_7731_(blockPos, blockState, 4);
            bonemealableBlock.m_214148_(serverLevel, serverLevel.f_46441_, blockPos, blockState);
            if (!serverLevel.f_46443_) {
                serverLevel.m_46796_(1505, blockPos, 0);
            }
        }
        // SUCCESS is returned whenever a player is present, whether or not the block was
        // bonemealable.
        return InteractionResult.SUCCESS;
    }

    @Override
    public float m_8102_(ItemStack itemStack, BlockState state) {
        // States in none of the four tags get 1.0; a state in any of them gets the inherited
        // f_40980_ value.
        boolean common = !state.m_204336_(BlockTags.f_144280_)
                && !state.m_204336_(BlockTags.f_144282_)
                && !state.m_204336_(BlockTags.f_144283_)
                && !state.m_204336_(BlockTags.f_144281_);
        return common ? 1.0f : f_40980_;
    }

    public boolean m_7579_(ItemStack itemStack, LivingEntity livingEntity, LivingEntity livingEntity1) {
        itemStack.m_41622_(0, livingEntity1, (e) -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity livingEntity) {
        // Skipped when the level's f_46443_ is set or the block's m_60800_ value is exactly 0.0;
        // true is returned either way.
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0f) {
            stack.m_41622_(0, livingEntity, (entity) -> entity.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }
}
