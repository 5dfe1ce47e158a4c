/*
 * Hooks client setup by subscribing eight static ClientEvents handlers to the mod event bus, in
 * the order listed; Forge takes each listener's event type from its method's parameter.
 */
package ua.telretro.softwind.client;

import net.minecraftforge.eventbus.api.IEventBus;

import ua.telretro.softwind.client.render.ModOverlayRenderer;

public class Client {

    private ModOverlayRenderer modOverlayRenderer;

    /**
     * Must run before the mod bus posts these events; handlers added later do not receive events
     * already fired.
     */
    public static void onCreateClient(IEventBus modEventBus, IEventBus forgeEventBus) {
        modEventBus.addListener(ClientEvents::init);
        modEventBus.addListener(ClientEvents::onBlockColors);
        modEventBus.addListener(ClientEvents::onRegisterItemColors);
        modEventBus.addListener(ClientEvents::onRegisterRenderers);
        modEventBus.addListener(ClientEvents::onRegisterLayers);
        modEventBus.addListener(ClientEvents::onAddLayers);
        modEventBus.addListener(ClientEvents::onParticleProviderRegister);
        modEventBus.addListener(ClientEvents::onRegisterKeys);
    }
}
