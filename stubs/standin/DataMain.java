// Stand-in for the game's data generator main (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The data run: after the mods are loaded (Launcher.start("data")), GatherDataEvent goes to each
// mod's bus with a stand-in DataGenerator; each provider a mod adds is then run, and what the
// mod's code hands it is written as plain JSON under the output folder (data/<namespace>/...).
// Start: standin.Launcher data [output folder], default run/generated.
public class DataMain {
    public static final Path DEFAULT_OUTPUT = Path.of("run", "generated");

    public static void run(String[] args) throws Exception {
        Path output = args.length > 1 ? Path.of(args[1]) : DEFAULT_OUTPUT;
        DataGenerator generator = generate(output);
        System.out.println("[standin] data run: " + generator.ranProviders().size() + " providers written to "
                + output.toAbsolutePath());
        for (String name : generator.ranProviders()) {
            System.out.println("[standin]   " + name);
        }
    }

    // Fires GatherDataEvent on every mod's bus, then runs the providers the listeners added.
    // The lookup provider is the built-in registries (blocks, items, ...); the worldgen and
    // damage type registries start empty, so only what the mod's bootstraps add is in them.
    public static DataGenerator generate(Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(RegistryAccess.f_243945_);
        ExistingFileHelper existingFileHelper = new ExistingFileHelper(List.of(), Set.of(), false);
        // Both flags are true, so client and server providers run; the game's data main takes them
        // from --client, --server or --all.
        GatherDataEvent event = new GatherDataEvent(generator, lookupProvider, existingFileHelper, true, true);
        FmlLoader.postToMods(FMLJavaModLoadingContext.all(), event);
        generator.run(CachedOutput.f_236019_);
        return generator;
    }
}
