// Stand-in for net.minecraft.world.entity.animal.CatVariant (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CatVariant {
    public static final ResourceKey<CatVariant> f_218141_ = register("tabby");
    public static final ResourceKey<CatVariant> f_218142_ = register("black");
    public static final ResourceKey<CatVariant> f_218143_ = register("red");
    public static final ResourceKey<CatVariant> f_218144_ = register("siamese");
    public static final ResourceKey<CatVariant> f_218145_ = register("british_shorthair");
    public static final ResourceKey<CatVariant> f_218146_ = register("calico");
    public static final ResourceKey<CatVariant> f_218147_ = register("persian");
    public static final ResourceKey<CatVariant> f_218148_ = register("ragdoll");
    public static final ResourceKey<CatVariant> f_218149_ = register("white");
    public static final ResourceKey<CatVariant> f_218150_ = register("all_black");

    private final ResourceLocation texture;

    public CatVariant(ResourceLocation texture) { this.texture = texture; }

    public ResourceLocation f_218151_() { return texture; }

    private static ResourceKey<CatVariant> register(String id) {
        ResourceKey<CatVariant> key = ResourceKey.m_135785_(BuiltInRegistries.f_256754_.m_123023_(), new ResourceLocation("minecraft", id));
        // Swallows registration failures, so the key is returned even if nothing was registered;
        // the game registers these during bootstrap.
        try {
            Registry.m_194579_(BuiltInRegistries.f_256754_, key, new CatVariant(new ResourceLocation("minecraft", "textures/entity/cat/" + id + ".png")));
        } catch (RuntimeException ignored) {
        }
        return key;
    }
}
