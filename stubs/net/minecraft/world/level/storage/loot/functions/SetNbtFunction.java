// Stand-in for net.minecraft.world.level.storage.loot.functions.SetNbtFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class SetNbtFunction extends LootItemConditionalFunction {
    public final CompoundTag tag;

    SetNbtFunction(List<LootItemCondition> conditions, CompoundTag tag) {
        super(conditions);
        this.tag = tag;
    }

    public static LootItemConditionalFunction.Builder<?> m_81187_(CompoundTag tag) {
        return m_80683_(conditions -> new SetNbtFunction(conditions, tag));
    }
}
