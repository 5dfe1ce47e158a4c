/*
 * Declares three getters: one SoundEvent and two floats, for volume and pitch.
 */
package ua.telretro.softwind.interfaces;

import net.minecraft.sounds.SoundEvent;

public interface IMob {

    SoundEvent softwind$getAmbientSound();

    float softwind$getSoundVolume();

    float softwind$getVoicePitch();

}
