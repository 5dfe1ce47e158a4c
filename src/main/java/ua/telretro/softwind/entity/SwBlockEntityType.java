/*
 * Declares the mod's block entity types in a deferred register under "softwind" and binds client
 * renderers to some of them. Each type is built inside a supplier that lists, through SwBlocks
 * get() calls, the blocks allowed to carry that block entity. Those calls resolve only when the
 * register fires, so the listed blocks must already be registered by then. registerEntityRenderers
 * reads the finished types through get(), so it has the same ordering need.
 */
package ua.telretro.softwind.entity;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.entity.block.CageBoxEntity;
import ua.telretro.softwind.entity.block.EnderEyeJarEntity;
import ua.telretro.softwind.entity.block.EndermanHeadEntity;
import ua.telretro.softwind.entity.block.FanBlockEntity;
import ua.telretro.softwind.entity.block.ModHangingSignBlockEntity;
import ua.telretro.softwind.entity.block.ModSignBlockEntity;
import ua.telretro.softwind.entity.block.PedestalBlockEntity;
import ua.telretro.softwind.entity.block.PipeBlockEntity;
import ua.telretro.softwind.entity.block.PotentSulfurBlockEntity;
import ua.telretro.softwind.entity.block.StoolBlockEntity;
import ua.telretro.softwind.entity.renderer.EnderEyeJarRenderer;
import ua.telretro.softwind.entity.renderer.EndermanHeadRenderer;
import ua.telretro.softwind.entity.renderer.ModHangingSignRenderer;
import ua.telretro.softwind.entity.renderer.ModSignRenderer;
import ua.telretro.softwind.entity.renderer.PedestalRenderer;

