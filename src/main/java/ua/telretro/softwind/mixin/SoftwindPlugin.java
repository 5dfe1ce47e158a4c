/*
 * Decides at load time which mixins apply. onLoad records whether the embeddium and aether mods
 * are present and collects the known core mixin hex strings from MixinHashesTest, adding the
 * client set only on the client dist. shouldApplyMixin then checks each mixin name against those
 * flags, the config switches and the hex set. The config switches come from
 * config/softwind/softwind.toml, read once when the class initializes.
 */
package ua.telretro.softwind.mixin;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.LoadingModList;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class SoftwindPlugin implements IMixinConfigPlugin {

    public static int MODIFIED_SCREENS_TEXT_HEIGHT_OFFSET = 30;

    public static boolean IS_EMBEDDIUM_LOADED;
    public static boolean IS_AETHER_LOADED;

    private final Set<String> validHashes = new HashSet<>();
    public static final Set<String> LOADED_CORE_MIXINS = new HashSet<>();

    @Override
    public void onLoad(String mixinPackage) {
        IS_EMBEDDIUM_LOADED = LoadingModList.get().getModFileById("embeddium") != null;
        IS_AETHER_LOADED = LoadingModList.get().getModFileById("aether") != null;

        for (MixinHashesTest.Mixins coreHash : MixinHashesTest.Mixins.values()) {
            validHashes.add(coreHash.getHex());
        }
        if (FMLEnvironment.dist == Dist.CLIENT) {
            for (MixinHashesTest.Client coreHash : MixinHashesTest.Client.values()) {
                validHashes.add(coreHash.getHex());
            }
        }

        // LOADED_CORE_MIXINS starts as a copy of validHashes and shrinks as core mixins are first
        // seen, while validHashes stays whole.
        LOADED_CORE_MIXINS.addAll(validHashes);
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // The checks run in this order, so a name containing both embeddium and minecraft.combat
        // follows only the embeddium rule.
        if (mixinClassName.contains("embeddium")) {
            return IS_EMBEDDIUM_LOADED;
        }
        if (mixinClassName.contains("aether")) {
            return IS_AETHER_LOADED && AETHER_INTEGRATION;
        }
        if (mixinClassName.contains("minecraft.combat")) {
            return CAN_BLOCK_WITH_SWORD;
        }
        // Core mixins must match a known hex-encoded class name
        if (mixinClassName.startsWith("ua.telretro.softwind.mixin.minecraft")) {
            String incomingHex = getHexFromName(mixinClassName);
            // The first sighting of a known name removes it from LOADED_CORE_MIXINS; a later one
            // for the same name still passes through validHashes, so only names missing from both
            // throw.
            if (LOADED_CORE_MIXINS.contains(incomingHex)) {
                LOADED_CORE_MIXINS.remove(incomingHex);
            } else if (!validHashes.contains(incomingHex)){
                throw new RuntimeException("[SoftWind] An unknown mixin has been detected: " + mixinClassName);
            }
        }
        return true;
    }

    private String getHexFromName(String className){
        // Encodes each UTF-8 byte as two lowercase hex digits; for example, "ab" becomes "6162".
        StringBuilder hexBuilder = new StringBuilder();
        for (byte b : className.getBytes(StandardCharsets.UTF_8)) {
            hexBuilder.append(String.format("%02x", b));
        }
        return hexBuilder.toString();
    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    /**
     * These fields are declared before the static block, and static initializers run in textual
     * order, so these defaults do not overwrite the values from loadConfig.
     */
    private static boolean CAN_BLOCK_WITH_SWORD = true;
    public static boolean AETHER_INTEGRATION = true;

    static {
        loadConfig();
    }

    public static void loadConfig() {
        File configFile = new File("config/" + String.format(Locale.ROOT, "%s/%s.toml", "softwind", "softwind"));
        // Without the file, both switches keep their default of true.
        if (!configFile.exists()) {
            return;
        }

        try(FileConfig config = FileConfig.of(configFile)) {
            config.load();

            CAN_BLOCK_WITH_SWORD = config.getOrElse("GAME.SERVER.can_block_with_sword", true);
            AETHER_INTEGRATION = config.getOrElse("GAME.SERVER.aether_integration", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
