// Stand-in for the game's data generator main (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

// Minimal for now: GatherDataEvent with a stand-in DataGenerator comes with the data stand-in classes.
public class DataMain {
    public static void run(String[] args) {
        System.out.println("[standin] data run: nothing generated yet");
    }
}
