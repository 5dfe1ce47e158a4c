// Stand-in for net.minecraft.world.level.block.SoundType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;

/**
 * Every preset here has volume and pitch 1.0F and no sound events, so each sound getter returns
 * null, whereas the game's presets carry their own sounds.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56759_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56760_ = new SoundType(1.0F, 1.0F);

    public final float volume;
    public final float pitch;
    @Nullable private final SoundEvent breakSound;
    @Nullable private final SoundEvent stepSound;
    @Nullable private final SoundEvent placeSound;
    @Nullable private final SoundEvent hitSound;
    @Nullable private final SoundEvent fallSound;

    private SoundType(float volume, float pitch) {
        this(volume, pitch, null, null, null, null, null);
    }

    public SoundType(float volume, float pitch, @Nullable SoundEvent breakSound, @Nullable SoundEvent stepSound, @Nullable SoundEvent placeSound, @Nullable SoundEvent hitSound, @Nullable SoundEvent fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    public float getVolume() { return this.volume; }
    public float getPitch() { return this.pitch; }
    @Nullable public SoundEvent getBreakSound() { return this.breakSound; }
    @Nullable public SoundEvent m_56775_() { return this.breakSound; }
    @Nullable public SoundEvent getStepSound() { return this.stepSound; }
    @Nullable public SoundEvent getPlaceSound() { return this.placeSound; }
    @Nullable public SoundEvent m_56777_() { return this.placeSound; }
    @Nullable public SoundEvent getHitSound() { return this.hitSound; }
    @Nullable public SoundEvent getFallSound() { return this.fallSound; }
}
