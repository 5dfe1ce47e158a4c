/*
 * Attaches one HatItemCapability per provider and stores its visuals type in NBT as its registry
 * key under "hatType". Saving looks the current type up in VISUAL_TYPE_REGISTRY, and loading maps
 * the stored key back through the same registry. A type must therefore be registered to survive a
 * save and load.
 */
package ua.telretro.softwind.item.capability;

import com.mojang.logging.LogUtils;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

import ua.telretro.softwind.registries.ProfessionVisualsType;

public class HatItemCapabilityProvider implements ICapabilitySerializable<CompoundTag> {
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final Capability<HatItemCapability> HAT_DATA = CapabilityManager.get(new CapabilityToken<>() {
    });
    public static final ResourceLocation HAT_CAPABILITY_ID = ResourceLocation.fromNamespaceAndPath("softwind", "hat_data");

    private final HatItemCapability instance = new HatItemCapability();
    private final LazyOptional<HatItemCapability> optional = LazyOptional.of(() -> instance);

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction side) {
        // Any capability other than HAT_DATA gets an empty optional from orEmpty.
        return HAT_DATA.orEmpty(capability, optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // A type with no registry key produces an empty tag rather than an error.
        ResourceLocation id = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getKey(instance.getVisualsType());
        if (id != null) {
            tag.m_128359_("hatType", id.toString());
        }
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        deserializeToData(instance, nbt);
    }

    public static void deserializeToData(HatItemCapability data, CompoundTag nbt) {
        final ProfessionVisualsType visualsType = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getValue(ResourceLocation.parse(nbt.m_128461_("hatType")));
        // An unknown key keeps the previous visuals, which are EMPTY on a new instance, and only
        // logs a warning.
        if (visualsType != null) {
            data.setVisualsType(visualsType);
        } else {
            LOGGER.warn("failed to deserialize HatItemCapabilityProvider: hatType=null");
        }
    }
}
