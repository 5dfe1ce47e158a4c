// Stand-in for Forge's loader and the game's mains (server, client, data): plain, not Forge's or the game's code.
package standin;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

// Start: java -Djava.system.class.loader=standin.TransformingClassLoader -cp ... standin.Launcher [server|client|data]
// (mvn exec:exec -Ddist=server). start(dist) does Forge's part (standin.FmlLoader), then main runs
// the dist. This class refers to early classes only, so loading it sets nothing up.
public class Launcher {
    private static String startedDist;

    public static void main(String[] args) throws Exception {
        String dist = args.length > 0 ? args[0] : "server";
        start(dist);
        switch (dist) {
            case "client" -> ClientMain.run(args);
            case "data" -> DataMain.run(args);
            default -> ServerMain.run(args);
        }
    }

    public static Dist distOf(String dist) {
        return switch (dist) {
            case "client", "data" -> Dist.CLIENT;
            case "server" -> Dist.DEDICATED_SERVER;
            default -> throw new IllegalArgumentException("Unknown dist " + dist + " (server, client or data)");
        };
    }

    public static synchronized String startedDist() {
        return startedDist;
    }

    // Loads the mods up to and including common setup and the dist's setup event: what a test
    // calls before it uses the mod. A second call with the same dist does nothing.
    public static synchronized void start(String dist) {
        if (startedDist != null) {
            if (!startedDist.equals(dist)) {
                throw new IllegalStateException("Already started as " + startedDist + ", cannot start as " + dist);
            }
            return;
        }
        Dist d = distOf(dist);
        String mixinDist = MixinSetup.initialisedFor();
        if (mixinDist != null && distOf(mixinDist) != d) {
            throw new IllegalStateException("Mixin was already set up for " + mixinDist
                    + " (-Dstandin.dist) before start(" + dist + "); run with -Dstandin.dist=" + dist);
        }
        System.setProperty("standin.dist", dist);
        FMLEnvironment.dist = d;
        startedDist = dist;
        FmlLoader.load(dist, d);
    }
}
