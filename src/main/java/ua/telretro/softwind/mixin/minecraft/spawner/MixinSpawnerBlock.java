/*
 * Adds a boolean INFINITY_SPAWNER property to the spawner block, defaulting to false.
 * Right-clicking with Items.f_42686_ in the main hand sets it, switches the spawner logic to
 * infinite mode through ISpawner, and uses up one item. m_7926_ puts the property into the state
 * definition that the constructor hook then relies on. The property value also keeps the item from
 * being applied to the same spawner twice.
 */
package ua.telretro.softwind.mixin.minecraft.spawner;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.ISpawner;
import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(SpawnerBlock.class)
public class MixinSpawnerBlock extends Block  {
    /**
     * Needed only so the class compiles as a Block subclass; Mixin does not merge this constructor
     * into SpawnerBlock.
     */
    public MixinSpawnerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * At TAIL of SpawnerBlock's constructor, the default state becomes one with INFINITY_SPAWNER
     * false, so new spawners start finite.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(BlockBehaviour.Properties pProperties, CallbackInfo ci) {
        BlockState blockstate = this.m_49966_();
        this.m_49959_((BlockState) blockstate.m_61124_((Property) ModBlockStateProperties.INFINITY_SPAWNER, false));
    }

    /**
     * Puts INFINITY_SPAWNER into every spawner state; it is the only property this builder call
     * adds.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(new Property[]{(Property) ModBlockStateProperties.INFINITY_SPAWNER});
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND);
        // Falls through to the normal interaction unless the main hand holds Items.f_42686_ and
        // the block at pos is not yet infinite, so a second use does nothing special.
        if (!mainHandItem.m_150930_(Items.f_42686_) || (Boolean) level.m_8055_(pos).m_61143_((Property) ModBlockStateProperties.INFINITY_SPAWNER))
            return super.m_6227_(state, level, pos, player, hand, hitResult);

        // Changes happen only when m_5776_ is false, the branch where level is cast to
        // ServerLevel, yet SUCCESS is returned on both sides so the click counts as handled.
        if (!level.m_5776_()) {
            level.m_7731_(pos, (BlockState) state.m_61124_((Property) ModBlockStateProperties.INFINITY_SPAWNER, true), 3);
            BlockEntity entity = level.m_7702_(pos);
            if (entity instanceof SpawnerBlockEntity spawnerBlockEntity) {
                // Only spawner logic carrying the ISpawner hooks is switched; otherwise only the
                // block state changes.
                if (spawnerBlockEntity.m_59801_() instanceof ISpawner spawner) {
                    spawner.softwind$setInfinity((ServerLevel) level, pos);
                }
            }
            // One item is removed unless m_7500_ is true for the player.
            if (!player.m_7500_()) mainHandItem.m_41769_(-1);
            level.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        return InteractionResult.SUCCESS;
    }


}
