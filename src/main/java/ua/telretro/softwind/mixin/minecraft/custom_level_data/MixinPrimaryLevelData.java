/*
 * Stores two extra values in the primary level data. They are read from the level's saved data
 * when parse returns and written back when setTagData finishes, which lets them survive a save and
 * reload. Both sides use the same key strings, so changing one key without the other loses the
 * stored value on the next load.
 */
package ua.telretro.softwind.mixin.minecraft.custom_level_data;

import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.Lifecycle;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.storage.LevelVersion;
import net.minecraft.world.level.storage.PrimaryLevelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.minecraft.CustomPrimaryLevelData;

@Mixin(PrimaryLevelData.class)
public class MixinPrimaryLevelData implements CustomPrimaryLevelData {

    @Unique
    private int sw$farlandsStart = 12550821;

    @Unique
    private int sw$thunderWanderingTraderSpawnDelay;

    /**
     * parse is static, so the values are written into the returned instance by casting it to
     * CustomPrimaryLevelData rather than through this.
     */
    @Inject(method = "parse", at = @At("RETURN"))
    private static <T> void parse(
            Dynamic<T> tDynamic,
            DataFixer dataFixer,
            int dataVersion,
            CompoundTag playerTag,
            LevelSettings levelSettings,
            LevelVersion levelVersion,
            PrimaryLevelData.SpecialWorldProperty specialWorldProperty,
            WorldOptions worldOptions,
            Lifecycle lifecycle,
            CallbackInfoReturnable<PrimaryLevelData> cir) {
        CustomPrimaryLevelData data = (CustomPrimaryLevelData)cir.getReturnValue();
        // A missing farlands_start gives 12550821, and a missing delay key gives 0.
        data.sw$setFarlandsStart(tDynamic.get("farlands_start").asInt(12550821));
        data.sw$setThunderWanderingTraderSpawnDelay(tDynamic.get("thunder_wanderind_trader_spawn_delay").asInt(0));
    }

    @Inject(method = "setTagData", at = @At("TAIL"))
    private void setTagData(RegistryAccess registryAccess, CompoundTag worldNbt, CompoundTag playerNbt, CallbackInfo ci) {
        worldNbt.m_128405_("farlands_start", this.sw$farlandsStart);
        // This key must match the one parse reads character for character, or the delay reloads as
        // 0.
        worldNbt.m_128405_("thunder_wanderind_trader_spawn_delay", this.sw$thunderWanderingTraderSpawnDelay);
    }


    @Override
    @Unique
    public int sw$getFarlandsStart() {
        return this.sw$farlandsStart;
    }

    @Override
    @Unique
    public void sw$setFarlandsStart(int farlandsStart) {
        this.sw$farlandsStart = farlandsStart;
    }

    @Override
    @Unique
    public void sw$setThunderWanderingTraderSpawnDelay(int delay) {
        this.sw$thunderWanderingTraderSpawnDelay = delay;
    }

    @Override
    @Unique
    public int sw$getThunderWanderingTraderSpawnDelay() {
        return this.sw$thunderWanderingTraderSpawnDelay;
    }
}
