/*
 * Gives every ServerLevel two pieces of saved data, BloodMoonData and PipeManagerData. At the end
 * of the constructor, each one is obtained from the level's DimensionDataStorage under an id from
 * its getFileId. The data is either built from a stored tag by its load method or created fresh.
 * After every level tick both are ticked, blood moon first, and the SWLevelData methods hand them
 * out or delegate to them. MixinPlayerList uses these methods when sending level info to players.
 */
package ua.telretro.softwind.mixin.minecraft.blood_moon;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.progress.ChunkProgressListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.RandomSequences;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.level.storage.WritableLevelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.SWLevelData;
import ua.telretro.softwind.server.data.BloodMoonData;
import ua.telretro.softwind.server.data.PipeManagerData;

@Mixin(ServerLevel.class)
public abstract class MixinServerLevel extends Level implements SWLevelData {

    /**
     * Set once at the end of construction; tick and the SWLevelData methods expect it to be
     * present.
     */
    @Unique
    private BloodMoonData sw$bloodMoonData;
    @Unique
    private PipeManagerData sw$pipeManagerData;

    /**
     * Exists only so this abstract class compiles as a subclass of Level.
     */
    protected MixinServerLevel(WritableLevelData writableLevelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionTypeHolder, Supplier<ProfilerFiller> fillerSupplier, boolean isClientSide, boolean isDebug, long biomeZoomSeed, int maxChainedNeighborUpdates) {
        super(writableLevelData, dimension, registryAccess, dimensionTypeHolder, fillerSupplier, isClientSide, isDebug, biomeZoomSeed, maxChainedNeighborUpdates);
    }

    @Shadow public abstract DimensionDataStorage m_8895_();

    @Inject(method = "<init>", at = @At("RETURN"))
    private void init(MinecraftServer server, Executor executor, LevelStorageSource.LevelStorageAccess levelStorageAccess, ServerLevelData serverLevelData, ResourceKey<Level> levelKey, LevelStem levelStem, ChunkProgressListener progressListener, boolean isDebug, long biomeZoomSeed, List<CustomSpawner> customSpawners, boolean tickTime, RandomSequences randomSequences, CallbackInfo ci) {
        // The double cast lets the compiler accept this as a ServerLevel, which it is at run time
        // once the mixin is applied.
        ServerLevel serverLevel = (ServerLevel) (Object) this;

        // m_164861_ receives a loader for a stored tag, a factory for a new instance and the file
        // id derived from m_204156_(); both data objects get this ServerLevel.
        sw$bloodMoonData = this.m_8895_().m_164861_(
                compoundTag -> BloodMoonData.load(serverLevel, compoundTag),
                () -> new BloodMoonData(serverLevel),
                BloodMoonData.getFileId(this.m_204156_())
        );
        sw$pipeManagerData = this.m_8895_().m_164861_(
                compoundTag -> PipeManagerData.load(serverLevel, compoundTag),
                () -> new PipeManagerData(serverLevel),
                PipeManagerData.getFileId(this.m_204156_())
        );
    }

    /**
     * Runs when each level tick returns, after the level's own update; the blood moon data ticks
     * before the pipe data.
     */
    @Inject(method = "tick", at = @At("RETURN"))
    public void tick(BooleanSupplier booleanSupplier, CallbackInfo ci) {
        sw$bloodMoonData.tick();
        sw$pipeManagerData.tick();
    }

    @Override
    @Unique
    public void sw$setBloodMoon(boolean enable) {
        // Setting and querying the blood moon both go straight to the BloodMoonData instance.
        sw$bloodMoonData.setBloodMoon(enable);
    }

    @Override
    @Unique
    public boolean sw$isBloodMoon() {
        return sw$bloodMoonData.isBloodMoon();
    }

    @Override
    @Unique
    public BloodMoonData sw$getBloodMoonData() {
        return sw$bloodMoonData;
    }

    @Override
    @Unique
    public PipeManagerData sw$getPipeManagerData() {
        return sw$pipeManagerData;
    }


}
