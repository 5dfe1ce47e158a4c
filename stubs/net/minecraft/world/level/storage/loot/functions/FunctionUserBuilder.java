// Stand-in for net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Function;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(LootItemFunction.Builder function);

    default <E> T m_230984_(Iterable<E> values, Function<E, LootItemFunction.Builder> factory) {
        T result = this.m_5577_();
        for (E value : values) {
            result = result.m_79078_(factory.apply(value));
        }
        return result;
    }

    T m_5577_();
}
