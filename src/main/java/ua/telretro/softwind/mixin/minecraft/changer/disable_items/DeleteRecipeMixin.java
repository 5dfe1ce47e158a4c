/*
 * Cancels recipe parsing from JSON before a recipe is built. A recipe is rejected when
 * RecipeToDelete contains its id, its result item, any smithing-transform input, or an item named
 * in its ingredient list or single ingredient. The checks run in that order and each hit cancels
 * at once. Recipes in the softwind namespace skip every check except the id check. Setting remap
 * to false keeps the fromJson target name exactly as written.
 */
package ua.telretro.softwind.mixin.minecraft.changer.disable_items;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.crafting.conditions.ICondition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.changer.RecipeToDelete;

@Mixin(value = RecipeManager.class, remap = false)
public abstract class DeleteRecipeMixin {
	@Inject(method = "fromJson(Lnet/minecraft/resources/ResourceLocation;Lcom/google/gson/JsonObject;Lnet/minecraftforge/common/crafting/conditions/ICondition$IContext;)Lnet/minecraft/world/item/crafting/Recipe;",
			at = @At("HEAD"), cancellable = true)
	private static void fromJson(ResourceLocation pRecipeId, JsonObject pJson, ICondition.IContext context, CallbackInfoReturnable<Recipe<?>> cir) {
		if (RecipeToDelete.contains(pRecipeId)) {
			cir.cancel();
			return;
		}
		// Recipes in the softwind namespace are exempt from the result and input checks, but an id
		// listed in RecipeToDelete has already been rejected above.
		if (pRecipeId.m_135827_().equals("softwind")) {
			return;
		}
		// The result may be an object holding an item field or a bare string; both forms are
		// looked up in RecipeToDelete.
		JsonElement result = pJson.get("result");
		if (result instanceof JsonObject jsonObject) {
			if (RecipeToDelete.contains(GsonHelper.m_13906_(jsonObject, "item"))) {
				cir.cancel();
				return;
			}
		} else if (result instanceof JsonPrimitive jsonPrimitive) {
			if (RecipeToDelete.contains(jsonPrimitive.getAsString())) {
				cir.cancel();
				return;
			}
		}

		// Requires a type field; smithing transforms name their three inputs as ingredient objects
		// or plain strings.
		String type = GsonHelper.m_13906_(pJson, "type");
		if (type.equals("minecraft:smithing_transform")) {
			// Template, base and addition are checked in turn, and the first listed input cancels
			// the recipe.
			if (isDeletedInput(pJson, "template")) {
				cir.cancel();
				return;
			}
			if (isDeletedInput(pJson, "base")) {
				cir.cancel();
				return;
			}
			if (isDeletedInput(pJson, "addition")) {
				cir.cancel();
				return;
			}
		}

		// Only object entries that have an item field are checked. String entries, and objects
		// without item, never cancel the recipe.
		if (pJson.has("ingredients") && pJson.get("ingredients").isJsonArray()) {
			GsonHelper.m_13933_(pJson, "ingredients").asList().forEach(element -> {
				if (element instanceof JsonObject jsonObject) {
					if (jsonObject.has("item") && RecipeToDelete.contains(GsonHelper.m_13906_(jsonObject, "item"))) {
						// cancel is called inside the lambda, so a hit does not stop the loop. A
						// later match simply calls cancel again.
						cir.cancel();
					}
				}
			});
		} else if (pJson.has("ingredient")) {
			JsonElement element = pJson.get("ingredient");
			if (element instanceof JsonObject ingredient) {
				if (ingredient.has("item") && RecipeToDelete.contains(GsonHelper.m_13906_(ingredient, "item"))) {
					cir.cancel();
				}
			}
		}
	}

	/**
	 * Returns true when the input is an object whose item id is listed, or a bare string that is
	 * listed. A missing key gives null, which matches neither pattern, so the result is false.
	 */
	private static boolean isDeletedInput(JsonObject json, String key) {
		JsonElement input = json.get(key);
		if (input instanceof JsonObject inputObject) {
			return inputObject.has("item") && RecipeToDelete.contains(GsonHelper.m_13906_(inputObject, "item"));
		}
		return input instanceof JsonPrimitive inputPrimitive && RecipeToDelete.contains(inputPrimitive.getAsString());
	}

}
