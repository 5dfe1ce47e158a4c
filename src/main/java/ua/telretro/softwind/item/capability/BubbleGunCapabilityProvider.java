/*
 * Attaches one BubbleGunCapability per provider and saves its fuel to NBT under "bubble_fuel".
 * getCapability exposes the instance only when asked for DATA. The static helpers let other code
 * read or write the same tag format without a provider.
 */
package ua.telretro.softwind.item.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BubbleGunCapabilityProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<BubbleGunCapability> DATA = CapabilityManager.get(new CapabilityToken<>() {});
    public static final ResourceLocation CAPABILITY_ID = ResourceLocation.fromNamespaceAndPath("softwind", "bubble_gun");

    private final BubbleGunCapability instance = new BubbleGunCapability();
    private final LazyOptional<BubbleGunCapability> optional = LazyOptional.of(() -> instance);


    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction side) {
        // Any capability other than DATA gets an empty optional from orEmpty.
        return DATA.orEmpty(capability, optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        serializeFromData(instance, tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        deserializeToData(instance, nbt);
    }

    public static void serializeFromData(BubbleGunCapability data, CompoundTag nbt) {
        // Clamps on save, so fuel set to 350 through setFuel is written as 300, and a negative
        // value is written as 0.
        nbt.m_128405_("bubble_fuel", Mth.m_14045_(data.getFuel(), 0, 300));
    }

    public static void deserializeToData(BubbleGunCapability data, CompoundTag nbt) {
        // A tag without the key leaves the current fuel as it is, which is 300 for a new instance.
        if (nbt.m_128441_("bubble_fuel")) data.setFuel(nbt.m_128451_("bubble_fuel"));
    }
}
