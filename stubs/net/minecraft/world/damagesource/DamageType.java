// Stand-in for net.minecraft.world.damagesource.DamageType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.damagesource;

public class DamageType {
    private final String msgId;
    private final DamageScaling scaling;
    private final float exhaustion;
    private final DamageEffects effects;

    public DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects) {
        this.msgId = msgId; this.scaling = scaling; this.exhaustion = exhaustion; this.effects = effects;
    }
    public DamageType(String msgId, DamageScaling scaling, float exhaustion) { this(msgId, scaling, exhaustion, DamageEffects.HURT); }
    public DamageType(String msgId, float exhaustion) { this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion); }

    public String f_268677_() { return msgId; }
    public DamageScaling f_268627_() { return scaling; }
    public float f_268484_() { return exhaustion; }
    public DamageEffects f_268658_() { return effects; }
    @Override public String toString() { return "DamageType[" + msgId + "]"; }
}
