// Stand-in for net.minecraft.world.level.storage.loot.LootTable (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(LootContextParamSets.f_81410_, new ArrayList<>(), new ArrayList<>());

    private final LootContextParamSet paramSet;
    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;
    private ResourceLocation lootTableId;

    LootTable(LootContextParamSet paramSet, List<LootPool> pools, List<LootItemFunction> functions) {
        this.paramSet = paramSet;
        this.pools = pools;
        this.functions = functions;
    }

    public static Builder m_79147_() { return new Builder(); }

    public LootContextParamSet m_79122_() { return this.paramSet; }
    public List<LootPool> standinPools() { return this.pools; }
    public List<LootItemFunction> standinFunctions() { return this.functions; }
    public void setLootTableId(ResourceLocation id) { this.lootTableId = id; }
    public ResourceLocation getLootTableId() { return this.lootTableId; }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private LootContextParamSet paramSet = LootContextParamSets.f_81420_;

        public Builder m_79161_(LootPool.Builder pool) { this.pools.add(pool.m_79082_()); return this; }
        public Builder m_79165_(LootContextParamSet paramSet) { this.paramSet = paramSet; return this; }
        @Override public Builder m_79078_(LootItemFunction.Builder function) { this.functions.add(function.m_7453_()); return this; }
        @Override public Builder m_5577_() { return this; }
        /**
         * Hands the builder's own lists to the new table, so pools or functions added to this
         * builder later also appear in every table it has built; the game's build copies them into
         * arrays.
         */
        public LootTable m_79167_() { return new LootTable(this.paramSet, this.pools, this.functions); }
    }
}
