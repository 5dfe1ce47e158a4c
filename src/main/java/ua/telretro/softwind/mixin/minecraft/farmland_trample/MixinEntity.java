/*
 * Lets living entities on the server randomly replace the block they step on when it is
 * Blocks.f_50093_, with odds that rise with horizontal speed. The hook runs inside Entity.move
 * just before the Block.stepOn call, and it reads move's own locals for the position, state and
 * block. move works out a speed and passes it to softwind$tryTurnToDirt. For server players the
 * speed comes from the gap between f_36105_/f_36075_ and the current position, and for other
 * entities from their motion vector. Villagers of one profession get a speed of zero.
 * softwind$tryTurnToDirt rolls a random value against that speed and may swap the block.
 */
package ua.telretro.softwind.mixin.minecraft.farmland_trample;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(Entity.class)
public abstract class MixinEntity {
    /**
     * These abstract shadows bind to Entity's own methods of the same names, so the mixin body can
     * call them on the entity being moved.
     */
    @Shadow public abstract Level m_9236_();
    @Shadow public abstract Vec3 m_20184_();
    @Shadow public abstract double m_20185_();
    @Shadow public abstract double m_20186_();
    @Shadow public abstract double m_20189_();
    @Shadow public abstract boolean m_6144_();

    /**
     * The parameters after ci must match the locals of move at the stepOn call, in order and type.
     * With CAPTURE_FAILSOFT a mismatch skips the injection instead of failing the load.
     */
    @Inject(at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/block/Block;stepOn(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;" +
                    "Lnet/minecraft/world/entity/Entity;)V"),
            method = "move",
            locals = LocalCapture.CAPTURE_FAILSOFT
    )
    public void move(MoverType moverType, Vec3 movement, CallbackInfo ci, Vec3 vec3, double d0, boolean flag4, boolean flag, BlockPos pos, BlockState blockState, Block block) {
        // The cast through Object is needed because the compiler sees MixinEntity, which is not a
        // LivingEntity, while at run time this is the Entity the mixin is merged into.
        if (!((Object) this instanceof LivingEntity entityThis)) {
            return;
        }
        if (m_9236_().m_5776_() || !block.equals(Blocks.f_50093_)) { // client side, or the block is not farmland
            return;
        }
        float speed;
        if (entityThis instanceof ServerPlayer serverPlayer) { // players: estimate horizontal speed from the tracked previous position
            var pos2 = serverPlayer.m_20182_();
            var dX = (float) (serverPlayer.f_36105_ - pos2.m_7096_());
            var dZ = (float) (serverPlayer.f_36075_ - pos2.m_7094_());
            // The absolute values of dX and dZ are added, so direction does not matter: dX 0.4,
            // dZ 0.4 gives 0.2, and so does dX 0.4, dZ -0.4.
            speed = (Mth.m_14154_(dX) + Mth.m_14154_(dZ)) / 4.0F;
            softwind$tryTurnToDirt(blockState, pos, speed);
        } else {
            // Only the m_7096_ and m_7094_ motion components enter the sum of squares, so vertical
            // motion never adds to the speed.
            speed = Mth.m_14116_((float) (m_20184_().m_7096_() * m_20184_().m_7096_() + m_20184_().m_7094_()  * m_20184_().m_7094_()));
        }
        // A Villager is never a ServerPlayer, so this only overrides the motion-based speed. With
        // speed 0 the roll in softwind$tryTurnToDirt passes only for a random value below zero.
        if (entityThis instanceof Villager villager && villager.m_7141_().m_35571_().equals(VillagerProfession.f_35590_)) {
            speed = 0; // We decrease speed for farmer npc, cause they can see and move on farms
        }
        softwind$tryTurnToDirt(blockState, pos, speed);
    }

    @Unique
    private void softwind$tryTurnToDirt(BlockState blockState, BlockPos pos, float speed) {
        // The random source is fetched from RandomSource.m_216327_ on every call rather than kept
        // in a field.
        var randomSource = RandomSource.m_216327_();
        var prop = randomSource.m_188501_();
        // Worked numbers: speed 0.2 gives a threshold of 0.2 / 5 = 0.04, or 0.2 / 15 ≈ 0.013 when
        // m_6144_() is true, so that flag cuts the odds to a third. The block below pos must also
        // lack the BlockTags.f_13039_ tag.
        if (prop < speed / (this.m_6144_() ? 15 : 5) && !m_9236_().m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_13039_)) {
            m_9236_().m_7731_(pos, Blocks.f_50493_.m_49966_(), 2);
            // The event context pairs this entity with the state from before the replacement, not
            // the new block.
            m_9236_().m_220407_(GameEvent.f_157792_, pos,
                    GameEvent.Context.m_223719_((Entity) (Object) this, blockState));
        }
    }
}
