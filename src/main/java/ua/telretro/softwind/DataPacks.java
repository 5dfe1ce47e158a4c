/*
 * Registers packs bundled in the mod file with the game's pack repositories and, during client
 * setup, selects some of them and locks some of them. registerBuiltinPack runs when pack finders
 * are gathered. It adds one server data pack and two client resource packs, each built by addPack
 * from the folder packs/<root>/<packId> inside the mod file. onClientSetup later builds a list of
 * PackData entries from the config flags and whether Aether is loaded. It passes that list to
 * addAndEnablePacks, which rebuilds the client repository's selection so that every matched active
 * entry sits at the end, then writes that list back.
 */
package ua.telretro.softwind;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ua.telretro.softwind.interfaces.LockablePack;
import ua.telretro.softwind.mixin.SoftwindPlugin;

@Mod.EventBusSubscriber(modid = SoftWind.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataPacks {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The work is deferred through enqueueWork so that it runs on the main thread after the
        // parallel mod setup, when the client and its pack repository exist.
        event.enqueueWork(() -> {
            List<PackData> packs = new ArrayList<>();
            // alpha_wind is neither active nor locked, so addAndEnablePacks neither removes it
            // from nor adds it to the current selection.
            packs.add(new PackData("alpha_wind", false, false));
            // With this flag off, the list holds only the inactive alpha_wind entry, so nothing
            // sets changed and nothing is written back.
            if (Config.FORCE_APPLY_RESOURCE_PACKS.get()) {
                if(SoftwindPlugin.IS_AETHER_LOADED) {
                    if(Config.AETHER_INTEGRATION.get()) {
                        // These ids are matched as substrings in addAndEnablePacks, so any
                        // available id that contains "builtin/aether_125_art" counts as a match.
                        packs.add(new PackData("builtin/aether_125_art",false, true));
                        packs.add(new PackData("builtin/aether_b173_art", false, true));
                    }
                }
                packs.add(new PackData("softwind_global", true, true));
            }
            addAndEnablePacks(packs);
        });
    }

    @SubscribeEvent
    public static void registerBuiltinPack(AddPackFindersEvent event) {
        if (event.getPackType() == PackType.SERVER_DATA) {
            // This uses the shorter overload, so the apply flag given to the pack factory is true
            // here, while both client packs below pass false.
            addPack(
                    "data_packs",
                    "softwind_global",
                    PackType.SERVER_DATA,
                    Component.m_237115_("softwind.pack.global_pack"),
                    Pack.Position.BOTTOM,
                    pack -> event.addRepositorySource(packConsumer -> packConsumer.accept(pack))
            );
        } else if(event.getPackType() == PackType.CLIENT_RESOURCES) {
            addPack(
                    "asset_packs",
                    "alpha_wind",
                    PackType.CLIENT_RESOURCES,
                    Component.m_237115_("softwind.pack.alpha_wind"),
                    Pack.Position.TOP,
                    pack -> event.addRepositorySource(packConsumer -> packConsumer.accept(pack)),
                    false
            );
            addPack(
                    "asset_packs",
                    "softwind_global",
                    PackType.CLIENT_RESOURCES,
                    Component.m_237115_("softwind.pack.global_pack"),
                    Pack.Position.TOP,
                    pack -> event.addRepositorySource(packConsumer -> packConsumer.accept(pack)),
                    false
            );
        }
    }

    private static void addPack(final String root, final String packId, final PackType packType,
                                final Component packName, final Pack.Position packPos,
                                final Consumer<Pack> consumer) {
        addPack(root, packId, packType, packName, packPos, consumer, true);
    }

    private static void addPack(final String root, final String packId, final PackType packType,
                                final Component packName, final Pack.Position packPos,
                                final Consumer<Pack> consumer, boolean apply) {
        // orElseThrow fails with NoSuchElementException if no container is registered under MODID;
        // the pack folder is looked up as packs/root/packId inside the mod file.
        final Path modFilePath = ModList.get().getModContainerById(SoftWind.MODID).orElseThrow().getModInfo().getOwningFile().getFile().findResource("packs", root, packId);
        // If the folder is not found, no pack is built and the consumer is never called.
        if (modFilePath != null) {
            PathPackResources packResources = new PathPackResources(packId, modFilePath, false);
            final Pack pack = Pack.m_245429_(packId, packName, apply, id -> packResources, packType, packPos, PackSource.f_10528_);
            // If the factory returns null, the pack is skipped without an error, so the event
            // simply receives nothing for this id.
            if (pack != null) {
                consumer.accept(pack);
            }
        }
    }

    private static void addAndEnablePacks(List<PackData> packData) {
        Minecraft mc = Minecraft.m_91087_();
        PackRepository repository = mc.m_91099_();

        // The repository is refreshed before any ids are read, so the lookups below see the packs
        // that the finders have just added.
        repository.m_10506_();

        // Only active entries go into this set; inactive entries such as alpha_wind keep their
        // current position in the selection.
        Set<String> paksIds = packData.stream()
                .filter(PackData::active)
                .map(PackData::id)
                .collect(Collectors.toSet());

        // The selection is copied without the active ids, so re-adding them below cannot create
        // duplicates and moves them to the end of the list.
        List<String> activePacks = new ArrayList<>(repository.m_10523_());
        List<String> newActivePacks = new ArrayList<>();
        boolean changed = false;
        for (String activeId : activePacks) {
            if (!paksIds.contains(activeId)) {
                newActivePacks.add(activeId);
            }
        }
        for (PackData packId : packData) {
            // This takes the first id in m_10514_ that contains the entry's id as a substring. For
            // example, any id containing "softwind_global" would match that entry, and which one
            // wins depends on the collection's iteration order.
            String targetPackId = repository.m_10514_().stream()
                    .filter(id -> id.contains(packId.id))
                    .findFirst()
                    .orElse(null);

            // An entry with no matching id is skipped without any message.
            if (targetPackId != null) {
                if(packId.active) {
                    newActivePacks.add(targetPackId);
                    if(packId.locked) {
                        // A locked entry is locked only if it is also active and a matching id was
                        // found.
                        lockPack(repository, targetPackId, true);
                    }
                    changed = true;
                }
            }
        }
        // The repository, the options field and the m_92169_ call on the options are touched only
        // when at least one active entry was matched.
        if (changed) {
            repository.m_10509_(newActivePacks);
            mc.f_91066_.f_92117_ = newActivePacks;
            mc.f_91066_.m_92169_();
        }
    }

    /**
     * Nothing happens unless the looked-up pack implements LockablePack; a null result also fails
     * the instanceof check.
     */
    public static void lockPack(PackRepository repository, String packId, boolean lock) {
        Pack pack = repository.m_10507_(packId);
        if (pack instanceof LockablePack lockablePack) {
            lockablePack.sw$lock(lock);
        }
    }

    /**
     * id is used as a substring key, not an exact pack id, and locked takes effect only when
     * active is true.
     */
    private record PackData(String id, boolean locked, boolean active) {}
}
