// Stand-in for net.minecraft.world.effect.MobEffects (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * None of these carries the attribute modifiers the game attaches, such as the movement speed
     * change for speed and slowness.
     */
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751).named("speed");
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528).named("slowness");
    public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14270531).named("haste");
    public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 4866583).named("mining_fatigue");
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16762624).named("strength");
    /**
     * This is a plain MobEffect here, so m_8093_ gives false, while the game's instant health and
     * instant damage are instantaneous.
     */
    public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179).named("instant_health");
    public static final MobEffect f_19602_ = new MobEffect(MobEffectCategory.HARMFUL, 11101546).named("instant_damage");
    public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16646020).named("jump_boost");
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058).named("nausea");
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603).named("regeneration");
    public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9520880).named("resistance");
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16750848).named("fire_resistance");
    public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10017472).named("water_breathing");
    public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16185078).named("invisibility");
    public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587).named("blindness");
    public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL, 12779366).named("night_vision");
    public static final MobEffect f_19612_ = new MobEffect(MobEffectCategory.HARMFUL, 5797459).named("hunger");
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376).named("weakness");
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 8889187).named("poison");
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 7561558).named("wither");
    public static final MobEffect f_19616_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16284963).named("health_boost");
    public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2445989).named("absorption");
    public static final MobEffect f_19618_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179).named("saturation");
    public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385).named("glowing");
    public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 13565951).named("levitation");
    public static final MobEffect f_19621_ = new MobEffect(MobEffectCategory.BENEFICIAL, 5882118).named("luck");
    public static final MobEffect f_19590_ = new MobEffect(MobEffectCategory.HARMFUL, 12624973).named("unluck");
    public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 15978425).named("slow_falling");
    public static final MobEffect f_19592_ = new MobEffect(MobEffectCategory.BENEFICIAL, 1950417).named("conduit_power");
    public static final MobEffect f_19593_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8954814).named("dolphins_grace");
    public static final MobEffect f_19594_ = new MobEffect(MobEffectCategory.NEUTRAL, 745784).named("bad_omen");
    public static final MobEffect f_19595_ = new MobEffect(MobEffectCategory.BENEFICIAL, 4521796).named("hero_of_the_village");
    public static final MobEffect f_216964_ = new MobEffect(MobEffectCategory.HARMFUL, 2696993).named("darkness");
}
