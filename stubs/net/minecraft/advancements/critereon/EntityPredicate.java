// Stand-in for net.minecraft.advancements.critereon.EntityPredicate (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class EntityPredicate {
    public static final EntityPredicate ANY = new EntityPredicate(null);
    @Nullable
    private final TagKey<EntityType<?>> entityTypeTag;

    public EntityPredicate(@Nullable TagKey<EntityType<?>> entityTypeTag) {
        this.entityTypeTag = entityTypeTag;
    }

    @Nullable
    public TagKey<EntityType<?>> getEntityTypeTag() {
        return this.entityTypeTag;
    }

    /**
     * Only the type tag is written, and ANY gives an empty object, where the game writes JsonNull
     * for ANY.
     */
    public JsonElement serializeToJson() {
        JsonObject json = new JsonObject();
        if (this.entityTypeTag != null) {
            json.addProperty("type", "#" + this.entityTypeTag.location());
        }
        return json;
    }

    public static class Builder {
        @Nullable
        private TagKey<EntityType<?>> entityTypeTag;

        public static EntityPredicate.Builder m_36633_() {
            return new EntityPredicate.Builder();
        }

        public EntityPredicate.Builder m_204077_(TagKey<EntityType<?>> tag) {
            this.entityTypeTag = tag;
            return this;
        }

        public EntityPredicate build() {
            return new EntityPredicate(this.entityTypeTag);
        }
    }
}
