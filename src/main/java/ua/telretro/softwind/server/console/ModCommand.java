/*
 * Hooks this mod's commands into server command registration: each RegisterCommandsEvent is handed
 * to BloodMoonCommand and then DebugCommand, which add their trees to the event's dispatcher.
 */
package ua.telretro.softwind.server.console;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

import ua.telretro.softwind.server.console.command.BloodMoonCommand;
import ua.telretro.softwind.server.console.command.DebugCommand;

/**
 * With no bus given, the annotation subscribes the static handler to the Forge event bus, where
 * RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber
public class ModCommand {
    /**
     * Deferred register of ArgumentTypeInfo entries under the softwind namespace, keyed by
     * Registries.f_256982_.
     */
    public static final DeferredRegister<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPES = DeferredRegister.create(Registries.f_256982_, "softwind");

    @SubscribeEvent
    public static void onRegisterCommand(RegisterCommandsEvent event) {
        BloodMoonCommand.register(event);
        DebugCommand.register(event);
    }
}
