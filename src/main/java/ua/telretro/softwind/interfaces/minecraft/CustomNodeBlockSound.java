/*
 * Declares one accessor that supplies a Holder of SoundEvent, getCustomNoteSound.
 */
package ua.telretro.softwind.interfaces.minecraft;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public interface CustomNodeBlockSound {
    Holder<SoundEvent> getCustomNoteSound();
}
