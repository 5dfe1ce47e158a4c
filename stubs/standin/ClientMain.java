// Stand-in for the game's client main (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

import java.util.List;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Minimal for now: FMLClientSetupEvent with its queued work. The client registration events
// (renderers, layers, particles, keys, overlays, colours, menu screens) and AddPackFindersEvent
// come with the client stand-in classes.
public class ClientMain {
    public static void setup(List<FMLJavaModLoadingContext> contexts) {
        FmlLoader.dispatch(contexts, new FMLClientSetupEvent());
    }

    public static void run(String[] args) {
        System.out.println("[standin] client set up; no window is drawn");
    }
}
