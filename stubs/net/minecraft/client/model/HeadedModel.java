// Stand-in for HeadedModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public interface HeadedModel {
    ModelPart m_5585_();
}
