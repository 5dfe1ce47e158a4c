// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final Set<String> existingMods;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable) {
        this.existingPacks = new ArrayList<>(existingPacks);
        this.existingMods = existingMods;
        this.enable = enable;
    }

    public ExistingFileHelper() {
        this(List.of(), Set.of(), false);
    }

    public boolean isEnabled() {
        return enable;
    }

    public Set<String> getExistingMods() {
        return existingMods;
    }

    /**
     * Unlike Forge, tracked paths ignore the pack type, and lookups search only the listed pack
     * folders, never vanilla or existing mod resources.
     */
    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String path = pathPrefix + "/" + loc.m_135827_() + "/" + loc.m_135815_() + pathSuffix;
        if (!enable || generated.contains(path)) {
            return true;
        }
        String root = packType == PackType.CLIENT_RESOURCES ? "assets" : "data";
        for (Path pack : existingPacks) {
            if (Files.exists(pack.resolve(root).resolve(loc.m_135827_()).resolve(pathPrefix).resolve(loc.m_135815_() + pathSuffix))) {
                return true;
            }
        }
        return false;
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(pathPrefix + "/" + loc.m_135827_() + "/" + loc.m_135815_() + pathSuffix);
    }
}
