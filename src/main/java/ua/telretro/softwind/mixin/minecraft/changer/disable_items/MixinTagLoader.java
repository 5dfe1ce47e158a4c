/*
 * Strips disabled items out of tag files while they are parsed. The redirect replaces the loader's
 * JSON parse call. When DisableItem reports that the loader's directory field is an item tag
 * directory, the parsed tree goes through deleteElements. That method edits the values array in
 * place and returns the same element. Files in other directories are parsed unchanged.
 */
package ua.telretro.softwind.mixin.minecraft.changer.disable_items;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

import net.minecraft.tags.TagLoader;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ua.telretro.softwind.changer.DisableItem;

@Mixin(TagLoader.class)
public class MixinTagLoader {
	/**
	 * Shadowed final field holding the directory this loader reads. It is read here only to choose
	 * between filtering and plain parsing.
	 */
	@Shadow
	@Final
	private String f_13449_;

	@Redirect(
			method = "load",
			at = @At(value = "INVOKE", target = "Lcom/google/gson/JsonParser;parseReader(Ljava/io/Reader;)Lcom/google/gson/JsonElement;")
	)
	public JsonElement modifyLoad(Reader jsonReader) {
		// Only one side of the conditional is evaluated, so the reader is consumed exactly once in
		// either case.
		return DisableItem.isItemTagDirectory(f_13449_) ? deleteElements(JsonParser.parseReader(jsonReader)) : JsonParser.parseReader(jsonReader);
	}

	// Removes disabled item ids from the tag's "values" array.
	@Unique
	private JsonElement deleteElements(JsonElement element) {
		if (element instanceof JsonObject jsonObject) {
			JsonElement jsonElement = jsonObject.get("values");
			if (jsonElement != null) {
				// Gson's getAsJsonArray throws IllegalStateException when values is present but
				// not an array, and that exception propagates out of the parse call.
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				// Walks backward so that removing index i does not shift entries not yet visited.
				// For example, with three values and index 1 removed, the loop goes on to index 0
				// unaffected.
				for (int i = jsonArray.size() - 1; i >= 0; i--) {
					// Plain values are read as strings; object-form tag entries are read through
					// their "id" field.
					JsonElement entry = jsonArray.get(i);
					JsonElement id = entry.isJsonObject() ? entry.getAsJsonObject().get("id") : entry;
					// Entries with no id, or whose id is not a primitive, are kept as they are.
					if (id != null && id.isJsonPrimitive() && DisableItem.getInstance().isDisabled(id.getAsString())) {
						jsonArray.remove(i);
					}
				}
			}
		}
		// The same element is returned even when it is not an object or has no values, so such
		// files pass through unchanged.
		return element;
	}

}
