/*
 * Derives a player's maximum health from experience level, in 2-point steps from 10 up to 30. It
 * then writes the value to the max-health attribute. It also reports how many levels remain until
 * the next step.
 */
package ua.telretro.softwind.utils;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class PlayerHealthUtil {
    public static final int MAX_EXPERIENCE_LEVEL_FOR_HEART = 45;

    public static boolean calculateAndSetPlayerMaxHealth(Player player, boolean increaseCurrentHealth) {
        int experienceLevel = player.f_36078_;
        // One heart per 6 levels up to level 30, then one heart per 3 levels up to level 45
        float newMaxHealth = 10f + Math.min(experienceLevel, 30) / 6 * 2f;
        if (experienceLevel >= 33) {
            // Level 35 gives 5/3=1 step, for 22. From level 45 up, the cap of 15 gives 5 steps,
            // for 30.
            int experienceCutoff = Math.min(experienceLevel - 30, 15);
            newMaxHealth += experienceCutoff / 3 * 2f;
        }

        AttributeInstance attributeInstance = player.m_21051_(Attributes.f_22276_);
        if (attributeInstance != null) {
            float oldMaxHealth = (float) attributeInstance.m_22115_();
            // Without increaseCurrentHealth, a maximum already at or below 20 is never lowered: an
            // old value of 20 at level 0 (new value 10) stays 20.
            if (!increaseCurrentHealth && oldMaxHealth <= 20f && newMaxHealth < oldMaxHealth) {
                newMaxHealth = oldMaxHealth;
            }
            attributeInstance.m_22100_(newMaxHealth);
            // This runs after the new maximum is written. Health becomes that maximum when
            // increaseCurrentHealth is true, and otherwise takes the m_21223_ value.
            player.m_21153_(increaseCurrentHealth ? newMaxHealth : player.m_21223_());
            return true;
        }
        // False means m_21051_ returned no attribute instance, and nothing was changed.
        return false;
    }

    public static int getLevelsToNextHeart(Player player) {
        int experienceLevel = player.f_36078_;
        // -1 signals that no further step exists from level 45 on.
        if (experienceLevel >= MAX_EXPERIENCE_LEVEL_FOR_HEART) return -1;
        // From level 30 the step size is 3, so level 31 returns 2, pointing at level 33.
        if (experienceLevel >= 30) return 3 - (experienceLevel - 30) % 3;
        // Below level 30 the step size is 6, so level 14 returns 4, pointing at level 18.
        return 6 - experienceLevel % 6;
    }
}
