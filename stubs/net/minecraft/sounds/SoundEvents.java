// Stand-in for net.minecraft.sounds.SoundEvents (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11678_ = register("f_11678_");
    public static final SoundEvent f_11736_ = register("f_11736_");
    public static final SoundEvent f_11752_ = register("f_11752_");
    public static final SoundEvent f_11771_ = register("f_11771_");
    public static final SoundEvent f_11792_ = register("f_11792_");
    public static final SoundEvent f_11821_ = register("f_11821_");
    public static final SoundEvent f_11847_ = register("f_11847_");
    public static final SoundEvent f_11877_ = register("f_11877_");
    public static final SoundEvent f_11899_ = register("f_11899_");
    public static final SoundEvent f_11939_ = register("f_11939_");
    public static final SoundEvent f_11940_ = register("f_11940_");
    public static final SoundEvent f_11941_ = register("f_11941_");
    public static final SoundEvent f_12016_ = register("f_12016_");
    public static final SoundEvent f_12296_ = register("f_12296_");
    public static final SoundEvent f_12457_ = register("f_12457_");
    public static final SoundEvent f_12321_ = register("f_12321_");
    public static final SoundEvent f_12344_ = register("f_12344_");
    public static final SoundEvent f_12346_ = register("f_12346_");
    public static final SoundEvent f_12388_ = register("f_12388_");
    public static final SoundEvent f_12470_ = register("f_12470_");
    public static final SoundEvent f_12480_ = register("f_12480_");
    public static final SoundEvent f_12512_ = register("f_12512_");
    public static final SoundEvent f_12584_ = register("f_12584_");
    public static final SoundEvent f_12589_ = register("f_12589_");
    public static final SoundEvent f_12598_ = register("f_12598_");
    public static final SoundEvent f_12603_ = register("f_12603_");
    public static final SoundEvent f_12608_ = register("f_12608_");
    public static final SoundEvent f_12614_ = register("f_12614_");
    public static final SoundEvent f_12622_ = register("f_12622_");
    public static final SoundEvent f_12625_ = register("f_12625_");
    public static final SoundEvent f_12632_ = register("f_12632_");
    public static final SoundEvent f_144231_ = register("f_144231_");
    public static final SoundEvent f_271165_ = register("f_271165_");
    /**
     * These are direct holders with no registry key, where the game's holders are registry
     * references.
     */
    public static final Holder<SoundEvent> f_271257_ = new Holder.Direct<>(register("f_271257_"));
    public static final Holder<SoundEvent> f_283788_ = new Holder.Direct<>(register("f_283788_"));

    /**
     * Builds an unregistered event whose id is the field name. The game registers each event in
     * the sound event registry under its own sound id.
     */
    private static SoundEvent register(String id) {
        return SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace(id));
    }
}
