// Stand-in for the game's dedicated server main (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The server dist: the dedicated-server setup event at load, then a StandinServer ticking 20 times
// a second, with each line of standard input run as a command by the console operator until stop
// (or the end of the input).
public class ServerMain {
    public static void setup(List<FMLJavaModLoadingContext> contexts) {
        FmlLoader.dispatch(contexts, new FMLDedicatedServerSetupEvent());
    }

    public static void run(String[] args) throws IOException {
        StandinServer server = StandinServer.startLoaded(true);
        System.out.println("[standin] dedicated server ready; type a command, or stop to end");
        Thread console = new Thread(() -> readConsole(server), "Server console handler");
        console.setDaemon(true);
        console.start();
        server.awaitStop();
    }

    private static void readConsole(StandinServer server) {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        try {
            String line;
            while (!server.isStopped() && (line = in.readLine()) != null) {
                if (!line.isBlank()) {
                    server.runCommand(line);
                }
            }
        } catch (IOException | IllegalStateException e) {
            // The input closed or the server stopped meanwhile: nothing more to run.
        }
        if (!server.isStopped()) {
            server.m_7570_(false);
        }
    }
}
