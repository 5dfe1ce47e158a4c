/*
 * Item form of a cage box that captures a small living entity into its stack data and lets it out
 * again on a clicked block. The entity-interaction override serializes the target under
 * BlockEntityTag.entityData, together with a display name and an optional ambient sound, and
 * removes it from the world. It then fills the held box or hands out a new filled one. The
 * use-on-block override reads that same tag back, spawns the entity against the clicked face, and
 * clears the tag unless the player is creative. Placement and the display name both depend on
 * whether the tag is present.
 */
package ua.telretro.softwind.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.CageBoxBlock;
import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.interfaces.IMob;
import ua.telretro.softwind.utils.CompoundTagUtil;

@ParametersAreNonnullByDefault
public class CageBoxItem extends BlockItem {

	/**
	 * Key under BlockEntityTag for the captured entity; its presence alone marks a box as full for
	 * capture, release, placement and naming.
	 */
	public static final String ENTITY_DATA_NAME = "entityData";

	public CageBoxItem(Block block, Properties properties) {
		super(block, properties);
	}

	/**
	 * Capture runs only when the held stack lacks entityData, canTakeEntity passes and
	 * player.m_9236_().m_5776_() is false. The returned result is built from the first two
	 * conditions alone, so both sides agree on whether the click was used.
	 */
	@NotNull
	@Override
	public InteractionResult m_6880_(ItemStack itemStack, Player player, LivingEntity livingEntity, InteractionHand interactionHand) {
		ItemStack handStack = player.m_21120_(interactionHand);
		CompoundTag nbt = handStack.m_41784_();
		CompoundTag blockEntityTag = nbt.m_128469_("BlockEntityTag");
		boolean hasEntityData = blockEntityTag.m_128441_(ENTITY_DATA_NAME);
		boolean canTake = canTakeEntity(player, livingEntity);
		if (!player.m_9236_().m_5776_() && !hasEntityData && canTake) {
			CompoundTag entityData = new CompoundTag();
			// Layout of entityData: data holds the serialized entity, and name holds a translation
			// key when the name is translatable, otherwise the plain string, because m_7626_
			// passes it to Component.m_237115_ either way.
			entityData.m_128365_("data", livingEntity.serializeNBT());
			Component name = livingEntity.m_7755_();
			if (name.m_214077_() instanceof TranslatableContents translatableText) {
				entityData.m_128359_("name", translatableText.m_237508_());
			} else {
				entityData.m_128359_("name", name.getString());
			}
			if (livingEntity instanceof IMob iMob) {
				SoundEvent ambientSoundEvent = iMob.softwind$getAmbientSound();
				if (ambientSoundEvent != null) {
					CompoundTag ambientSound = CompoundTagUtil.createNbtFromSoundEvent(ambientSoundEvent);
					ambientSound.m_128350_("volume", iMob.softwind$getSoundVolume());
					ambientSound.m_128350_("pitch", iMob.softwind$getVoicePitch());
					entityData.m_128365_("ambientSound", ambientSound);
				}
			}
			// Taking a bee turns nearby bees on the capturing player, except for creative players.
			if (livingEntity instanceof Bee bee) {
				if (!player.m_7500_()) CageBoxItem.setNearbeBeeAnger(player.m_9236_(), player, bee);
			}
			livingEntity.m_142687_(Entity.RemovalReason.DISCARDED);
			// With one held box, survival players have it filled in place and creative players get
			// an extra filled box. With a larger stack, survival players spend one box and
			// everyone gets a new filled box from giveNewBoxStack.
			if (handStack.m_41613_() == 1) {
				blockEntityTag.m_128365_(ENTITY_DATA_NAME, entityData);
				if (player.m_7500_()) {
					giveNewBoxStack(player, handStack, entityData);
				} else {
					nbt.m_128365_("BlockEntityTag", blockEntityTag);
					handStack.m_41751_(nbt);
				}
			} else {
				if (!player.m_7500_()) handStack.m_41764_(handStack.m_41613_() - 1);
				giveNewBoxStack(player, handStack, entityData);
			}
			player.m_9236_().m_247517_(null, player.m_20097_(), SwSoundEvents.CAGE_BOX_PACK.get(), SoundSource.PLAYERS);
		}
		return InteractionResult.m_19078_(!hasEntityData && canTake);
	}

	/**
	 * Builds a fresh one-item box carrying only the captured entity data and adds it to the
	 * player's inventory, or drops it at the player when the inventory has no room.
	 */
	protected void giveNewBoxStack(Player player, ItemStack boxStack, CompoundTag entityData) {
		// Count 1 and a fresh tag mean only the item type carries over from boxStack, with none of
		// its other nbt.
		ItemStack newStack = new ItemStack(boxStack.m_41720_(), 1);
		CompoundTag tag = new CompoundTag();
		CompoundTag data = new CompoundTag();
		data.m_128365_(ENTITY_DATA_NAME, entityData);
		tag.m_128365_("BlockEntityTag", data);
		newStack.m_41751_(tag);
		if (!player.m_36356_(newStack)) player.m_36176_(newStack, false);
	}

