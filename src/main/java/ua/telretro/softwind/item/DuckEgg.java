/*
 * Right-clicking with a duck egg plays a throw sound, spawns a ThrownDuckEgg built from the player
 * and the held stack on one side only, counts a use stat for this item, and takes one egg unless
 * the player's abilities flag keeps it; the same stack comes back with a result that depends on
 * the side.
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

import ua.telretro.softwind.entity.projectile.ThrownDuckEgg;

/**
 * A duck egg that is thrown like a chicken egg and may hatch ducklings where it lands.
 */
public class DuckEgg extends Item {
    public DuckEgg(Properties properties) {
        super(properties);
    }

    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);
        // The pitch is 0.4 divided by (r * 0.4 + 0.8) for a random float r, so a draw of 0.5 gives
        // 0.4 / 1.0 = 0.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The egg entity is made and added only when this flag is false, so one projectile exists
        // and not two.
        if (!level.f_46443_) {
            ThrownDuckEgg thrownDuckEgg = new ThrownDuckEgg(level, player);
            thrownDuckEgg.m_37446_(itemstack);
            // Speed 1.5 with inaccuracy 1, the plain egg throw.
            thrownDuckEgg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrownDuckEgg);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Creative-mode players keep the egg.
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
