/*
 * Takes over the spawn step of the summon command so that disabled entities are dealt with as soon
 * as they are created. The shadowed helper does the actual creation, and DisabledEntity then
 * decides which branch runs. Either branch reports back to the command source, and the command
 * returns success.
 */
package ua.telretro.softwind.mixin.minecraft.changer.disable_entity_spawn;

import com.mojang.brigadier.Command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.SummonCommand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.changer.DisabledEntity;

@Mixin(SummonCommand.class)
public abstract class MixinSummonCommand {

	/**
	 * Shadow stub whose body never runs: calls resolve to the target class's method with this name
	 * and signature.
	 */
	@Shadow
	public static Entity m_269066_(CommandSourceStack source, Holder.Reference<EntityType<?>> entityType, Vec3 pos, CompoundTag tag, boolean randomizeProperties) {
		return null;
	}

	@Inject(method = "spawnEntity", at = @At("HEAD"), cancellable = true)
	private static void spawnEntity(CommandSourceStack source, Holder.Reference<EntityType<?>> entityType, Vec3 pos, CompoundTag tag, boolean randomizeProperties, CallbackInfoReturnable<Integer> cir) {
		// The entity is checked only after it exists, so the check receives a real instance whose
		// runtime class also feeds the message.
		Entity entity = m_269066_(source, entityType, pos, tag, randomizeProperties);

		if (DisabledEntity.isDisabled(entity)) {
			// The message argument is the simple name of the entity's runtime Java class, not the
			// registry name of its type.
			source.m_81352_(Component.m_237110_("command.softwind.summon.is_disabled", entity.getClass().getSimpleName()));
			entity.m_146870_();
		} else {
			source.m_288197_(() -> {
				return Component.m_237110_("commands.summon.success", entity.m_5446_());
			}, true);
		}

		// SINGLE_SUCCESS is returned in both branches, so a blocked summon still counts as a
		// successful run. Setting it also cancels the original method.
		cir.setReturnValue(Command.SINGLE_SUCCESS);
	}

}