public class SwBlockEntityType {
    /**
     * All block entity types below are registered through this register and exist only after it
     * has run their suppliers.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE = DeferredRegister.create(Registries.f_256922_, "softwind");

    /**
     * One block entity type serves every wood type's sign. Each wood contributes both a standing
     * and a wall block. Adding a wood type means adding both of its blocks to this array, or
     * placing the missing one will not get a ModSignBlockEntity. Every entry in this class passes
     * null to m_58966_.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> SIGN =
            BLOCK_ENTITY_TYPE.register("sign", () -> BlockEntityType.Builder.m_155273_(
                    ModSignBlockEntity::new,
                    new Block[]{
                    SwBlocks.JACARANDA_SIGN.get(),
                    SwBlocks.JACARANDA_WALL_SIGN.get(),
                    SwBlocks.WILLOW_SIGN.get(),
                    SwBlocks.WILLOW_WALL_SIGN.get(),
                    SwBlocks.MAPLE_SIGN.get(),
                    SwBlocks.MAPLE_WALL_SIGN.get(),
                    SwBlocks.FARLANDS_SIGN.get(),
                    SwBlocks.FARLANDS_WALL_SIGN.get()}
            ).m_58966_(null)
    );
    /**
     * This mirrors SIGN for hanging signs. It pairs each wood's hanging block with its wall
     * hanging block in the same order as the standing signs.
     */
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> HANGING_SIGN =
            BLOCK_ENTITY_TYPE.register("hanging_sign", () -> BlockEntityType.Builder.m_155273_(
                    ModHangingSignBlockEntity::new,
                    new Block[]{
                    SwBlocks.JACARANDA_HANGING_SIGN.get(),
                    SwBlocks.JACARANDA_WALL_HANGING_SIGN.get(),
                    SwBlocks.WILLOW_HANGING_SIGN.get(),
                    SwBlocks.WILLOW_WALL_HANGING_SIGN.get(),
                    SwBlocks.MAPLE_HANGING_SIGN.get(),
                    SwBlocks.MAPLE_WALL_HANGING_SIGN.get(),
                    SwBlocks.FARLANDS_HANGING_SIGN.get(),
                    SwBlocks.FARLANDS_WALL_HANGING_SIGN.get()}
            ).m_58966_(null)
    );
    /**
     * One type covers all sixteen coloured stool blocks. A new colour must be appended here to get
     * a StoolBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<StoolBlockEntity>> STOOL =
            BLOCK_ENTITY_TYPE.register("stool", () -> BlockEntityType.Builder.m_155273_(
                    StoolBlockEntity::new,
                    new Block[]{SwBlocks.BLACK_STOOL.get(),
                            SwBlocks.BLUE_STOOL.get(),
                            SwBlocks.BROWN_STOOL.get(),
                            SwBlocks.CYAN_STOOL.get(),
                            SwBlocks.GRAY_STOOL.get(),
                            SwBlocks.GREEN_STOOL.get(),
                            SwBlocks.LIGHT_BLUE_STOOL.get(),
                            SwBlocks.LIGHT_GRAY_STOOL.get(),
                            SwBlocks.LIME_STOOL.get(),
                            SwBlocks.MAGENTA_STOOL.get(),
                            SwBlocks.ORANGE_STOOL.get(),
                            SwBlocks.PINK_STOOL.get(),
                            SwBlocks.PURPLE_STOOL.get(),
                            SwBlocks.RED_STOOL.get(),
                            SwBlocks.WHITE_STOOL.get(),
                            SwBlocks.YELLOW_STOOL.get()}
                    ).m_58966_(null)
            );
    /**
     * Single-block types like this one bind a block entity to exactly one SwBlocks entry.
     */
    public static final RegistryObject<BlockEntityType<CageBoxEntity>> CAGE_BOX =
            BLOCK_ENTITY_TYPE.register("cage_box", () -> BlockEntityType.Builder.m_155273_(
                    CageBoxEntity::new,
                    new Block[]{SwBlocks.CAGE_BOX.get()}
                    ).m_58966_(null)
            );
    public static final RegistryObject<BlockEntityType<FanBlockEntity>> FAN_BLOCK =
            BLOCK_ENTITY_TYPE.register("fan_block", () -> BlockEntityType.Builder.m_155273_(
                            FanBlockEntity::new,
                            new Block[]{SwBlocks.FAN_BLOCK.get()}
                    ).m_58966_(null)
            );
    public static final RegistryObject<BlockEntityType<PipeBlockEntity>> PIPE =
            BLOCK_ENTITY_TYPE.register("pipe", () -> BlockEntityType.Builder.m_155273_(
                            PipeBlockEntity::new,
                            new Block[]{SwBlocks.PIPE.get()}
                    ).m_58966_(null)
            );
    public static final RegistryObject<BlockEntityType<PedestalBlockEntity>> PEDESTAL =
            BLOCK_ENTITY_TYPE.register("pedestal", () -> BlockEntityType.Builder.m_155273_(
                    PedestalBlockEntity::new,
                    new Block[]{SwBlocks.PEDESTAL.get()}
                    ).m_58966_(null)
            );
    /**
     * Both the floor and wall enderman head blocks share this type, so one renderer covers both
     * placements.
     */
    public static final RegistryObject<BlockEntityType<EndermanHeadEntity>> ENDERMAN_HEAD =
            BLOCK_ENTITY_TYPE.register("enderman_head", () -> BlockEntityType.Builder.m_155273_(
                    EndermanHeadEntity::new,
                    new Block[]{
                    SwBlocks.ENDERMAN_HEAD.get(),
                    SwBlocks.ENDERMAN_WALL_HEAD.get()}
                    ).m_58966_(null)
            );
    public static final RegistryObject<BlockEntityType<EnderEyeJarEntity>> ENDER_EYE_JAR =
            BLOCK_ENTITY_TYPE.register("ender_eye_jar", () -> BlockEntityType.Builder.m_155273_(
                    EnderEyeJarEntity::new,
                    new Block[]{SwBlocks.ENDER_EYE_JAR.get()}
                    ).m_58966_(null)
            );
    public static final RegistryObject<BlockEntityType<PotentSulfurBlockEntity>> POTENT_SULFUR =
            BLOCK_ENTITY_TYPE.register("potent_sulfur", () -> BlockEntityType.Builder.m_155273_(
                    PotentSulfurBlockEntity::new,
                            new Block[]{SwBlocks.POTENT_SULFUR.get()}
                    ).m_58966_(null)
            );



    /**
     * Only five of the ten declared types get a renderer here: sign, hanging sign, pedestal,
     * enderman head and ender eye jar. The stool, cage box, fan, pipe and potent sulfur types have
     * no renderer bound in this method.
     */
    public static void registerEntityRenderers() {
        BlockEntityRenderers.m_173590_(SIGN.get(), ModSignRenderer::new);
        BlockEntityRenderers.m_173590_(HANGING_SIGN.get(), ModHangingSignRenderer::new);
        BlockEntityRenderers.m_173590_(PEDESTAL.get(), PedestalRenderer::new);
        BlockEntityRenderers.m_173590_(ENDERMAN_HEAD.get(), EndermanHeadRenderer::new);
        BlockEntityRenderers.m_173590_(ENDER_EYE_JAR.get(), EnderEyeJarRenderer::new);
    }
}
