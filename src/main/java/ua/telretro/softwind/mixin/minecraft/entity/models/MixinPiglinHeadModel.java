/*
 * Replaces the piglin head mesh: injected at the start of createHeadModel, it builds an empty
 * MeshDefinition, lets ModPiglinModel.addHead fill it using CubeDeformation.f_171458_, and returns
 * that mesh instead of the one the original method builds.
 */
package ua.telretro.softwind.mixin.minecraft.entity.models;

import net.minecraft.client.model.PiglinHeadModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.changer.mobs.model.vanilla.piglin.ModPiglinModel;

@Mixin(PiglinHeadModel.class)
public class MixinPiglinHeadModel {

    @Inject(method = "createHeadModel", at = @At("HEAD"), cancellable = true)
    private static void createHeadModel(CallbackInfoReturnable<MeshDefinition> cir) {
        MeshDefinition meshdefinition = new MeshDefinition();
        ModPiglinModel.addHead(CubeDeformation.f_171458_, meshdefinition);
        // Setting the return value on a cancellable callback ends createHeadModel here, so none of
        // the original head geometry is built.
        cir.setReturnValue(meshdefinition);
    }

}
