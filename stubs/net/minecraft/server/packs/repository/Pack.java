// Stand-in for net.minecraft.server.packs.repository.Pack (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs.repository;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

public class Pack {
    private final String id;
    private final boolean required;
    private final ResourcesSupplier resources;
    private final Component title;
    private final Info info;
    private final PackCompatibility compatibility;
    private final Position defaultPosition;
    private final boolean fixedPosition;
    private final PackSource packSource;

    public Pack(String id, boolean required, ResourcesSupplier resources, Component title, Info info, PackCompatibility compatibility, Position defaultPosition, boolean fixedPosition, PackSource packSource) {
        this.id = id;
        this.required = required;
        this.resources = resources;
        this.title = title;
        this.info = info;
        this.compatibility = compatibility;
        this.defaultPosition = defaultPosition;
        this.fixedPosition = fixedPosition;
        this.packSource = packSource;
    }

    /**
     * Never reads pack metadata and never returns null; info, format and compatibility are fixed.
     * The game reads the metadata through the supplier, returns null when it cannot, and derives
     * compatibility from the format it read.
     */
    @Nullable
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
        Info info = new Info(title, 15);
        return new Pack(id, required, resources, title, info, PackCompatibility.COMPATIBLE, position, false, source);
    }

    public String m_10446_() {
        return id;
    }

    public Component m_10429_() {
        return title;
    }

    public Component m_10442_() {
        return info.description();
    }

    public PackCompatibility m_10443_() {
        return compatibility;
    }

    public PackResources m_10445_() {
        return resources.m_247679_(id);
    }

    public boolean isRequired() {
        return m_10449_();
    }

    public boolean m_10449_() {
        return required;
    }

    public boolean m_10450_() {
        return fixedPosition;
    }

    public Position m_10451_() {
        return defaultPosition;
    }

    public PackSource m_10453_() {
        return packSource;
    }

    @Override
    public String toString() {
        return "Pack[" + id + "]";
    }

    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources m_247679_(String id);
    }

    /**
     * Lacks the requested feature set that the game's Info also carries.
     */
    public record Info(Component description, int format) {
    }

    public enum Position {
        TOP,
        BOTTOM
    }
}
