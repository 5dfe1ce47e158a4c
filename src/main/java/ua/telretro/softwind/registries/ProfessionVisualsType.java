/*
 * Declares villager profession looks, each pairing a texture location with a hat flag. Every look
 * is registered both in a Forge registry named softwind:visual_types and in an in-memory list for
 * its profession. The static fields below call register during class initialization, which fills
 * the list map and queues the registry entry. getRandomVisuals later draws from those lists, and a
 * profession with no list falls back to EMPTY.
 */
package ua.telretro.softwind.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.mixin.SoftwindPlugin;

public class ProfessionVisualsType {
    /**
     * Full texture location built by register, for example
     * minecraft:textures/entity/villager/profession/armorer_1.png.
     */
    public final ResourceLocation texture;
    /**
     * True only when a caller passes true to the three- or four-argument register; the
     * two-argument form always passes false.
     */
    public final boolean haveHat;
    /**
     * Registry entries are keyed softwind:<name>, while each texture keeps the namespace given to
     * register.
     */
    public static final DeferredRegister<ProfessionVisualsType> VISUAL_TYPES = DeferredRegister.create(ResourceLocation.fromNamespaceAndPath("softwind", "visual_types"), "softwind");
    public static final Supplier<IForgeRegistry<ProfessionVisualsType>> VISUAL_TYPE_REGISTRY = VISUAL_TYPES.makeRegistry(RegistryBuilder::new);
    /**
     * This map is declared before the entries below, so it already exists when their initializers
     * call register. Moved after them, the first register call would hit a null map.
     */
    private static final Map<VillagerProfession, List<ProfessionVisualsType>> PROFESSION_SET_MAP = new HashMap<>();

    // All villager variants registered in the game. The texture name is used as the ID
    public static final RegistryObject<ProfessionVisualsType> EMPTY = register(VillagerProfession.f_35585_, "empty");
    /**
     * Entries register in declaration order, and each one is appended to its profession's list.
     * For example, f_35594_ ends up with seven looks and f_35587_ with one.
     */
    public static final RegistryObject<ProfessionVisualsType> ARMORER_1 = register(VillagerProfession.f_35586_, "armorer_1", true);
    public static final RegistryObject<ProfessionVisualsType> ARMORER_2 = register(VillagerProfession.f_35586_, "armorer_2", true);
    public static final RegistryObject<ProfessionVisualsType> ARMORER_3 = register(VillagerProfession.f_35586_, "armorer_3", true);
    public static final RegistryObject<ProfessionVisualsType> ARMORER_4 = register(VillagerProfession.f_35586_, "armorer_4", true);
    public static final RegistryObject<ProfessionVisualsType> BUTCHER_1 = register(VillagerProfession.f_35587_, "butcher_1");
    public static final RegistryObject<ProfessionVisualsType> CARTOGRAPHER_1 = register(VillagerProfession.f_35588_, "cartographer_1", true);
    public static final RegistryObject<ProfessionVisualsType> CARTOGRAPHER_2 = register(VillagerProfession.f_35588_, "cartographer_2", true);
    public static final RegistryObject<ProfessionVisualsType> CARTOGRAPHER_3 = register(VillagerProfession.f_35588_, "cartographer_3", true);
    public static final RegistryObject<ProfessionVisualsType> CARTOGRAPHER_4 = register(VillagerProfession.f_35588_, "cartographer_4", true);
    public static final RegistryObject<ProfessionVisualsType> CLERIC_1 = register(VillagerProfession.f_35589_, "cleric_1");
    public static final RegistryObject<ProfessionVisualsType> CLERIC_2 = register(VillagerProfession.f_35589_, "cleric_2");
    public static final RegistryObject<ProfessionVisualsType> FARMER_1 = register(VillagerProfession.f_35590_, "farmer_1", true);
    public static final RegistryObject<ProfessionVisualsType> FARMER_2 = register(VillagerProfession.f_35590_, "farmer_2", true);
    public static final RegistryObject<ProfessionVisualsType> FARMER_3 = register(VillagerProfession.f_35590_, "farmer_3");
    public static final RegistryObject<ProfessionVisualsType> FARMER_4 = register(VillagerProfession.f_35590_, "farmer_4");
    public static final RegistryObject<ProfessionVisualsType> FISHERMAN_1 = register(VillagerProfession.f_35591_, "fisherman_1");
    public static final RegistryObject<ProfessionVisualsType> FISHERMAN_2 = register(VillagerProfession.f_35591_, "fisherman_2");
    public static final RegistryObject<ProfessionVisualsType> FLETCHER_1 = register(VillagerProfession.f_35592_, "fletcher_1");
    public static final RegistryObject<ProfessionVisualsType> FLETCHER_2 = register(VillagerProfession.f_35592_, "fletcher_2");
    public static final RegistryObject<ProfessionVisualsType> FLETCHER_3 = register(VillagerProfession.f_35592_, "fletcher_3");
    public static final RegistryObject<ProfessionVisualsType> LEATHERWORKER_1 = register(VillagerProfession.f_35593_, "leatherworker_1");
    public static final RegistryObject<ProfessionVisualsType> LEATHERWORKER_2 = register(VillagerProfession.f_35593_, "leatherworker_2");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_1 = register(VillagerProfession.f_35594_, "librarian_1");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_2 = register(VillagerProfession.f_35594_, "librarian_2");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_3 = register(VillagerProfession.f_35594_, "librarian_3");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_4 = register(VillagerProfession.f_35594_, "librarian_4");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_5 = register(VillagerProfession.f_35594_, "librarian_5");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_6 = register(VillagerProfession.f_35594_, "librarian_6");
    public static final RegistryObject<ProfessionVisualsType> LIBRARIAN_7 = register(VillagerProfession.f_35594_, "librarian_7");
    public static final RegistryObject<ProfessionVisualsType> MEASON_1 = register(VillagerProfession.f_35595_, "mason_1");
    public static final RegistryObject<ProfessionVisualsType> MEASON_2 = register(VillagerProfession.f_35595_, "mason_2");
    public static final RegistryObject<ProfessionVisualsType> MEASON_3 = register(VillagerProfession.f_35595_, "mason_3");
    public static final RegistryObject<ProfessionVisualsType> MEASON_4 = register(VillagerProfession.f_35595_, "mason_4");
    public static final RegistryObject<ProfessionVisualsType> NITWIT_1 = register(VillagerProfession.f_35596_, "nitwit_1");
    public static final RegistryObject<ProfessionVisualsType> NITWIT_2 = register(VillagerProfession.f_35596_, "nitwit_2");
    public static final RegistryObject<ProfessionVisualsType> SHEPHERD_1 = register(VillagerProfession.f_35597_, "shepherd_1");
    public static final RegistryObject<ProfessionVisualsType> SHEPHERD_2 = register(VillagerProfession.f_35597_, "shepherd_2");
    public static final RegistryObject<ProfessionVisualsType> SHEPHERD_3 = register(VillagerProfession.f_35597_, "shepherd_3");
    public static final RegistryObject<ProfessionVisualsType> SHEPHERD_4 = register(VillagerProfession.f_35597_, "shepherd_4");
    public static final RegistryObject<ProfessionVisualsType> SHEPHERD_5 = register(VillagerProfession.f_35597_, "shepherd_5");
    public static final RegistryObject<ProfessionVisualsType> TOOLSMITH_1 = register(VillagerProfession.f_35598_, "toolsmith_1");
    public static final RegistryObject<ProfessionVisualsType> TOOLSMITH_2 = register(VillagerProfession.f_35598_, "toolsmith_2");
    public static final RegistryObject<ProfessionVisualsType> WEAPONSMITH_1 = register(VillagerProfession.f_35599_, "weaponsmith_1");
    public static final RegistryObject<ProfessionVisualsType> WEAPONSMITH_2 = register(VillagerProfession.f_35599_, "weaponsmith_2");
    public static final RegistryObject<ProfessionVisualsType> WEAPONSMITH_3 = register(VillagerProfession.f_35599_, "weaponsmith_3");
    public static final RegistryObject<ProfessionVisualsType> WEAPONSMITH_4 = register(VillagerProfession.f_35599_, "weaponsmith_4");
    public static final RegistryObject<ProfessionVisualsType> WEAPONSMITH_5 = register(VillagerProfession.f_35599_, "weaponsmith_5");

