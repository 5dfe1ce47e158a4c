// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Forge takes this from the launch target.
     */
    public static Dist dist = "client".equals(System.getProperty("standin.dist")) || "data".equals(System.getProperty("standin.dist"))
            ? Dist.CLIENT : Dist.DEDICATED_SERVER;
    public static boolean production = false;
    public static String naming = "srg";
}
