/*
 * Static helpers: one returns the farlands start value, preferring the running server's level data
 * over a fixed default, and one turns a food stack's m_38744_() value into a health-recovery
 * amount.
 */
package ua.telretro.softwind.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.server.ServerLifecycleHooks;

import ua.telretro.softwind.interfaces.minecraft.CustomPrimaryLevelData;

public class ServerUtils {

    /**
     * Fallback when no server is running or its m_129910_() data does not implement
     * CustomPrimaryLevelData.
     */
    public static final int FARLANDS_START = 12550821;

    public static int getFarlandsStart() {
        final MinecraftServer minecraftServer = ServerLifecycleHooks.getCurrentServer();

        if (minecraftServer != null && minecraftServer.m_129910_() instanceof CustomPrimaryLevelData customPrimaryLevelData) {
            return customPrimaryLevelData.sw$getFarlandsStart();
        } else {
            return FARLANDS_START;
        }
    }

    public static float getHealthRecoveryValueByFood(LivingEntity entity, ItemStack foodItemStack) {
        FoodProperties foodProperties = foodItemStack.getFoodProperties(entity);
        float multiplier = 1.0F;

        if (Items.f_42583_.equals(foodItemStack.m_41720_())) {
            multiplier = 0.03f;
        } else if (Items.f_42572_.equals(foodItemStack.m_41720_())) {
            multiplier = 0.5f;
        }

        // The result is m_38744_() times the multiplier, or 0 for a stack without food properties;
        // an m_38744_() of 4 on Items.f_42572_ gives 2.0.
        return foodProperties == null ? 0 : foodProperties.m_38744_() * multiplier;
    }
}
