// Stand-in for the game's dedicated server main (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Minimal for now: the dedicated-server setup event, then lines from standard input until "stop".
// The levels, ticking, ServerStartingEvent, RegisterCommandsEvent and command dispatch come with
// the Minecraft stand-in classes.
public class ServerMain {
    public static void setup(List<FMLJavaModLoadingContext> contexts) {
        FmlLoader.dispatch(contexts, new FMLDedicatedServerSetupEvent());
    }

    public static void run(String[] args) throws IOException {
        System.out.println("[standin] dedicated server ready; type stop to end");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("stop") || line.equals("/stop")) {
                break;
            }
            System.out.println("[standin] commands.unknown.command [" + line + "]");
        }
        System.out.println("[standin] server stopped");
    }
}
