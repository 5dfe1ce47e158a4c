// Stand-in for net.minecraft.advancements.CriterionTriggerInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();

    JsonObject m_7683_();
}