    /**
     * Defaults the hat flag to false, so BUTCHER_1 and the other two-argument entries get no hat.
     */
    public static RegistryObject<ProfessionVisualsType> register(VillagerProfession profession, String name) {
        return register(profession, name, false);
    }

    public static RegistryObject<ProfessionVisualsType> register(VillagerProfession profession, String name, boolean haveHat) {
        // Textures default to the minecraft namespace, even though the registry entry itself sits
        // under softwind.
        return register(profession, name, "minecraft", haveHat);
    }

    public static RegistryObject<ProfessionVisualsType> register(VillagerProfession profession, String name, String modid, boolean haveHat) {
        // The name fills both the registry id and the file name. For "mason_2" this gives
        // textures/entity/villager/profession/mason_2.png in the given namespace.
        ProfessionVisualsType visuals = new ProfessionVisualsType(ResourceLocation.fromNamespaceAndPath(modid, "textures/entity/villager/profession/" + name + ".png"), haveHat);
        // Each call appends to the list. Registering the same look twice for a profession adds a
        // second copy, which doubles its chance in getRandomVisuals.
        PROFESSION_SET_MAP.computeIfAbsent(profession, textures -> new ArrayList<>()).add(visuals);
        // The supplier returns the instance already stored in the map, so random picks and
        // registry lookups hand out the same object.
        return VISUAL_TYPES.register(name, () -> visuals);
    }

    public static ProfessionVisualsType getRandomVisuals(VillagerProfession profession, RandomSource randomSource) {
        // Lists are read from the map filled at class load; the Forge registry is not consulted
        // here.
        List<ProfessionVisualsType> visualsSet = PROFESSION_SET_MAP.get(profession);

        // Professions that never went through register, or have an empty list, get the EMPTY look.
        if (visualsSet == null || visualsSet.isEmpty())
            return EMPTY.get();

        // The index runs from 0 to size − 1. With the seven librarian looks, each one comes back
        // with chance 1/7.
        return visualsSet.get(randomSource.m_188503_(visualsSet.size()));
    }

    /**
     * Throws a RuntimeException whenever SoftwindPlugin.LOADED_CORE_MIXINS holds any entry, and
     * does nothing when it is empty.
     */
    public static void debug() {
        if (!SoftwindPlugin.LOADED_CORE_MIXINS.isEmpty()) {
            throw new RuntimeException("Unable to apply the mixin: the mod file was corrupted or the mixin class did not exist!");
        }
    }

    /**
     * Private, so instances only come from register, which also records them in the map and the
     * registry.
     */
    private ProfessionVisualsType(ResourceLocation texture, boolean haveHat) {
        this.texture = texture;
        this.haveHat = haveHat;
    }

    @Override
    public String toString() {
        // Prints the texture location, for example
        // minecraft:textures/entity/villager/profession/cleric_1.png.
        return this.texture.toString();
    }
}