	/**
	 * When player.m_6144_() is true the stack places as a normal block. Otherwise a box holding
	 * entityData lets the entity out, returning SUCCESS at once when level.f_46443_ is set, and
	 * PASS after the spawn otherwise.
	 */
	@Override
	@NotNull
	public InteractionResult m_6225_(UseOnContext useOnContext) {
		Level level = useOnContext.m_43725_();
		ItemStack itemStack = useOnContext.m_43722_();
		Player player = useOnContext.m_43723_();
		if (player == null) return InteractionResult.FAIL;
		if (player.m_6144_()) return super.m_6225_(useOnContext);
		if (itemStack.m_41720_() instanceof CageBoxItem) {
			CompoundTag nbt = itemStack.m_41784_().m_128469_("BlockEntityTag");
			if (!nbt.m_128456_() && nbt.m_128441_(ENTITY_DATA_NAME)) {
				if (level.f_46443_) return InteractionResult.SUCCESS;
				boolean isCreative = player.m_7500_();
				Entity entity = EntityType.m_20645_(
						nbt.m_128469_(ENTITY_DATA_NAME)
								.m_128469_("data")
								.m_6426_(),
						level,
						e -> {
							float width = e.m_20205_();
							float height = e.m_20206_();
							BlockPos clickedPos = useOnContext.m_8083_();
							Direction face = useOnContext.m_43719_();
							double x = (double) clickedPos.m_123341_() + 0.5F;
							double z = (double) clickedPos.m_123343_() + 0.5F;
							double y;

							// Position the released entity against the clicked face
							switch (face) {
								// On UP, y is the block's y plus m_83297_ of its collision shape
								// on the Y axis, or 1 when m_83281_ holds; for example, a shape
								// reaching 0.5 at y=64 gives 64.5.
								case UP -> {
									var shape = level.m_8055_(clickedPos).m_60812_(level, clickedPos);
									y = clickedPos.m_123342_() + (shape.m_83281_() ? 1 : shape.m_83297_(Direction.Axis.Y));
								}
								case DOWN -> y = clickedPos.m_123342_() - height;
								default -> {
									// Side faces push the centre out by half a block plus half the
									// entity width, so the near edge meets the face. Width 0.6 on
									// a face with x step 1 gives block x + 1.3, with the edge at +
									// 1.0.
									x += (double) face.m_122429_() * (0.5 + width / 2);
									z += (double) face.m_122431_() * (0.5 + width / 2);
									var shape = level.m_8055_(clickedPos).m_60812_(level, clickedPos);
									y = clickedPos.m_123342_() + (shape.m_83281_() ? 0 : shape.m_83288_(Direction.Axis.Y));
								}
							}
							e.m_7678_(x, y, z, player.m_146908_(), 0);
							// Creative boxes keep their data, so a fresh UUID lets the same
							// capture be spawned again and again as separate entities.
							if (isCreative) e.m_20084_(UUID.randomUUID());
							return e;
						});
				if (entity != null) {
					level.m_7967_(entity);
					level.m_247517_(null, useOnContext.m_8083_(), SwSoundEvents.CAGE_BOX_UNPACK.get(), SoundSource.PLAYERS);
					if (!isCreative) {
						nbt.m_128473_(ENTITY_DATA_NAME);
						itemStack.m_41784_().m_128365_("BlockEntityTag", nbt);
					}
				}
			}
		}
		return InteractionResult.PASS;
	}

	public static void setNearbeBeeAnger(Level level, Player targetPlayer, Bee bee) {
		double d0 = bee.m_21133_(Attributes.f_22277_);
		AABB aabb = AABB.m_82333_(bee.m_20182_()).m_82377_(d0, 10.0D, d0);
		List<Bee> list = level.m_6443_(Bee.class, aabb, EntitySelector.f_20408_);
		for (Bee mob : list) {
			mob.m_6710_(targetPlayer);
		}
	}

	/**
	 * Tamable animals qualify only when m_21830_(player) holds, and other entities only if neither
	 * Monster nor Bucketable. All must also be at most 1.0 in height and width and pass m_6084_,
	 * so a 0.9-tall mob fits and a 1.4-tall one is refused.
	 */
	public static boolean canTakeEntity(Player player, LivingEntity livingEntity) {
		boolean flag;
		if (livingEntity instanceof TamableAnimal tamableAnimal) {
			flag = tamableAnimal.m_21830_(player);
		} else {
			flag = !(livingEntity instanceof Monster) && !(livingEntity instanceof Bucketable);
		}
		return flag && livingEntity.m_20206_() <= 1.0F && livingEntity.m_20205_() <= 1.0F && livingEntity.m_6084_();
	}

	@Nullable
	@Override
	protected BlockState m_5965_(BlockPlaceContext blockPlaceContext) {
		BlockState blockState = this.m_40614_().m_5573_(blockPlaceContext);
		blockState = blockState != null && m_40610_(blockPlaceContext, blockState) ? blockState : null;
		if (blockState != null && blockState.m_61138_(CageBoxBlock.CAGE_BOX_PACK)) {
			ItemStack itemStack = blockPlaceContext.m_43722_();
			blockState = blockState.m_61124_(CageBoxBlock.CAGE_BOX_PACK, haveEntityInside(itemStack));
		}
		return blockState;
	}

	private static boolean haveEntityInside(ItemStack itemStack) {
		CompoundTag nbt = itemStack.m_41784_().m_128469_("BlockEntityTag");
		return !nbt.m_128456_() && nbt.m_128441_(ENTITY_DATA_NAME);
	}

	/**
	 * The name is block.softwind.cage_box with one argument: the stored name used as a translation
	 * key, or block.softwind.cage_box_empty.
	 */
	@NotNull
	@Override
	public Component m_7626_(ItemStack itemStack) {
		CompoundTag nbt = itemStack.m_41784_().m_128469_("BlockEntityTag");
		Component state = nbt.m_128441_(ENTITY_DATA_NAME) ?
				Component.m_237115_(nbt.m_128469_(ENTITY_DATA_NAME).m_128461_("name")) :
				Component.m_237115_("block.softwind.cage_box_empty");
		return Component.m_237110_("block.softwind.cage_box", new Object[]{state});
	}
}
