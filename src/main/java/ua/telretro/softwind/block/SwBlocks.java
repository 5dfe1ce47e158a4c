/*
 * Declares the blocks of the "softwind" namespace as deferred registry entries, along with the
 * helpers and post-registration hooks that go with them. Each public static field calls
 * BLOCKS.register with a supplier. That supplier does not run when the class loads; it runs later,
 * when the register fires during block registration, so every RegistryObject here stays empty
 * until then. Many suppliers call get() on entries declared above them, which makes declaration
 * order part of the contract. The private factories share property chains, with never and
 * ocelotOrParrot plugged in as predicates, and registerFlammable and registerAxeStrippables read
 * the finished blocks, so they can only run after registration.
 */
package ua.telretro.softwind.block;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.block.sign.ModCeilingHangingSignBlock;
import ua.telretro.softwind.block.sign.ModStandingSignBlock;
import ua.telretro.softwind.block.sign.ModWallHangingSignBlock;
import ua.telretro.softwind.block.sign.ModWallSignBlock;
import ua.telretro.softwind.data.worldgen.tree.AlphaOakTreeGrower;
import ua.telretro.softwind.data.worldgen.tree.FloweringOakTreeGrower;
import ua.telretro.softwind.data.worldgen.tree.JacarandaTreeGrower;
import ua.telretro.softwind.data.worldgen.tree.MapleTreeGrower;
import ua.telretro.softwind.data.worldgen.tree.PalmTreeGrower;
import ua.telretro.softwind.data.worldgen.tree.WillowTreeGrower;
import ua.telretro.softwind.interfaces.minecraft.IFireBlock;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.mixin.minecraft.axe_strippables.AxeItemAccessor;
import ua.telretro.softwind.server.SwWoodType;

/**
 * All members are static. Java initialises the fields in textual order the first time the class is
 * touched, and each initializer only queues a supplier; no Block object exists yet at that point.
 */
