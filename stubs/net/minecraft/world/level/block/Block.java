// Stand-in for net.minecraft.world.level.block.Block (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.level.block;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    @Nullable
    private String descriptionId;
    @Nullable
    private String standinName;
    @Nullable
    private Item standinItem;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.createBlockStateDefinition(builder);
        this.f_49792_ = builder.create(Block::m_49966_, BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83064_(new AABB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
    }

    // A face is full when one box of the shape lies on it and spans it whole.
    public static boolean m_49918_(VoxelShape shape, Direction direction) {
        Direction.Axis axis = direction.m_122434_();
        // Only a single box that spans the face counts here, so a face covered by two boxes
        // between them is not full in this stub, while the game tests the union of the shape on
        // that face.
        for (AABB box : shape.m_83299_()) {
            boolean full = direction.m_122421_() == Direction.AxisDirection.POSITIVE ? box.m_82374_(axis) >= 1.0D : box.m_82340_(axis) <= 0.0D;
            for (Direction.Axis other : Direction.Axis.values()) {
                full &= other == axis || box.m_82340_(other) <= 0.0D && box.m_82374_(other) >= 1.0D;
            }
            if (full) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false in this stub; the game checks whether the block at pos has a sturdy top face.
     */
    public static boolean canSupportRigidBlock(LevelReader level, BlockPos pos) {
        return false;
    }

    /**
     * Always false in this stub, where the game tests the centre of that face of the block for
     * support.
     */
    public static boolean canSupportCenter(LevelReader level, BlockPos pos, Direction direction) {
        return false;
    }


    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        this.m_7926_(builder);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public StateDefinition<Block, BlockState> getStateDefinition() {
        return this.f_49792_;
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return this.defaultState;
    }

    public final BlockState defaultBlockState() {
        return this.defaultState;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }

    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /**
     * Empty here; the game stops the entity's vertical motion when it lands on the block.
     */
    public void m_5548_(BlockGetter level, Entity entity) {
    }

    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    /**
     * Empty here; the game applies fall damage from the fall distance.
     */
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public void destroy(net.minecraft.world.level.LevelAccessor level, BlockPos pos, BlockState state) {
    }

    public SoundType m_49962_(BlockState state) {
        return this.soundType;
    }

    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, @Nullable Entity entity) {
        return this.m_49962_(state);
    }

    public float getExplosionResistance() {
        return this.explosionResistance;
    }

    public float getFriction() {
        return this.friction;
    }

    public float getSpeedFactor() {
        return this.speedFactor;
    }

    public float getJumpFactor() {
        return this.jumpFactor;
    }

    /**
     * Always false in this stub, where the game allows respawning in blocks that are neither solid
     * nor liquid.
     */
    public boolean isPossibleToRespawnInThis() {
        return false;
    }

    public MapColor m_284356_() {
        return this.standinMapColor(this.m_49966_());
    }

    public String m_7705_() {
        if (this.descriptionId == null) {
            net.minecraft.resources.ResourceLocation key = net.minecraft.core.registries.BuiltInRegistries.f_256975_.m_7981_(this);
            this.descriptionId = key != null ? "block." + key.getNamespace() + "." + key.getPath()
                    : "block.minecraft." + (this.standinName != null ? this.standinName : "unknown");
        }
        return this.descriptionId;
    }

    public MutableComponent getName() {
        return Component.m_237115_(this.m_7705_());
    }

    public void standinSetName(String name) {
        this.standinName = name;
        this.descriptionId = null;
    }

    public void standinSetItem(@Nullable Item item) {
        this.standinItem = item;
    }

    @Override
    public Item m_5456_() {
        if (this.standinItem == null && this.standinName != null && !Item.BY_BLOCK.containsKey(this) && !(this instanceof AirBlock)) {
            // A vanilla block's item, as in the game: a block item of the same name (minecraft:f_50079_), made when first asked.
            synchronized (Item.BY_BLOCK) {
                if (!Item.BY_BLOCK.containsKey(this)) {
                    net.minecraft.world.item.BlockItem item = new net.minecraft.world.item.BlockItem(this, new Item.Properties());
                    net.minecraft.core.Registry.m_122965_(net.minecraft.core.registries.BuiltInRegistries.f_257033_, new net.minecraft.resources.ResourceLocation("minecraft", this.standinName), item);
                    item.registerBlocks(Item.BY_BLOCK, item);
                }
            }
        }
        return this.standinItem != null ? this.standinItem : Item.byBlock(this);
    }

    @Override
    public Block asBlock() {
        return this;
    }

    public void onBlockExploded(BlockState state, Level level, BlockPos pos, @Nullable Explosion explosion) {
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.ignitedByLava();
    }

    @Override
    public String toString() {
        return "Block{" + (this.standinName != null ? this.standinName : this.getClass().getSimpleName()) + "}";
    }
}
