/*
 * Defines the custom entity data serializers and registers them with EntityDataSerializers. Three
 * of them handle enums through m_238090_. One wraps CarriedEntity's write and read through
 * m_238098_ for an Optional value. The last is written by hand and sends profession visuals as
 * registry keys. register adds all five in a fixed order, which differs from the order of the
 * fields.
 */
package ua.telretro.softwind.server.sync;

import java.util.Optional;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.enums.BeePrideVariant;
import ua.telretro.softwind.enums.VillagerSkinColorVariant;
import ua.telretro.softwind.enums.WolfVariant;
import ua.telretro.softwind.registries.ProfessionVisualsType;

public class ModEntityDataSerializers {
    public static final EntityDataSerializer<VillagerSkinColorVariant> VILLAGER_SKIN_VARIANT = EntityDataSerializer.m_238090_(VillagerSkinColorVariant.class);
    public static final EntityDataSerializer<BeePrideVariant> BEE_PRIDE_VARIANT = EntityDataSerializer.m_238090_(BeePrideVariant.class);
    public static final EntityDataSerializer<WolfVariant> WOLF_VARIANT = EntityDataSerializer.m_238090_(WolfVariant.class);
    public static final EntityDataSerializer<Optional<CarriedEntity>> OPTIONAL_ENTITY_TYPE =
        EntityDataSerializer.m_238098_(CarriedEntity::write, CarriedEntity::read);
    public static final EntityDataSerializer<ProfessionVisualsType> VILLAGER_PROFESSION_VISUAL = new EntityDataSerializer<ProfessionVisualsType>() {
        @Override
        public void m_6856_(FriendlyByteBuf buf, @NotNull ProfessionVisualsType value) {
            ResourceLocation id = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getKey(value);
            // A value with no registry key is written as EMPTY's id, so the reader always receives
            // some key.
            buf.m_130085_(id != null ? id : ProfessionVisualsType.EMPTY.getId());
        }

        @Override
        public @NotNull ProfessionVisualsType m_6709_(FriendlyByteBuf buf) {
            ResourceLocation id = buf.m_130281_();
            ProfessionVisualsType visuals = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getValue(id);
            // A key with no registry entry falls back to EMPTY's value, so an unknown key yields
            // EMPTY's value instead of null.
            return visuals != null ? visuals : ProfessionVisualsType.EMPTY.get();
        }

        @Override
        public @NotNull ProfessionVisualsType m_7020_(@NotNull ProfessionVisualsType value) {
            // m_7020_ hands back the value itself, and no new instance is made.
            return value;
        }
    };

    public static void register() {
        EntityDataSerializers.m_135050_(VILLAGER_SKIN_VARIANT);
        EntityDataSerializers.m_135050_(WOLF_VARIANT);
        EntityDataSerializers.m_135050_(OPTIONAL_ENTITY_TYPE);
        EntityDataSerializers.m_135050_(VILLAGER_PROFESSION_VISUAL);
        EntityDataSerializers.m_135050_(BEE_PRIDE_VARIANT);
    }
}
