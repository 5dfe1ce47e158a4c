/*
 * Runs an explosion that can also turn blocks beside the affected positions into Blocks.f_50259_.
 * createAndExplode is the entry point. On a ServerLevel it maps the ExplosionInteraction to a
 * BlockInteraction through game rules, builds the explosion and lets Forge cancel it. It then
 * calls m_46061_, the overridden m_46075_ and, when m_254884_ is false, m_46080_, and finally
 * sends an explode packet to nearby players.
 */
package ua.telretro.softwind.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

public class EndStarExplosion extends Explosion{

    /**
     * The explosion's own random source, used only to pick neighbour directions in the end stone
     * pass.
     */
    private final RandomSource random = RandomSource.m_216327_();
    private final boolean placeEndstone;
    /**
     * Kept here because the override reads and writes blocks through it.
     */
    private final Level level;

    public EndStarExplosion(Level level, double x, double y, double z, float radius, boolean placeEndstone, BlockInteraction blockInteraction){
        // Shorthand with no source entity and isFire set to false.
        this(level, null, x, y, z, radius, false, placeEndstone, blockInteraction);
    }

    public EndStarExplosion(Level level, @Nullable Entity entity, double x, double y, double z, float radius, boolean isFire, boolean placeEndstone, BlockInteraction blockInteraction){
        // The two arguments after the entity are passed as null.
        super(level, entity, null, null, x, y, z, radius, isFire, blockInteraction);
        this.placeEndstone = placeEndstone;
        this.level = level;
    }

    @Override
    public void m_46075_(boolean spawnParticles) {
        // The parent runs first, so the end stone pass sees the level after the parent's step;
        // with placeEndstone false the behaviour is the parent's alone.
        super.m_46075_(spawnParticles);
        if (!placeEndstone) return;
        // For each cleared position, try up to four random neighbours and turn the first solid one into end stone
        for (BlockPos blockPos : m_46081_()){
            for (int i = 0; i < 4; i++) {
                BlockPos rndBlockPos = blockPos.m_121945_(Direction.m_235672_(random));
                // The original position is re-read on every try, and a neighbour counts only if
                // its m_60804_ check passes. For example, if tries one and two fail and try three
                // passes, that neighbour gets the default state of Blocks.f_50259_; if all four
                // fail, nothing is placed for that position.
                if (level.m_8055_(blockPos).m_60795_() && level.m_8055_(rndBlockPos).m_60804_(level, rndBlockPos)) {
                    level.m_46597_(rndBlockPos, Blocks.f_50259_.m_49966_());
                    break;
                }
            }
        }
    }

    public static void createAndExplode(Level level, double x, double y, double z, float radius, boolean placeEndstone, Level.ExplosionInteraction explosionInteraction){
        // Other level types get no explosion at all.
        if (level instanceof ServerLevel serverLevel) {
            BlockInteraction interaction = switch (explosionInteraction){
                case NONE -> BlockInteraction.KEEP;
                case BLOCK -> getDestroyType(level, GameRules.f_254629_);
                // For MOB, a false Forge mob-griefing result, asked with no entity, gives KEEP
                // whatever the game rule says.
                case MOB -> ForgeEventFactory.getMobGriefingEvent(level, null) ? getDestroyType(level, GameRules.f_254692_) : BlockInteraction.KEEP;
                case TNT -> getDestroyType(level, GameRules.f_254705_);
            };

            EndStarExplosion explosion = new EndStarExplosion(level, x, y, z, radius, placeEndstone, interaction);

            // If Forge cancels the start, no block is changed and no packet is sent.
            if (ForgeEventFactory.onExplosionStart(level, explosion)) return;

            explosion.m_46061_();
            explosion.m_46075_(true);
            if (!explosion.m_254884_()) {
                explosion.m_46080_();
            }

            for(ServerPlayer player : serverLevel.m_6907_()) {
                // Only players whose m_20275_ value for the blast centre is below 4096 get the
                // packet, which carries the m_46081_ list and that player's m_46078_ entry.
                if (player.m_20275_(x, y, z) < 4096.0) {
                    player.f_8906_.m_9829_(new ClientboundExplodePacket(x, y, z, radius, explosion.m_46081_(), explosion.m_46078_().get(player)));
                }
            }
        }
    }

    private static BlockInteraction getDestroyType(Level level, GameRules.Key<GameRules.BooleanValue> valueKey) {
        // A true rule value gives DESTROY_WITH_DECAY, and false gives DESTROY.
        return level.m_46469_().m_46207_(valueKey) ? BlockInteraction.DESTROY_WITH_DECAY : BlockInteraction.DESTROY;
    }
}
