// Stand-in for net.minecraft.world.entity.animal.Cat (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
    @Nullable private CatVariant variant;

    public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }

    /**
     * Null until set, whereas the game's cat starts black.
     */
    public CatVariant m_28554_() { return variant; }
    public void m_28464_(CatVariant variant) { this.variant = variant; }
    @Override public void tick() { super.tick(); }
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20553_.m_20615_(level); }
}
