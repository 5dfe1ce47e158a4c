/*
 * Converts sound events to and from NBT compounds and strips position data from a compound. The
 * writer and the reader share the "location" and "range" keys, so a compound from
 * createNbtFromSoundEvent can be passed back to readSoundEventFromNbt.
 */
package ua.telretro.softwind.utils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class CompoundTagUtil {

    public static SoundEvent readSoundEventFromNbt(CompoundTag compoundTag) {
        if (compoundTag.m_128441_("location")) {
            ResourceLocation location = ResourceLocation.parse(compoundTag.m_128461_("location"));
            return SoundEvent.m_262856_(location, compoundTag.m_128457_("range"));
        }
        // A compound without a "location" entry yields the fixed sound SoundEvents.f_271165_
        // rather than null.
        return SoundEvents.f_271165_;
    }

    public static CompoundTag createNbtFromSoundEvent(SoundEvent soundEvent) {
        CompoundTag compound = new CompoundTag();
        compound.m_128359_("location", soundEvent.m_11660_().toString());
        compound.m_128350_("range", soundEvent.m_215668_(0));
        return compound;
    }

    /**
     * Changes the passed compound in place and returns that same instance, so the caller's tag
     * also loses "Rotation" and "Pos".
     */
    public static CompoundTag clearCompoundFromPosAndRot(CompoundTag compoundTag) {
        if (compoundTag.m_128441_("Rotation")) {
            compoundTag.m_128473_("Rotation");
        }
        if (compoundTag.m_128441_("Pos")) {
            compoundTag.m_128473_("Pos");
        }
        return compoundTag;
    }
}
