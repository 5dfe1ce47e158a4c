// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();

    public static ModLoader get() {
        return INSTANCE;
    }

    public <T extends Event> void postEvent(T event) {
        for (FMLJavaModLoadingContext context : FMLJavaModLoadingContext.all()) {
            context.getModEventBus().post(event);
        }
    }

    public <T extends Event> T postEventWithReturn(T event) {
        postEvent(event);
        return event;
    }
}
