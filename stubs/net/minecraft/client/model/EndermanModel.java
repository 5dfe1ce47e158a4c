// Stand-in for EndermanModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class EndermanModel<T extends LivingEntity> extends HumanoidModel<T> {
    public boolean f_102575_;
    public boolean f_102576_;

    public EndermanModel(ModelPart root) { super(root); }
}
