/*
 * Builds and animates a frog model whose named parts all hang under one "root" part.
 * createBodyLayer defines the part tree, and the constructor fetches the same parts back by name
 * from a baked ModelPart. On each call to m_6973_, every part reached from root is first passed to
 * ModelPart::m_233569_. The entity's animation states are then applied in a fixed order, and
 * finally croaking_body's f_104207_ is set from one of those states.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.frog;

import net.minecraft.client.animation.definitions.FrogAnimation;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.frog.Frog;

public class ModFrogModel<T extends Frog> extends HierarchicalModel<T> {
	/**
	 * The two speed caps differ between the swim and walk branches, while
	 * WALK_ANIMATION_SCALE_FACTOR is passed in both.
	 */
	private static final float MAX_WALK_ANIMATION_SPEED = 1.5F;
	private static final float MAX_SWIM_ANIMATION_SPEED = 1.0F;
	private static final float WALK_ANIMATION_SCALE_FACTOR = 2.5F;
	private final ModelPart root;
	private final ModelPart head;

	private final ModelPart bone;
	private final ModelPart bone2;
	private final ModelPart eyes;
	private final ModelPart tongue;
	private final ModelPart body;
	private final ModelPart croaking_body;
	private final ModelPart left_arm;
	private final ModelPart right_arm;
	private final ModelPart left_leg;
	private final ModelPart tongue2;
	private final ModelPart right_leg;

	/**
	 * Each lookup mirrors the nesting in createBodyLayer: bone comes from head, bone2 from bone,
	 * and tongue2 from left_leg rather than from root. Renaming or moving a part in one place
	 * needs the matching change in the other, and the ModelPart passed in must carry every one of
	 * these names.
	 */
	public ModFrogModel(ModelPart modelPart) {
		this.root = modelPart.m_171324_("root");
		this.head = this.root.m_171324_("head");
		this.bone = this.head.m_171324_("bone");
		this.bone2 = this.bone.m_171324_("bone2");
		this.eyes = this.root.m_171324_("eyes");
		this.tongue = this.root.m_171324_("tongue");
		this.body = this.root.m_171324_("body");
		this.croaking_body = this.root.m_171324_("croaking_body");
		this.left_arm = this.root.m_171324_("left_arm");
		this.right_arm = this.root.m_171324_("right_arm");
		this.left_leg = this.root.m_171324_("left_leg");
		this.tongue2 = this.left_leg.m_171324_("tongue2");
		this.right_leg = this.root.m_171324_("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partDefinition = meshDefinition.m_171576_();
		// Every other part hangs under root or one of its children, so the positions given below
		// are offsets within this tree, and root's 24 on y carries over to all of them.
		PartDefinition root = partDefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// head, bone, bone2, eyes, croaking_body and tongue2 get only a position from a bare
		// m_171558_ list with no box calls, unlike tongue, body and the limbs.
		PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 3.0F));
		PartDefinition bone = head.m_171599_(
				"bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, -1.0F, -0.1745F, 0.0F, 0.0F)
		);
		bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0869F, -0.0076F, -0.0869F));
		root.m_171599_("eyes", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, -4.0F, 5.0F));
		root.m_171599_(
				"tongue",
				CubeListBuilder.m_171558_()
						.m_171514_(17, 17)
						.m_171488_(-1.5F, 0.0F, -8.85F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -3.1F, 5.0F)
		);
		root.m_171599_(
				"body",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 1)
						.m_171480_()
						.m_171488_(-4.5F, -6.0F, -8.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(0.0F, -2.0F, 4.0F)
		);
		root.m_171599_("croaking_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.0F, -1.0F));
		// The arms sit at x 4 and -4 and the legs at 3.5 and -3.5, so each pair is placed
		// symmetrically about x 0.
		root.m_171599_(
				"left_arm",
				CubeListBuilder.m_171558_()
						.m_171514_(1, 33)
						.m_171488_(-2.5F, 2.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(14, 40)
						.m_171488_(-4.0F, 3.01F, -5.0F, 8.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(4.0F, -3.0F, -2.5F)
		);
		root.m_171599_(
				"right_arm",
				CubeListBuilder.m_171558_()
						.m_171514_(1, 39)
						.m_171488_(-0.5F, 2.0F, -0.75F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(2, 40)
						.m_171488_(-4.0F, 3.01F, -5.0F, 8.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, -3.0F, -2.5F)
		);
		PartDefinition leftLeg = root.m_171599_(
				"left_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 27)
						.m_171488_(-2.0F, 2.0F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(2, 32)
						.m_171488_(-2.0F, 3.01F, -4.0F, 8.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.5F, -3.0F, 4.0F)
		);
		// tongue2's offsets plus left_leg's give 3.5 - 3.5 = 0, -3 - 0.1 = -3.1 and 4 + 1 = 5, the
		// same values tongue gets directly under root.
		leftLeg.m_171599_("tongue2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.5F, -0.1F, 1.0F));
		root.m_171599_(
				"right_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(2, 27)
						.m_171488_(-1.0F, 2.0F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(18, 32)
						.m_171488_(-6.0F, 3.01F, -4.0F, 8.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.5F, -3.0F, 4.0F)
		);
		return LayerDefinition.m_171565_(meshDefinition, 48, 48);
	}

	@Override
	public void m_6973_(
			T entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch
	) {
		// Walks every part beneath m_142109_, which is root. It must come before the animation
		// calls so it acts before, not after, what they apply.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The three states are applied one after another in this order, so a later one acts on the
		// parts after the earlier ones have.
		this.m_233381_(entity.f_218459_, FrogAnimation.f_232337_, ageInTicks);
		this.m_233381_(entity.f_218460_, FrogAnimation.f_232335_, ageInTicks);
		this.m_233381_(entity.f_218461_, FrogAnimation.f_232338_, ageInTicks);
		// When m_20072_ is true, the swim animation gets the 1.0 speed cap; otherwise the walk
		// animation gets 1.5. Both branches pass the scale factor 2.5.
		if (entity.m_20072_()) {
			this.m_267799_(
					FrogAnimation.f_232339_,
					limbSwing, limbSwingAmount, MAX_SWIM_ANIMATION_SPEED, WALK_ANIMATION_SCALE_FACTOR
			);
		} else {
			this.m_267799_(
					FrogAnimation.f_232336_,
					limbSwing, limbSwingAmount, MAX_WALK_ANIMATION_SPEED, WALK_ANIMATION_SCALE_FACTOR
			);
		}

		// Applied after the movement branch, so this state acts on the parts last.
		this.m_233381_(entity.f_218464_, FrogAnimation.f_232340_, ageInTicks);
		// Reads f_218460_, the same state that drives FrogAnimation.f_232335_ above, so
		// croaking_body's flag follows that state on every call.
		this.croaking_body.f_104207_ = entity.f_218460_.m_216984_();
	}

	/**
	 * Returns root, the part whose subtree m_6973_ walks first.
	 */
	public ModelPart m_142109_() {
		return this.root;
	}
}
