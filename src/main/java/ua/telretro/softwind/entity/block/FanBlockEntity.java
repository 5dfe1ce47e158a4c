/*
 * Pushes entities along the direction a fan block faces, with reach and strength set by an integer
 * power. Each tick casts a ray from the fan's front face up to power blocks out and ends the
 * airflow box before the first colliding block. Every entity in the box, apart from those that
 * report m_20159_, gets a velocity that is weaker farther from the fan. When f_46443_ is set, it
 * also spawns wind particles unless the cell right in front is blocked. setPower stores the value
 * and sends a block update; saving, loading and the update tag all carry power.
 */
package ua.telretro.softwind.entity.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ua.telretro.softwind.block.FanBlock;
import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.entity.SwBlockEntityType;

public class FanBlockEntity extends BlockEntity {
    private static final Logger LOGGER = LoggerFactory.getLogger("softwind/FanBlockEntity");
    private final RandomSource randomSource = RandomSource.m_216327_();
    public final float MAX_POWER = 0.13f;
    private int power;

    public FanBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.FAN_BLOCK.get(), blockPos, blockState);
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // Power 0 turns off both pushing and particles.
        if (this.power == 0)
            return;

        Direction facing = state.m_61143_(FanBlock.FACING);

        Vec3i normal = facing.m_122436_();

        BlockPos relativeEnd = pos.m_5484_(facing, this.power);

        // The ray starts on the face shared by the fan and the next cell and aims at the centre of
        // the cell power steps ahead.
        Vec3 clipStart = this.getClipStartPos(pos, normal, facing);

        ClipContext ctx = new ClipContext(clipStart, relativeEnd.m_252807_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null);

        BlockHitResult blockHitResult = level.m_45547_(ctx);

        // One step back from the hit cell is the last free cell before the obstacle.
        BlockPos hitRelativePos = blockHitResult.m_82425_().m_5484_(facing, -1);

        // Example: facing east at x=0 with power 5 and a wall at x=3 gives hitRelativePos x=2, so
        // the box spans x 0 to 2, covering cells 0 and 1, and one block across the other axes.
        BlockPos end =
                blockHitResult.m_6662_() == HitResult.Type.BLOCK ? this.getAABBEndPos(hitRelativePos, normal) :
                        this.getAABBEndPos(relativeEnd, normal);

        List<Entity> entities = level.m_45933_(null, new AABB(pos, end));

        entities.forEach(entity -> {
            if (entity.m_20159_()) {
                return;
            }
            // 0.008666666 times power, so power 15 gives about 0.13.
            float currentPower = 0.008666666f * this.power;
            // Distance from the fan centre is limited to 0..power and divided by power. m_14179_
            // maps that onto 0..90, which is taken away from 90 and turned into radians for
            // m_14031_, and the result scales currentPower.
            float strengthMult = currentPower * Mth.m_14031_((float) Math.toRadians(90 - Mth.m_14179_(Mth.m_14036_(distanceTo(entity.m_20182_()), 0, this.power) / this.power, 0, 90)));
            // Item entities always get the full random share; other entities get a fraction drawn
            // from m_188501_.
            float randomStrengthMult = entity instanceof ItemEntity ? 1.0f : randomSource.m_188501_();

            // The push is the facing normal scaled by strengthMult plus up to half of
            // currentPower.
            Vec3 knockbackVec =
                    new Vec3(normal.m_123341_(), normal.m_123342_(), normal.m_123343_())
                            .m_82490_(strengthMult + randomStrengthMult * (currentPower / 2));

            entity.m_246865_(knockbackVec);
        });

        // Particles run only when f_46443_ is true.
        if (!level.f_46443_)
            return;

        // If the first cell ahead is blocked, hitRelativePos equals pos and no particles spawn.
        if (!pos.equals(hitRelativePos)) {
            windParticle(state, level, pos, facing);
        }
    }

    public void setPower(int newPower) {
        this.power = newPower;
        markUpdated();
    }

    public static void staticTick(Level level, BlockPos pos, BlockState state, FanBlockEntity fanBlockEntity) {
        fanBlockEntity.tick(level, pos, state);
    }

    public float distanceTo(Vec3 entityPos) {
        float relX = (float) ((double) this.f_58858_.m_123341_() + 0.5D - entityPos.m_7096_());
        float relY = (float) ((double) this.f_58858_.m_123342_() + 0.5D - entityPos.m_7098_());
        float relZ = (float) ((double) this.f_58858_.m_123343_() + 0.5D - entityPos.m_7094_());
        return Mth.m_14116_(relX * relX + relY * relY + relZ * relZ);
    }

    private void windParticle(BlockState state, Level level, BlockPos pos, Direction facing) {
        if (!(state.m_60734_() instanceof FanBlock))
            return;

        // power / 15, so power 15 gives 1, and each particle moves at half of it along the facing.
        float velocity = this.power / 15.0f;

        if (this.power == 0)
            return;
        // Weak fans, power 4 or less, skip particles whenever the draw from 0 to 100 exceeds 25.
        if (this.power <= 4 && randomSource.m_216339_(0, 100) > 25)
            return;

        Vec3i normal = facing.m_122436_();

        BlockPos relativePos = pos.m_121945_(facing);

        // The loop bound is redrawn on each pass, so the particle count varies from tick to tick
        // and stays small.
        for (int i = 0; i < randomSource.m_216339_(0, this.power <= 4 ? 2 : 4); ++i) {
            double x1 = (double) relativePos.m_123341_() + randomSource.m_188500_();
            double y1 = (double) relativePos.m_123342_() + randomSource.m_188500_();
            double z1 = (double) relativePos.m_123343_() + randomSource.m_188500_();

            double xd = normal.m_123341_() * velocity * 0.5f;
            double yd = normal.m_123342_() * velocity * 0.5f;
            double zd = normal.m_123343_() * velocity * 0.5f;

            level.m_7106_(SwParticleType.FAN_WIND.get(), x1, y1, z1, xd, yd, zd);
        }
    }

    private Vec3 getClipStartPos(BlockPos pos, Vec3i normal, Direction facing) {
        // On each axis the offset is 0.5 across the flow, 0 on a positive normal and 1 on a
        // negative one. Example: facing west gives 1 on x in the cell at x-1, which is the fan's
        // own west face.
        float xO = normal.m_123341_() == 0 ? 0.5f : normal.m_123341_() == -1 ? 1f : 0f;
        float yO = normal.m_123342_() == 0 ? 0.5f : normal.m_123342_() == -1 ? 1f : 0f;
        float zO = normal.m_123343_() == 0 ? 0.5f : normal.m_123343_() == -1 ? 1f : 0f;

        return Vec3.m_272021_(pos.m_121945_(facing), xO, yO, zO);
    }

    private BlockPos getAABBEndPos(BlockPos pos, Vec3i normal) {
        // Adds 1 only on the axes across the flow, so the box is one block wide there and ends at
        // the given coordinate along the flow.
        return new BlockPos(pos.m_123341_() + (normal.m_123341_() == 0 ? 1 : 0),
                pos.m_123342_() + (normal.m_123342_() == 0 ? 1 : 0),
                pos.m_123343_() + (normal.m_123343_() == 0 ? 1 : 0));
    }

    @Override
    public void m_142466_(@NotNull CompoundTag nbt) {
        super.m_142466_(nbt);
        if (nbt.m_128441_("power")) {
            this.power = nbt.m_128451_("power");
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag nbt) {
        super.m_183515_(nbt);

        // Power 0 is not written, so a load then keeps the field as it was, which is 0 for a new
        // entity.
        if (this.power != 0) {
            nbt.m_128405_("power", power);
        }
    }

    @Override
    @NotNull
    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // The update tag always includes power, even 0, so clients also learn when the fan stops.
        nbt.m_128405_("power", this.power);

        return nbt;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    private void markUpdated() {
        this.m_6596_();
        // With no level attached it logs and skips the block update, although m_6596_ above has
        // already run.
        if (this.f_58857_ == null) {
            LOGGER.error("Не вдалося відправити оновлення блока, level == null");
            return;
        }
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
