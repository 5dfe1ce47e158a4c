package ua.telretro.softwind.server.console;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

import ua.telretro.softwind.server.console.command.BloodMoonCommand;

@Mod.EventBusSubscriber
public class ModCommand {
    public static final DeferredRegister<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPES = DeferredRegister.create(Registries.f_256982_, "softwind");

    @SubscribeEvent
    public static void onRegisterCommand(RegisterCommandsEvent event) {
        // Only the blood moon command is wired here; DebugCommand has its own register method but
        // is not called from this handler, so its commands stay unregistered unless added.
        BloodMoonCommand.register(event);
    }
}
