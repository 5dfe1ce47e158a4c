/*
 * Changes block placement in several nether fortress piece types. Wherever their postProcess asks
 * a Block for its default state, the redirect returns SwBlocks.GOLDEN_BARS' state when the block
 * is Blocks.f_50198_, so those pieces place golden bars there instead.
 */
package ua.telretro.softwind.mixin.minecraft.fortress;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.structures.NetherFortressPieces;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ua.telretro.softwind.block.SwBlocks;

@Mixin(value = {
  NetherFortressPieces.BridgeStraight.class,
  NetherFortressPieces.CastleCorridorStairsPiece.class,
  NetherFortressPieces.CastleEntrance.class,
  NetherFortressPieces.CastleSmallCorridorLeftTurnPiece.class,
  NetherFortressPieces.CastleSmallCorridorPiece.class,
  NetherFortressPieces.CastleSmallCorridorRightTurnPiece.class,
  NetherFortressPieces.CastleStalkRoom.class,
  NetherFortressPieces.MonsterThrone.class,
  NetherFortressPieces.RoomCrossing.class,
  NetherFortressPieces.StairsRoom.class,
  NetherFortressPieces.BridgeCrossing.class
})
public class MixinNetherFortress {
  // Every defaultBlockState call inside postProcess of the listed pieces comes here. equals
  // compares the block instance, so any other block still gets its own m_49966_ state unchanged.
  @Redirect(method = "postProcess", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/Block;defaultBlockState()Lnet/minecraft/world/level/block/state/BlockState;"))
  public BlockState postProcess(Block instance) {
    return instance.equals(Blocks.f_50198_)
      ? SwBlocks.GOLDEN_BARS.get().m_49966_()
      : instance.m_49966_();
  }
}
