/*
 * Sets the spawn placement checks for two vanilla entity types and five mod entities when Forge
 * fires SpawnPlacementRegisterEvent. Each check is a static predicate chaining level, position and
 * random tests with short-circuit &&, so later tests run only when earlier ones pass. REPLACE
 * entries discard any existing predicate. The two bear entries use OR, so a spawn passes if either
 * the existing predicate or Animal::m_218104_ accepts it.
 */
package ua.telretro.softwind.server;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.entity.animal.Duck;
import ua.telretro.softwind.entity.monster.NightmareChicken;
import ua.telretro.softwind.entity.monster.NightmareDuck;

public class ModSpawnPlacements {
    public static void onSpawnPlacementRegisterEvent(SpawnPlacementRegisterEvent event) {
        event.register(EntityType.f_20480_, ModSpawnPlacements::checkSquidSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(EntityType.f_20454_, ModSpawnPlacements::checkGiantSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntityType.DUCK.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ModSpawnPlacements::checkDuckSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntityType.GRIZZLY_BEAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_, SpawnPlacementRegisterEvent.Operation.OR);
        event.register(ModEntityType.PANDA_BEAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_, SpawnPlacementRegisterEvent.Operation.OR);
        event.register(ModEntityType.NIGHTMARE_DUCK.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ModSpawnPlacements::checkNightmareDuckSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntityType.NIGHTMARE_CHICKEN.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ModSpawnPlacements::checkNightmareChickenSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Requires non-peaceful difficulty and the Monster.m_219009_ test. m_45527_ must be false at
     * pos, the state at pos must pass m_60795_, the state below must pass m_280296_, and
     * pos.m_123342_ must be under 60. The m_188503_(50) == 0 draw is evaluated last, so the random
     * source is only consumed when everything else holds.
     */
    public static boolean checkNightmareChickenSpawnRules(EntityType<NightmareChicken> entityType, ServerLevelAccessor accessor, MobSpawnType spawnType, BlockPos pos, RandomSource source) {
        return accessor.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(accessor, pos, source) && !accessor.m_45527_(pos) && accessor.m_8055_(pos).m_60795_() && accessor.m_8055_(pos.m_7495_()).m_280296_() && pos.m_123342_() < 60 && source.m_188503_(50) == 0;
    }

    /**
     * Uses the same difficulty and Monster.m_219009_ gates as the chicken check, but here m_45527_
     * must be true and the fluid at pos.m_7495_ must match Fluids.f_76193_. No random draw is
     * made.
     */
    public static boolean checkNightmareDuckSpawnRules(EntityType<NightmareDuck> entityType, ServerLevelAccessor accessor, MobSpawnType spawnType, BlockPos pos, RandomSource source) {
        return accessor.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(accessor, pos, source) && accessor.m_45527_(pos) && accessor.m_6425_(pos.m_7495_()).m_192917_(Fluids.f_76193_);
    }

    public static boolean checkDuckSpawnRules(EntityType<Duck> entityType, ServerLevelAccessor accessor, MobSpawnType spawnType, BlockPos pos, RandomSource source) {
        return accessor.m_6425_(pos.m_7495_()).m_192917_(Fluids.f_76193_);
    }

    public static boolean checkGiantSpawnRules(EntityType<? extends Monster> entityType, ServerLevelAccessor accessor, MobSpawnType spawnType, BlockPos pos, RandomSource source) {
        return Monster.m_219013_(entityType, accessor, spawnType, pos, source) && accessor.m_45527_(pos);
    }

    /**
     * Accepts pos.m_123342_ values from seaLevel - 13 up to seaLevel, inclusive at both ends: with
     * a seaLevel of 63 it accepts 50 through 63. The fluid at m_7495_ must also be in tag
     * f_13131_, and the block at m_7494_ must be Blocks.f_49990_.
     */
    public static boolean checkSquidSpawnRules(EntityType<? extends WaterAnimal> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource source) {
        int seaLevel = level.m_5736_();
        int seaLevelOffset = seaLevel - 13;
        return pos.m_123342_() >= seaLevelOffset && pos.m_123342_() <= seaLevel && level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_) && level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_);
    }
}
