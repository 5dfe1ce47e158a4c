/*
 * Throwable brick that plays a throw sound, spawns a ThrownBrick carrying the held stack and puts
 * the item on a 20-tick cooldown when level.f_46443_ is false. On every use it records a stat, and
 * it uses up one brick unless the player's m_150110_().f_35937_ flag is set.
 */
package ua.telretro.softwind.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.projectile.ThrownBrick;

public class BrickItem extends Item {
    public BrickItem(Properties properties) {
        super(properties);
    }

    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);
        // The pitch is 0.4 divided by (0.4 times a random float plus 0.8); for a random value of
        // 0.5 that is 0.4 / 1.0 = 0.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.2F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        if (!level.f_46443_) {
            ThrownBrick thrownBrick = new ThrownBrick(level, player);
            // The thrown entity is given the held stack before it is launched from the player's
            // rotation with the 0.0F, 0.75F and 10.0F arguments.
            thrownBrick.m_37446_(itemstack);
            thrownBrick.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 0.75F, 10.0F);
            level.m_7967_(thrownBrick);
            player.m_36335_().m_41524_(this, 20);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        // The stack is returned after it has already been shrunk, so the hand shows the reduced
        // count.
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