public class SwBlocks {
    /**
     * Must stay the first field. Every field below calls BLOCKS.register in its initializer, and
     * static initializers run top to bottom, so declaring it lower would leave it null for those
     * calls. The string is the namespace each name is registered under, so "cloth" becomes
     * softwind:cloth.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "softwind");

    /**
     * The simplest shape used throughout: the supplier builds a plain Block from m_60926_ of a
     * vanilla block constant. The lambda runs once at registration, and the returned
     * RegistryObject is the handle that other code calls get() on.
     */
    public static final RegistryObject<Block> CLOTH = BLOCKS.register("cloth",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50103_)));

    /**
     * Same shape as CLOTH with a different vanilla base constant. This block and CLOTH are both
     * listed in registerFlammable, with different number pairs.
     */
    public static final RegistryObject<Block> FEATHER_BLOCK = BLOCKS.register("feather_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    /**
     * Built from a fresh m_284310_ chain rather than from another block, with a strength pair of 5
     * and 6 passed to m_60913_. It uses the same IronBarsBlock class as WINDOW_PANE but a
     * different chain.
     */
    public static final RegistryObject<Block> GOLDEN_BARS = BLOCKS.register("golden_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_284310_().m_60999_()
                    .m_60913_(5, 6).m_60918_(SoundType.f_56743_).m_284180_(MapColor.f_283757_).m_60955_()));
    /**
     * Must come before MARIO_BRICKS_STAIRS, whose supplier reads this entry directly.
     */
    public static final RegistryObject<Block> MARIO_BRICKS = BLOCKS.register("mario_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)));
    /**
     * Resolves MARIO_BRICKS.get() and its m_49966_ state inside the supplier itself, so
     * MARIO_BRICKS must already be registered when this supplier runs. It is declared just above.
     * The later wood and lapis stairs pass a lambda instead, which selects the Supplier-taking
     * StairBlock constructor and postpones the state lookup.
     */
    public static final RegistryObject<Block> MARIO_BRICKS_STAIRS = BLOCKS.register("mario_bricks_stairs",
            () -> new StairBlock(MARIO_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50076_)));

    /**
     * The three ore blocks use identical code apart from the vanilla constant passed to m_60926_,
     * so each inherits its settings entirely from that base.
     */
    public static final RegistryObject<Block> ANDESITE_ORE = BLOCKS.register("andesite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50334_)));
    public static final RegistryObject<Block> DIORITE_ORE = BLOCKS.register("diorite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50228_)));
    public static final RegistryObject<Block> GRANITE_ORE = BLOCKS.register("granite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50122_)));

    /**
     * PIPE and PEDESTAL both append m_60955_ to m_60926_ of a vanilla constant. Their block
     * classes come from this package, so any behaviour beyond these properties lives there.
     */
    public static final RegistryObject<Block> PIPE = BLOCKS.register("pipe",
            () -> new PipeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)
                    .m_60955_()));
    public static final RegistryObject<Block> PEDESTAL = BLOCKS.register("pedestal",
            () -> new PedestalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_)
                    .m_60955_()));

    /**
     * The standing and wall head entries are separate registrations built from the same base
     * constant, and each has its own block class.
     */
    public static final RegistryObject<Block> ENDERMAN_HEAD = BLOCKS.register("enderman_head",
            () -> new EndermanHeadBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50314_)));
    public static final RegistryObject<Block> ENDERMAN_WALL_HEAD = BLOCKS.register("enderman_wall_head",
            () -> new EndermaWallHeadBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50314_)));
    /**
     * The jar starts from yet another vanilla constant and adds nothing to it.
     */
    public static final RegistryObject<Block> ENDER_EYE_JAR = BLOCKS.register("ender_eye_jar",
            () -> new JarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)));

    /**
     * CARVED_MELON and CARVED_TRUE_MELON use the same class and base constant and differ only in
     * the MapColor constant given to m_284180_. The two lantern entries follow the same pairing
     * with CarvedMelonBlock and their own shared base.
     */
    public static final RegistryObject<Block> CARVED_MELON = BLOCKS.register("carved_melon",
            () -> new EquipableCarvedMelonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50143_)
                    .m_284180_(MapColor.f_283784_)));
    /**
     * Shares its MapColor constant with CARVED_MELON, so the plain carved block and its lantern
     * have the same colour setting.
     */
    public static final RegistryObject<Block> JACK_MELON_LANTERN = BLOCKS.register("jack_melon_lantern",
            () -> new CarvedMelonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50144_)
                    .m_284180_(MapColor.f_283784_)));

    /**
     * Must be declared before both stem entries. Their suppliers call TRUE_MELON.get() and cast
     * the result to StemGrownBlock, so TrueMelonBlock has to extend that class, or registration
     * fails with a ClassCastException.
     */
    public static final RegistryObject<Block> TRUE_MELON = BLOCKS.register("true_melon",
            () -> new TrueMelonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50186_)
                    .m_284180_(MapColor.f_283832_)));

    /**
     * Uses the MapColor constant of TRUE_MELON instead of the one on CARVED_MELON; the class and
     * base are the same as CARVED_MELON.
     */
    public static final RegistryObject<Block> CARVED_TRUE_MELON = BLOCKS.register("carved_true_melon",
            () -> new EquipableCarvedMelonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50143_)
                    .m_284180_(MapColor.f_283832_)));
    public static final RegistryObject<Block> JACK_TRUE_MELON_LANTERN = BLOCKS.register("jack_true_melon_lantern",
            () -> new CarvedMelonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50144_)
                    .m_284180_(MapColor.f_283832_)));

    /**
     * ModItems.TRUE_MELON_SEEDS is passed as the registry handle itself, not through get(), so the
     * seed item is not looked up while this block is built. Forge registers blocks before items,
     * so a get() call at this point would not yet find the item.
     */
    public static final RegistryObject<Block> ATTACHED_TRUE_MELON_STEM = BLOCKS.register("attached_true_melon_stem",
            () -> new AttachedStemBlock(((StemGrownBlock) TRUE_MELON.get()), ModItems.TRUE_MELON_SEEDS,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
                            .m_60910_().m_60966_().m_60918_(SoundType.f_56736_).m_278166_(PushReaction.DESTROY)));
    /**
     * Same chain as the attached stem except for the SoundType constant. Both stems end with
     * PushReaction.DESTROY and both receive the melon and the seed handle in the same order.
     */
    public static final RegistryObject<Block> TRUE_MELON_STEM = BLOCKS.register("true_melon_stem",
            () -> new StemBlock(((StemGrownBlock) TRUE_MELON.get()), ModItems.TRUE_MELON_SEEDS,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
                            .m_60910_().m_60966_().m_60918_(SoundType.f_56759_).m_278166_(PushReaction.DESTROY)));

    /**
     * Every predicate slot set here gets SwBlocks::never, so each of these checks answers false
     * for any state, position and entity type. m_60922_ expects an entity-type argument and binds
     * to the four-argument overload; the other three setters bind to the three-argument overload,
     * chosen by Java from the functional interface each one takes.
     */
    public static final RegistryObject<Block> WINDOW = BLOCKS.register("window",
            () -> new GlassBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.HAT)
                    .m_60978_(0.3f).m_60918_(SoundType.f_56744_).m_60955_()
                    .m_60922_(SwBlocks::never)
                    .m_60924_(SwBlocks::never)
                    .m_60960_(SwBlocks::never)
                    .m_60971_(SwBlocks::never)));
    /**
     * Shares the instrument, the 0.3f passed to m_60978_, the sound and m_60955_ with WINDOW, but
     * sets none of its predicates.
     */
    public static final RegistryObject<Block> WINDOW_PANE = BLOCKS.register("window_pane",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.HAT)
                    .m_60978_(0.3f).m_60918_(SoundType.f_56744_).m_60955_()));

    /**
     * The glass door and trapdoor both use ModBlockSetType.GLASS and the BASS instrument. The door
     * adds PushReaction.DESTROY, and the trapdoor instead sets the entity-type predicate to never.
     */
    public static final RegistryObject<Block> GLASS_DOOR = BLOCKS.register("glass_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_().m_278166_(PushReaction.DESTROY),  ModBlockSetType.GLASS));
    public static final RegistryObject<Block> GLASS_TRAPDOOR = BLOCKS.register("glass_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_()
                    .m_60922_(SwBlocks::never),  ModBlockSetType.GLASS));

    /**
     * The two leaf carpets differ only in their MapColor constant. LEAF_LITTER below reuses the
     * same chain with its own class and colour constant.
     */
    public static final RegistryObject<Block> CHERRY_LEAF_CARPET = BLOCKS.register("cherry_leaf_carpet",
            () -> new CarpetBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY).m_280170_()));
    public static final RegistryObject<Block> JACARANDA_LEAF_CARPET = BLOCKS.register("jacaranda_leaf_carpet",
            () -> new CarpetBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY).m_280170_()));
    /**
     * LeafLitterBlock comes from this package; its chain matches the carpet chain apart from the
     * MapColor constant.
     */
    public static final RegistryObject<Block> LEAF_LITTER = BLOCKS.register("leaf_litter",
            () -> new LeafLitterBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY).m_280170_()));


    /**
     * Starts from a vanilla base constant with nothing added; behaviour beyond that comes from
     * BigDandelionBlock.
     */
    public static final RegistryObject<Block> BIG_DANDELION = BLOCKS.register("big_dandelion",
            () -> new BigDandelionBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50355_)));

    /**
     * Uses PlayerPressurePlateBlock from this package with a vanilla BlockSetType constant. The
     * wood plates further down use the vanilla PressurePlateBlock with Sensitivity.EVERYTHING and
     * a different set type.
     */
    public static final RegistryObject<Block> OBSIDIAN_PRESSURE_PLATE = BLOCKS.register("obsidian_pressure_plate",
            () -> new PlayerPressurePlateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271479_));

    /**
     * SULFUR and POTENT_SULFUR have identical property chains, including the 1.5f and 6f strength
     * pair. Only the block class differs, so each chain has to be edited separately.
     */
    public static final RegistryObject<Block> SULFUR = BLOCKS.register("sulfur",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_)
                    .m_284180_(MapColor.f_283832_).m_280658_(NoteBlockInstrument.BASEDRUM)
                    .m_60999_().m_60913_(1.5f, 6f)));
    public static final RegistryObject<Block> POTENT_SULFUR = BLOCKS.register("potent_sulfur",
            () -> new PotentSulfurBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_)
                    .m_284180_(MapColor.f_283832_).m_280658_(NoteBlockInstrument.BASEDRUM)
                    .m_60999_().m_60913_(1.5f, 6f)));

    /**
     * Uses the vanilla GrassBlock class with a fresh chain rather than one derived from an
     * existing block.
     */
    public static final RegistryObject<Block> ALPHA_GRASS_BLOCK = BLOCKS.register("alpha_grass_block",
            () -> new GrassBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283824_)
                    .m_60977_().m_60978_(0.6f).m_60918_(SoundType.f_56740_)));

    /**
     * The AlphaOakTreeGrower instance is created when this field initializer runs, at class load,
     * and is captured by the registration supplier. Only the SaplingBlock itself is built later.
     * POTTED_ALPHA_SAPLING depends on this entry.
     */
    public static final RegistryObject<Block> ALPHA_SAPLING = registerSapling("alpha_sapling", new AlphaOakTreeGrower());
    /**
     * Goes through the shared leaves factory, so each call yields a separate LeavesBlock with the
     * common chain. Changes made in leaves() apply here.
     */
    public static final RegistryObject<Block> ALPHA_LEAVES = BLOCKS.register("alpha_leaves",
            () -> leaves(SoundType.f_56740_));
    /**
     * Repeats the leaves() chain except for the MapColor constant and the FallingLeaves class.
     * Edits to leaves() therefore do not reach this entry or FALLING_LEAVES.
     */
    public static final RegistryObject<Block> YELLOW_BIRCH_LEAVES = BLOCKS.register("yellow_birch_leaves",
            () -> new FallingLeaves(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283832_)
                    .m_60978_(0.2f).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()
                    .m_60922_(SwBlocks::ocelotOrParrot)
                    .m_60960_(SwBlocks::never)
                    .m_60971_(SwBlocks::never)
                    .m_278183_().m_278166_(PushReaction.DESTROY)
                    .m_60924_(SwBlocks::never)));
    /**
     * Same class and same chain as YELLOW_BIRCH_LEAVES; only the registry name differs.
     * registerFlammable gives both the same pair.
     */
    public static final RegistryObject<Block> FALLING_LEAVES = BLOCKS.register("falling_leaves",
            () -> new FallingLeaves(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283832_)
                    .m_60978_(0.2f).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()
                    .m_60922_(SwBlocks::ocelotOrParrot)
                    .m_60960_(SwBlocks::never)
                    .m_60971_(SwBlocks::never)
                    .m_278183_().m_278166_(PushReaction.DESTROY)
                    .m_60924_(SwBlocks::never)));
    /**
     * PALM_LEAVES, FLOWERING_OAK_LEAVES and JACARANDA_LEAVES all come from leaves() with the same
     * SoundType argument, so they are built identically.
     */
    public static final RegistryObject<Block> PALM_LEAVES = BLOCKS.register("palm_leaves",
            () -> leaves(SoundType.f_56740_));
    public static final RegistryObject<Block> FLOWERING_OAK_LEAVES = BLOCKS.register("flowering_oak_leaves",
            () -> leaves(SoundType.f_56740_));
    public static final RegistryObject<Block> JACARANDA_LEAVES = BLOCKS.register("jacaranda_leaves",
            () -> leaves(SoundType.f_56740_));
    /**
     * The log and the stripped log use the same chain. registerAxeStrippables later maps the first
     * to the second, and the hanging signs read m_284356_ from this log.
     */
    public static final RegistryObject<Block> JACARANDA_LOG = BLOCKS.register("jacaranda_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> STRIPPED_JACARANDA_LOG = BLOCKS.register("stripped_jacaranda_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * The planks and slab share one chain. The stairs derive their properties from the planks
     * block itself, and the fence, gate and pressure plate read m_284356_ from the planks, so
     * JACARANDA_PLANKS must be declared before all of them.
     */
    public static final RegistryObject<Block> JACARANDA_PLANKS = BLOCKS.register("jacaranda_planks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> JACARANDA_SLAB = BLOCKS.register("jacaranda_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * The base state is wrapped in a lambda, so m_49966_ is deferred until StairBlock asks for it.
     * However, m_60926_(JACARANDA_PLANKS.get()) still runs inside the supplier, so the planks must
     * already be registered.
     */
    public static final RegistryObject<Block> JACARANDA_STAIRS = BLOCKS.register("jacaranda_stairs",
            () -> new StairBlock(() -> JACARANDA_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(JACARANDA_PLANKS.get())));
    /**
     * Takes its m_284180_ value from the planks, not from a fixed constant, so it follows whatever
     * the planks carry.
     */
    public static final RegistryObject<Block> JACARANDA_FENCE = BLOCKS.register("jacaranda_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(JACARANDA_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Unlike the fence chain, this one sets no SoundType. The entry is registered as
     * "jacaranda_fence_gate" although the field is named JACARANDA_GATE.
     */
    public static final RegistryObject<Block> JACARANDA_GATE = BLOCKS.register("jacaranda_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(JACARANDA_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_278183_(), SwWoodType.JACARANDA));
    /**
     * The door and trapdoor set no m_284180_ and use a vanilla BlockSetType constant rather than
     * SwWoodType. The trapdoor also sets the entity-type predicate to never.
     */
    public static final RegistryObject<Block> JACARANDA_DOOR = BLOCKS.register("jacaranda_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_().m_278166_(PushReaction.DESTROY).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> JACARANDA_TRAPDOOR = BLOCKS.register("jacaranda_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_()
                    .m_60922_(SwBlocks::never).m_278183_(), BlockSetType.f_271198_));
    /**
     * Reads m_284356_ from the planks like the fence and gate, uses Sensitivity.EVERYTHING and
     * ends with PushReaction.DESTROY.
     */
    public static final RegistryObject<Block> JACARANDA_PRESSURE_PLATE = BLOCKS.register("jacaranda_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_()
                    .m_284180_(JACARANDA_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(0.5f).m_278183_()
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
    /**
     * All four wood buttons pass the same 30 and true to ButtonBlock with the same vanilla set
     * type, and their chains set no colour or sound.
     */
    public static final RegistryObject<Block> JACARANDA_BUTTON = BLOCKS.register("jacaranda_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.5f)
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_, 30, true));
    /**
     * The standing sign must precede the wall sign, whose chain passes JACARANDA_SIGN.get() to
     * m_60916_. All four jacaranda sign entries carry SwWoodType.JACARANDA.
     */
    public static final RegistryObject<Block> JACARANDA_SIGN = BLOCKS
            .register("jacaranda_sign",
                    () -> new ModStandingSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                                    .m_280606_().m_280658_(NoteBlockInstrument.BASS)
                                    .m_60910_().m_60978_(1.0f).m_278183_(),
                            SwWoodType.JACARANDA));
    /**
     * Needs JACARANDA_SIGN to be registered already. Apart from that lookup, the chain matches the
     * standing sign's.
     */
    public static final RegistryObject<Block> JACARANDA_WALL_SIGN = BLOCKS
            .register("jacaranda_wall_sign",
                    () -> new ModWallSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280606_()
                                    .m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0f)
                                    .m_60916_(JACARANDA_SIGN.get()).m_278183_(),
                            SwWoodType.JACARANDA));
    /**
     * The hanging signs read m_284356_ from JACARANDA_LOG rather than from the planks, so the log
     * must be registered first. The wall hanging sign in turn needs this entry.
     */
    public static final RegistryObject<Block> JACARANDA_HANGING_SIGN = BLOCKS.register("jacaranda_hanging_sign",
            () -> new ModCeilingHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(JACARANDA_LOG.get().m_284356_())
                            .m_280606_().m_280658_(NoteBlockInstrument.BASS)
                            .m_60910_().m_60978_(1.0f)
                            .m_278183_(),
                    SwWoodType.JACARANDA));
    /**
     * Passes JACARANDA_HANGING_SIGN.get() to m_60916_, so it must stay below that field.
     */
    public static final RegistryObject<Block> JACARANDA_WALL_HANGING_SIGN = BLOCKS.register("jacaranda_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(JACARANDA_LOG.get().m_284356_())
                            .m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_()
                            .m_60978_(1.0f).m_278183_().m_60916_(JACARANDA_HANGING_SIGN.get()),
                    SwWoodType.JACARANDA));

    /**
     * The willow set repeats the jacaranda layout entry for entry, with the same chains and
     * numbers and SwWoodType.WILLOW in place of SwWoodType.JACARANDA. It adds one vine entry.
     */
    public static final RegistryObject<Block> WILLOW_LEAVES = BLOCKS.register("willow_leaves",
            () -> leaves(SoundType.f_56740_));
    /**
     * Uses the vanilla VineBlock class with its own chain, including the XZ-free
     * PushReaction.DESTROY and m_280170_ settings. It is not listed in registerFlammable.
     */
    public static final RegistryObject<Block> WILLOW_VINE = BLOCKS.register("willow_vine",
            () -> new VineBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_280170_().m_60910_().m_60977_().m_60978_(0.2f).m_60918_(SoundType.f_56760_).m_278183_().m_278166_(PushReaction.DESTROY)));
    /**
     * The log must come before the stripped log pairing in registerAxeStrippables and before both
     * willow hanging signs.
     */
    public static final RegistryObject<Block> WILLOW_LOG = BLOCKS.register("willow_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> STRIPPED_WILLOW_LOG = BLOCKS.register("stripped_willow_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * WILLOW_PLANKS anchors the stairs, fence, gate and pressure plate that follow, so it must
     * stay above them.
     */
    public static final RegistryObject<Block> WILLOW_PLANKS = BLOCKS.register("willow_planks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> WILLOW_SLAB = BLOCKS.register("willow_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Same lambda-wrapped base state as the jacaranda stairs, with the same requirement that the
     * planks are registered when this supplier runs.
     */
    public static final RegistryObject<Block> WILLOW_STAIRS = BLOCKS.register("willow_stairs",
            () -> new StairBlock(() -> WILLOW_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(WILLOW_PLANKS.get())));
    public static final RegistryObject<Block> WILLOW_FENCE = BLOCKS.register("willow_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(WILLOW_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Registered as "willow_fence_gate" under the field name WILLOW_GATE, matching the jacaranda
     * naming.
     */
    public static final RegistryObject<Block> WILLOW_GATE = BLOCKS.register("willow_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(WILLOW_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_278183_(), SwWoodType.WILLOW));
    public static final RegistryObject<Block> WILLOW_DOOR = BLOCKS.register("willow_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_().m_278166_(PushReaction.DESTROY).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> WILLOW_TRAPDOOR = BLOCKS.register("willow_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_()
                    .m_60922_(SwBlocks::never).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> WILLOW_PRESSURE_PLATE = BLOCKS.register("willow_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_()
                    .m_284180_(WILLOW_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(0.5f).m_278183_()
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
    public static final RegistryObject<Block> WILLOW_BUTTON = BLOCKS.register("willow_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.5f)
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_, 30, true));

    /**
     * The same ordering rules apply as for the jacaranda signs: WILLOW_SIGN comes before
     * WILLOW_WALL_SIGN, WILLOW_LOG before both hanging signs, and WILLOW_HANGING_SIGN before the
     * wall hanging sign.
     */
    public static final RegistryObject<Block> WILLOW_SIGN = BLOCKS
            .register("willow_sign",
                    () -> new ModStandingSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                                    .m_280606_().m_280658_(NoteBlockInstrument.BASS)
                                    .m_60910_().m_60978_(1.0f).m_278183_(),
                            SwWoodType.WILLOW));
    public static final RegistryObject<Block> WILLOW_WALL_SIGN = BLOCKS
            .register("willow_wall_sign",
                    () -> new ModWallSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280606_()
                                    .m_280658_(NoteBlockInstrument.BASS)
                                    .m_60910_().m_60978_(1.0f)
                                    .m_60916_(WILLOW_SIGN.get()).m_278183_(),
                            SwWoodType.WILLOW));
    public static final RegistryObject<Block> WILLOW_HANGING_SIGN = BLOCKS.register("willow_hanging_sign",
            () -> new ModCeilingHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(WILLOW_LOG.get().m_284356_()).m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0f).m_278183_(),
                    SwWoodType.WILLOW));
    public static final RegistryObject<Block> WILLOW_WALL_HANGING_SIGN = BLOCKS.register("willow_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(WILLOW_LOG.get().m_284356_()).m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0f).m_278183_().m_60916_(WILLOW_HANGING_SIGN.get()),
                    SwWoodType.WILLOW));

    /**
     * The maple set repeats the same layout with SwWoodType.MAPLE. MAPLE_LOG and MAPLE_PLANKS
     * anchor the later get() lookups.
     */
    public static final RegistryObject<Block> MAPLE_LEAVES = BLOCKS.register("maple_leaves",
            () -> leaves(SoundType.f_56740_));
    public static final RegistryObject<Block> MAPLE_LOG = BLOCKS.register("maple_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> STRIPPED_MAPLE_LOG = BLOCKS.register("stripped_maple_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> MAPLE_PLANKS = BLOCKS.register("maple_planks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> MAPLE_SLAB = BLOCKS.register("maple_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Depends on MAPLE_PLANKS being registered already, for the same reason as the other wood
     * stairs.
     */
    public static final RegistryObject<Block> MAPLE_STAIRS = BLOCKS.register("maple_stairs",
            () -> new StairBlock(() -> MAPLE_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(MAPLE_PLANKS.get())));
    public static final RegistryObject<Block> MAPLE_FENCE = BLOCKS.register("maple_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MAPLE_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> MAPLE_GATE = BLOCKS.register("maple_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MAPLE_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_278183_(), SwWoodType.MAPLE));
    public static final RegistryObject<Block> MAPLE_DOOR = BLOCKS.register("maple_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_().m_278166_(PushReaction.DESTROY).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> MAPLE_TRAPDOOR = BLOCKS.register("maple_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_()
                    .m_60922_(SwBlocks::never).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> MAPLE_PRESSURE_PLATE = BLOCKS.register("maple_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MAPLE_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(0.5f).m_278183_()
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
    public static final RegistryObject<Block> MAPLE_BUTTON = BLOCKS.register("maple_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.5f)
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_, 30, true));

    /**
     * MAPLE_SIGN must precede MAPLE_WALL_SIGN, and MAPLE_LOG must precede both hanging signs.
     */
    public static final RegistryObject<Block> MAPLE_SIGN = BLOCKS
            .register("maple_sign",
                    () -> new ModStandingSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                                    .m_280606_().m_280658_(NoteBlockInstrument.BASS)
                                    .m_60910_().m_60978_(1.0f).m_278183_(),
                            SwWoodType.MAPLE));
    public static final RegistryObject<Block> MAPLE_WALL_SIGN = BLOCKS
            .register("maple_wall_sign",
                    () -> new ModWallSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280606_()
                                    .m_280658_(NoteBlockInstrument.BASS)
                                    .m_60910_().m_60978_(1.0f)
                                    .m_60916_(MAPLE_SIGN.get())
                                    .m_278183_(), SwWoodType.MAPLE));
    public static final RegistryObject<Block> MAPLE_HANGING_SIGN = BLOCKS.register("maple_hanging_sign",
            () -> new ModCeilingHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(MAPLE_LOG.get().m_284356_())
                            .m_280606_().m_280658_(NoteBlockInstrument.BASS)
                            .m_60910_().m_60978_(1.0f)
                            .m_278183_(),
                    SwWoodType.MAPLE));
    public static final RegistryObject<Block> MAPLE_WALL_HANGING_SIGN = BLOCKS.register("maple_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(MAPLE_LOG.get().m_284356_())
                            .m_280606_().m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0f)
                            .m_278183_().m_60916_(MAPLE_HANGING_SIGN.get()),
                    SwWoodType.MAPLE));

    /**
     * No farlands leaves or sapling is declared among these fields, unlike jacaranda, willow and
     * maple. Otherwise the set repeats the same layout with SwWoodType.FARLANDS.
     */
    public static final RegistryObject<Block> FARLANDS_LOG = BLOCKS.register("farlands_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> STRIPPED_FARLANDS_LOG = BLOCKS.register("stripped_farlands_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283819_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0f).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> FARLANDS_PLANKS = BLOCKS.register("farlands_planks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> FARLANDS_SLAB = BLOCKS.register("farlands_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> FARLANDS_STAIRS = BLOCKS.register("farlands_stairs",
            () -> new StairBlock(() -> FARLANDS_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(FARLANDS_PLANKS.get())));
    public static final RegistryObject<Block> FARLANDS_FENCE = BLOCKS.register("farlands_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(FARLANDS_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_60918_(SoundType.f_56736_).m_278183_()));
    public static final RegistryObject<Block> FARLANDS_GATE = BLOCKS.register("farlands_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(FARLANDS_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60913_(2, 3).m_278183_(), SwWoodType.FARLANDS));
    public static final RegistryObject<Block> FARLANDS_DOOR = BLOCKS.register("farlands_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_().m_278166_(PushReaction.DESTROY).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> FARLANDS_TRAPDOOR = BLOCKS.register("farlands_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(0.3f).m_60955_()
                    .m_60922_(SwBlocks::never).m_278183_(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> FARLANDS_PRESSURE_PLATE = BLOCKS.register("farlands_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_()
                    .m_284180_(FARLANDS_PLANKS.get().m_284356_()).m_280606_()
                    .m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(0.5f).m_278183_()
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
    public static final RegistryObject<Block> FARLANDS_BUTTON = BLOCKS.register("farlands_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(0.5f)
                    .m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_, 30, true));

    /**
     * The four farlands sign entries follow the same dependency chain: the standing sign feeds the
     * wall sign, and the log feeds both hanging signs.
     */
    public static final RegistryObject<Block> FARLANDS_SIGN = BLOCKS
            .register("farlands_sign",
                    () -> new ModStandingSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                                    .m_280606_().m_280658_(NoteBlockInstrument.BASS)
                                    .m_60910_().m_60978_(1.0f).m_278183_(),
                            SwWoodType.FARLANDS));
    public static final RegistryObject<Block> FARLANDS_WALL_SIGN = BLOCKS
            .register("farlands_wall_sign",
                    () -> new ModWallSignBlock(
                            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280606_()
                                    .m_280658_(NoteBlockInstrument.BASS).m_60910_().m_60978_(1.0f).m_60916_(FARLANDS_SIGN.get())
                                    .m_278183_(), SwWoodType.FARLANDS));
    public static final RegistryObject<Block> FARLANDS_HANGING_SIGN = BLOCKS.register("farlands_hanging_sign",
            () -> new ModCeilingHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(FARLANDS_LOG.get().m_284356_()).m_280606_().m_280658_(NoteBlockInstrument.BASS)
                            .m_60910_().m_60978_(1.0f).m_278183_(),
                    SwWoodType.FARLANDS));
    public static final RegistryObject<Block> FARLANDS_WALL_HANGING_SIGN = BLOCKS.register("farlands_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(
                    BlockBehaviour.Properties.m_284310_().m_284180_(FARLANDS_LOG.get().m_284356_()).m_280606_().m_280658_(NoteBlockInstrument.BASS)
                            .m_60910_().m_60978_(1.0f).m_278183_().m_60916_(FARLANDS_HANGING_SIGN.get()),
                    SwWoodType.FARLANDS));

    /**
     * These saplings are declared after the wood sets but before the potted entries that call
     * get() on them. Each grower is created at class load and captured, as with ALPHA_SAPLING.
     */
    public static final RegistryObject<Block> FLOWERING_OAK_SAPLING = registerSapling("flowering_oak_sapling", new FloweringOakTreeGrower());
    public static final RegistryObject<Block> JACARANDA_SAPLING = registerSapling("jacaranda_sapling", new JacarandaTreeGrower());
    public static final RegistryObject<Block> WILLOW_SAPLING = registerSapling("willow_sapling", new WillowTreeGrower());
    public static final RegistryObject<Block> MAPLE_SAPLING = registerSapling("maple_sapling", new MapleTreeGrower());
    /**
     * Goes through the BiFunction overload, so the registered block is whatever
     * PalmSaplingBlock::new builds from the grower and the shared sapling properties, instead of a
     * plain SaplingBlock.
     */
    public static final RegistryObject<Block> PALM_SAPLING = registerSapling("palm_sapling", PalmSaplingBlock::new, new PalmTreeGrower());

    /**
     * The lapis stairs, slab and wall repeat this base constant and MapColor constant instead of
     * deriving from LAPIS_BRICKS; only the wall adds m_280606_.
     */
    public static final RegistryObject<Block> LAPIS_BRICKS = BLOCKS.register("lapis_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                    .m_284180_(MapColor.f_283933_)));
    /**
     * Only the base state is taken from LAPIS_BRICKS, through a deferred lambda. The properties
     * are rebuilt from the vanilla constant.
     */
    public static final RegistryObject<Block> LAPIS_BRICKS_STAIRS = BLOCKS.register("lapis_bricks_stairs",
            () -> new StairBlock( () -> LAPIS_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                            .m_284180_(MapColor.f_283933_)));
    public static final RegistryObject<Block> LAPIS_BRICKS_SLAB = BLOCKS.register("lapis_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                    .m_284180_(MapColor.f_283933_)));
    public static final RegistryObject<Block> LAPIS_BRICKS_WALL = BLOCKS.register("lapis_bricks_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                    .m_284180_(MapColor.f_283933_).m_280606_()));
    /**
     * The lambda given to m_60953_ ignores its state argument, so every state of this block yields
     * 15. The chain also sets m_60924_ to the three-argument never.
     */
    public static final RegistryObject<Block> STONE_BRICK_LAMP = BLOCKS.register("stone_brick_lamp",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
                    .m_280658_(NoteBlockInstrument.BASEDRUM).m_60913_(1.5f, 6f).m_60918_(SoundType.f_56742_).m_60999_()
                    .m_60953_(blockState -> 15)
                    .m_60924_(SwBlocks::never)));

    /**
     * Sixteen stools, one for each DyeColor constant listed. Each line only supplies the registry
     * name and colour, and registerStool builds the rest.
     */
    public static final RegistryObject<Block> BLACK_STOOL = registerStool("black_stool", DyeColor.BLACK);
    public static final RegistryObject<Block> BLUE_STOOL = registerStool("blue_stool", DyeColor.BLUE);
    public static final RegistryObject<Block> BROWN_STOOL = registerStool("brown_stool", DyeColor.BROWN);
    public static final RegistryObject<Block> CYAN_STOOL = registerStool("cyan_stool", DyeColor.CYAN);
    public static final RegistryObject<Block> GRAY_STOOL = registerStool("gray_stool", DyeColor.GRAY);
    public static final RegistryObject<Block> GREEN_STOOL = registerStool("green_stool", DyeColor.GREEN);
    public static final RegistryObject<Block> LIGHT_BLUE_STOOL = registerStool("light_blue_stool", DyeColor.LIGHT_BLUE);
    public static final RegistryObject<Block> LIGHT_GRAY_STOOL = registerStool("light_gray_stool", DyeColor.LIGHT_GRAY);
    public static final RegistryObject<Block> LIME_STOOL = registerStool("lime_stool", DyeColor.LIME);
    public static final RegistryObject<Block> MAGENTA_STOOL = registerStool("magenta_stool", DyeColor.MAGENTA);
    public static final RegistryObject<Block> ORANGE_STOOL = registerStool("orange_stool", DyeColor.ORANGE);
    public static final RegistryObject<Block> PINK_STOOL = registerStool("pink_stool", DyeColor.PINK);
    public static final RegistryObject<Block> PURPLE_STOOL = registerStool("purple_stool", DyeColor.PURPLE);
    public static final RegistryObject<Block> RED_STOOL = registerStool("red_stool", DyeColor.RED);
    public static final RegistryObject<Block> WHITE_STOOL = registerStool("white_stool", DyeColor.WHITE);
    public static final RegistryObject<Block> YELLOW_STOOL = registerStool("yellow_stool", DyeColor.YELLOW);

    /**
     * Each potted entry calls get() on its sapling inside the supplier, so every sapling above
     * must be registered first. flowerPot is called here without feature flags.
     */
    public static final RegistryObject<Block> POTTED_PALM_SAPLING = BLOCKS.register("potted_palm_sapling",
            () -> flowerPot(PALM_SAPLING.get()));
    public static final RegistryObject<Block> POTTED_JACARANDA_SAPLING = BLOCKS.register("potted_jacaranda_sapling",
            () -> flowerPot(JACARANDA_SAPLING.get()));
    public static final RegistryObject<Block> POTTED_WILLOW_SAPLING = BLOCKS.register("potted_willow_sapling",
            () -> flowerPot(WILLOW_SAPLING.get()));
    public static final RegistryObject<Block> POTTED_MAPLE_SAPLING = BLOCKS.register("potted_maple_sapling",
            () -> flowerPot(MAPLE_SAPLING.get()));
    public static final RegistryObject<Block> POTTED_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_flowering_oak_sapling",
            () -> flowerPot(FLOWERING_OAK_SAPLING.get()));
    /**
     * Depends on ALPHA_SAPLING, which is declared near the top, so this entry has no ordering
     * concern with the later saplings.
     */
    public static final RegistryObject<Block> POTTED_ALPHA_SAPLING = BLOCKS.register("potted_alpha_sapling",
            () -> flowerPot(ALPHA_SAPLING.get()));


    /**
     * Starts from the same vanilla constant as the lapis bricks and sets the entity-type, m_60960_
     * and m_60971_ predicates to never before m_60955_.
     */
    public static final RegistryObject<Block> ENDER_LENS = BLOCKS.register("ender_lens",
            () -> new EnderLensBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                    .m_60922_(SwBlocks::never)
                    .m_60960_(SwBlocks::never)
                    .m_60971_(SwBlocks::never).m_60955_()));

    /**
     * Starts from the same vanilla constant as every stool, then adds m_60977_.
     */
    public static final RegistryObject<Block> CAGE_BOX = BLOCKS.register("cage_box",
            () -> new CageBoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60977_()));

    /**
     * WATER_GRASS and REED share a chain with OffsetType.XZ and PushReaction.DESTROY, and differ
     * in class and MapColor constant. REED also receives flammability values in registerFlammable.
     */
    public static final RegistryObject<Block> WATER_GRASS = BLOCKS.register("water_grass",
            () -> new WaterGrassBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ).m_278183_().m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> REED = BLOCKS.register("reed",
            () -> new ReedBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283832_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ).m_278183_().m_278166_(PushReaction.DESTROY)));

    /**
     * The 0.5f passed to m_60978_ is applied after m_60926_ of the vanilla base. This entry is
     * also passed to registerFlammable.
     */
    public static final RegistryObject<Block> SWEET_BERRY_BUSH = BLOCKS.register("sweet_berry_bush",
            () -> new SweetBerryBush(BlockBehaviour.Properties.m_60926_(Blocks.f_50685_).m_60978_(0.5f)));

    public static final RegistryObject<Block> FAN_BLOCK = BLOCKS.register("fan_block",
            () -> new FanBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50131_)));

    /**
     * Shared factory for most leaf blocks. Only the SoundType is a parameter, and every caller in
     * this class passes SoundType.f_56740_. The entity-type predicate is ocelotOrParrot, so it
     * answers true only for the two EntityType constants that method compares, while the m_60960_,
     * m_60971_ and m_60924_ predicates always answer false.
     */
    private static LeavesBlock leaves(SoundType soundType) {
        return new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_)
                .m_60978_(0.2f).m_60977_().m_60918_(soundType).m_60955_()
                .m_60922_(SwBlocks::ocelotOrParrot)
                .m_60960_(SwBlocks::never)
                .m_60971_(SwBlocks::never)
                .m_278183_().m_278166_(PushReaction.DESTROY)
                .m_60924_(SwBlocks::never));
    }

    /**
     * The parameter named mapColor is a DyeColor and goes to m_284268_. Every stool starts from
     * the same vanilla constant, sets one SoundType and m_60955_, and binds m_60971_ to the
     * three-argument never. Each call creates its own supplier, so every name gets a separate
     * StoolBlock.
     */
    private static RegistryObject<Block> registerStool(String name, DyeColor mapColor) {
        return BLOCKS.register(name, () -> new StoolBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284268_(mapColor).m_60918_(SoundType.f_56745_).m_60955_().m_60971_(SwBlocks::never)));
    }

    /**
     * The grower is built by the caller when the field initializes and is captured here, so the
     * SaplingBlock created at registration uses that same instance. The property chain is fixed
     * for all saplings registered this way.
     */
    private static RegistryObject<Block> registerSapling(String id, AbstractTreeGrower treeGrower) {
        return BLOCKS.register(id,
                () -> new SaplingBlock(treeGrower, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_()
                        .m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    }

    /**
     * Uses the same properties as the other overload, but the block is built by the given
     * function. The function is called with the grower first and the properties second.
     * PALM_SAPLING passes PalmSaplingBlock::new, which must accept arguments in that order.
     */
    private static RegistryObject<Block> registerSapling(String id, BiFunction<AbstractTreeGrower, BlockBehaviour.Properties, Block> consumer, AbstractTreeGrower treeGrower) {
        return BLOCKS.register(id, () -> consumer.apply(treeGrower,
                BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_()
                        .m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    }

    /**
     * Wraps the given block in a FlowerPotBlock with a fixed chain. A varargs call with no flags
     * gets an empty array rather than null, so a length of 0 simply skips m_246843_. Every call in
     * this class passes only the block.
     */
    private static FlowerPotBlock flowerPot(Block block, FeatureFlag... featureFlags) {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_().m_278166_(PushReaction.DESTROY);
        if (featureFlags.length > 0) {
            properties = properties.m_246843_(featureFlags);
        }
        return new FlowerPotBlock(block, properties);
    }

    /**
     * Must run after block registration, because each line calls get() on a RegistryObject. The
     * cast assumes the vanilla fire block constant implements IFireBlock; if it does not, the
     * first line throws ClassCastException and no values are set. A block that should take part
     * needs its own line here, since nothing else in this class passes flammability values.
     */
    public static void registerFlammable() {
        IFireBlock fire = ((IFireBlock)Blocks.f_50083_);
        fire.softwind$setFlammable(CLOTH.get(), 30, 60);
        fire.softwind$setFlammable(REED.get(), 60, 100);
        fire.softwind$setFlammable(SWEET_BERRY_BUSH.get(), 60, 100);
        fire.softwind$setFlammable(FEATHER_BLOCK.get(), 60, 120);

        // The leaf blocks all receive 30 and 60, whether built through leaves() or as
        // FallingLeaves.
        fire.softwind$setFlammable(YELLOW_BIRCH_LEAVES.get(), 30, 60);
        fire.softwind$setFlammable(FALLING_LEAVES.get(), 30, 60);
        fire.softwind$setFlammable(FLOWERING_OAK_LEAVES.get(), 30, 60);
        fire.softwind$setFlammable(PALM_LEAVES.get(), 30, 60);

        fire.softwind$setFlammable(JACARANDA_LEAVES.get(), 30, 60);
        // Within each wood set, logs and stripped logs share 5 and 5, while planks, slab, stairs,
        // fence and gate share 5 and 20. Doors, trapdoors, signs, plates and buttons are not
        // passed here.
        fire.softwind$setFlammable(JACARANDA_LOG.get(), 5, 5);
        fire.softwind$setFlammable(STRIPPED_JACARANDA_LOG.get(), 5, 5);
        fire.softwind$setFlammable(JACARANDA_PLANKS.get(), 5, 20);
        fire.softwind$setFlammable(JACARANDA_SLAB.get(), 5, 20);
        fire.softwind$setFlammable(JACARANDA_STAIRS.get(), 5, 20);
        fire.softwind$setFlammable(JACARANDA_FENCE.get(), 5, 20);
        fire.softwind$setFlammable(JACARANDA_GATE.get(), 5, 20);

        // ALPHA_LEAVES gets the same pair as the other leaves, even though its sapling has no
        // matching log set in this class.
        fire.softwind$setFlammable(ALPHA_LEAVES.get(), 30, 60);

        fire.softwind$setFlammable(WILLOW_LEAVES.get(), 30, 60);
        fire.softwind$setFlammable(WILLOW_LOG.get(), 5, 5);
        fire.softwind$setFlammable(STRIPPED_WILLOW_LOG.get(), 5, 5);
        fire.softwind$setFlammable(WILLOW_PLANKS.get(), 5, 20);
        fire.softwind$setFlammable(WILLOW_SLAB.get(), 5, 20);
        fire.softwind$setFlammable(WILLOW_STAIRS.get(), 5, 20);
        fire.softwind$setFlammable(WILLOW_FENCE.get(), 5, 20);
        fire.softwind$setFlammable(WILLOW_GATE.get(), 5, 20);

        fire.softwind$setFlammable(MAPLE_LEAVES.get(), 30, 60);
        fire.softwind$setFlammable(MAPLE_LOG.get(), 5, 5);
        fire.softwind$setFlammable(STRIPPED_MAPLE_LOG.get(), 5, 5);
        fire.softwind$setFlammable(MAPLE_PLANKS.get(), 5, 20);
        fire.softwind$setFlammable(MAPLE_SLAB.get(), 5, 20);
        fire.softwind$setFlammable(MAPLE_STAIRS.get(), 5, 20);
        fire.softwind$setFlammable(MAPLE_FENCE.get(), 5, 20);
        fire.softwind$setFlammable(MAPLE_GATE.get(), 5, 20);

        // The farlands set has no leaves line because no farlands leaves block is declared.
        fire.softwind$setFlammable(FARLANDS_LOG.get(), 5, 5);
        fire.softwind$setFlammable(STRIPPED_FARLANDS_LOG.get(), 5, 5);
        fire.softwind$setFlammable(FARLANDS_PLANKS.get(), 5, 20);
        fire.softwind$setFlammable(FARLANDS_SLAB.get(), 5, 20);
        fire.softwind$setFlammable(FARLANDS_STAIRS.get(), 5, 20);
        fire.softwind$setFlammable(FARLANDS_FENCE.get(), 5, 20);
        fire.softwind$setFlammable(FARLANDS_GATE.get(), 5, 20);
    }

    /**
     * Must run after block registration, since it calls get() on both logs of each pair. Each put
     * maps a log to its stripped variant in the map returned by AxeItemAccessor.getStrippables.
     * Putting a key that is already present replaces its value, as Map.put does, so running this
     * twice leaves the same four pairs.
     */
    public static void registerAxeStrippables() {
        AxeItemAccessor.getStrippables().put(JACARANDA_LOG.get(), STRIPPED_JACARANDA_LOG.get());
        AxeItemAccessor.getStrippables().put(WILLOW_LOG.get(), STRIPPED_WILLOW_LOG.get());
        AxeItemAccessor.getStrippables().put(MAPLE_LOG.get(), STRIPPED_MAPLE_LOG.get());
        AxeItemAccessor.getStrippables().put(FARLANDS_LOG.get(), STRIPPED_FARLANDS_LOG.get());
    }

    /**
     * Four-argument overload that fits entity-type predicate slots such as m_60922_. It ignores
     * every argument and returns false.
     */
    public static boolean never(BlockState state, BlockGetter blockGetter, BlockPos pos,
            EntityType<?> entity) {
        return false;
    }

    /**
     * Three-argument overload for predicate slots without an entity type, such as m_60924_,
     * m_60960_ and m_60971_. It also returns false for any input.
     */
    public static boolean never(BlockState state, BlockGetter blockGetter, BlockPos pos) {
        return false;
    }

    /**
     * Returns a boxed Boolean, which is unboxed where the predicate expects a primitive. The
     * comparison uses reference equality, which works because each EntityType constant is a single
     * registered instance; any entity type other than these two yields false.
     */
    private static Boolean ocelotOrParrot(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos,
                                          EntityType<?> entityType) {
        return entityType == EntityType.f_20505_ || entityType == EntityType.f_20508_;
    }
}
