// Stand-in for net.minecraft.commands (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

import net.minecraft.commands.CommandBuildContext;

public interface ArgumentTypeInfo<A extends ArgumentType<?>, T extends ArgumentTypeInfo.Template<A>> {
    T m_213709_(A argument);

    interface Template<A extends ArgumentType<?>> {
        A m_213879_(CommandBuildContext context);

        ArgumentTypeInfo<A, ?> m_213709_();
    }
}
