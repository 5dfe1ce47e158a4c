// Stand-in for net.minecraft.server.packs.PathPackResources (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs;

import java.nio.file.Files;
import java.nio.file.Path;
import javax.annotation.Nullable;

/**
 * Unlike the game's class, this one cannot open, list or read any resources under its root.
 */
public class PathPackResources implements PackResources {
    private final String name;
    private final Path root;
    private final boolean isBuiltin;

    public PathPackResources(String name, Path root, boolean isBuiltin) {
        this.name = name;
        this.root = root;
        this.isBuiltin = isBuiltin;
    }

    public Path root() {
        return root;
    }

    @Nullable
    public Path resolve(String... parts) {
        Path p = root;
        for (String part : parts) {
            p = p.resolve(part);
        }
        return Files.exists(p) ? p : null;
    }

    @Override
    public String m_5542_() {
        return name;
    }

    @Override
    public boolean m_246538_() {
        return isBuiltin;
    }

    @Override
    public String toString() {
        return "PathPackResources[" + name + " @ " + root + "]";
    }
}
