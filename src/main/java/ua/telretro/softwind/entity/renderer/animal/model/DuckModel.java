/*
 * Poses a duck model made of eight named parts taken from a baked part tree. Three parts (head,
 * beak and red part) are returned as one group and the other five as the second group of
 * AgeableListModel. Each pose call turns the three head parts together, swings the legs, tilts the
 * legs when sitting and sets the wings from ageInTicks. The sitting flag is set from outside
 * before posing.
 */
package ua.telretro.softwind.entity.renderer.animal.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

@MethodsReturnNonnullByDefault
public class DuckModel<T extends Entity> extends AgeableListModel<T> {
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart rightWing;
    private final ModelPart leftWing;
    private final ModelPart beak;
    private final ModelPart redThing;

    /**
     * Each name must exist as a child of the part passed in, because all eight lookups run during
     * construction.
     */
    public DuckModel(ModelPart part) {
        this.head = part.m_171324_("head");
        this.beak = part.m_171324_("beak");
        this.redThing = part.m_171324_("red_thing");
        this.body = part.m_171324_("body");
        this.rightLeg = part.m_171324_("right_leg");
        this.leftLeg = part.m_171324_("left_leg");
        this.rightWing = part.m_171324_("right_wing");
        this.leftWing = part.m_171324_("left_wing");
    }

    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of(this.head, this.beak, this.redThing);
    }

    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.body, this.rightLeg, this.leftLeg, this.rightWing, this.leftWing);
    }

    /**
     * The pose call never resets this field, so the last value given to setSittingPose carries
     * over to every later pose.
     */
    boolean isSittingPose = false;

    public void setSittingPose(boolean visible) {
        isSittingPose = visible;
    }

    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // headPitch and netHeadYaw arrive in degrees; multiplying by pi/180 converts them to
        // radians, so 90 degrees becomes about 1.571.
        this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        // The beak and red part copy the head's angles instead of computing their own, so they
        // turn with the head.
        this.beak.f_104203_ = this.head.f_104203_;
        this.beak.f_104204_ = this.head.f_104204_;
        this.redThing.f_104203_ = this.head.f_104203_;
        this.redThing.f_104204_ = this.head.f_104204_;
        // Both leg angles scale with limbSwingAmount, so at zero the legs rest at angle 0 whatever
        // limbSwing is. The left leg's phase is offset by pi from the right leg's.
        this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        if (isSittingPose) {
            // The tilt is added after the swing, so a sitting duck keeps its swing on top of a
            // fixed 1.4-radian tilt, about 80 degrees.
            this.rightLeg.f_104203_ += 1.4F;
            this.leftLeg.f_104203_ += 1.4F;
        }

        // The wings get equal and opposite values, so they mirror each other. DuckRenderer derives
        // this value from the duck's flap fields.
        this.rightWing.f_104205_ = ageInTicks;
        this.leftWing.f_104205_ = -ageInTicks;
    }
}
