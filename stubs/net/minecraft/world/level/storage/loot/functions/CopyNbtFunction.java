// Stand-in for net.minecraft.world.level.storage.loot.functions.CopyNbtFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.nbt.NbtProvider;

public class CopyNbtFunction extends LootItemConditionalFunction {
    public final NbtProvider source;
    public final List<String[]> operations;

    CopyNbtFunction(List<LootItemCondition> conditions, NbtProvider source, List<String[]> operations) {
        super(conditions);
        this.source = source;
        this.operations = operations;
    }

    public static Builder m_165180_(NbtProvider source) { return new Builder(source); }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final NbtProvider source;
        private final List<String[]> ops = new ArrayList<>();

        Builder(NbtProvider source) { this.source = source; }

        /**
         * Paths are kept as raw strings, while the game parses each one as an NBT path and rejects
         * one that cannot be parsed.
         */
        public Builder m_80279_(String sourcePath, String targetPath) {
            this.ops.add(new String[] {sourcePath, targetPath, "replace"});
            return this;
        }

        @Override
        protected Builder m_6477_() { return this; }

        @Override
        public LootItemFunction m_7453_() { return new CopyNbtFunction(this.m_80699_(), this.source, this.ops); }
    }
}
