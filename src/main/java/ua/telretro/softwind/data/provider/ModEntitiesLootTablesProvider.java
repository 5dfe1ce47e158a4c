/*
 * Generates loot tables as data for four mod entity types and seven vanilla ones. m_246942_ builds
 * one table per type with the fluent builders and hands each to m_245309_, and getKnownEntityTypes
 * reports the same eleven types to the EntityLootSubProvider base class. A table is a set of
 * independent pools, and conditions placed on a pool gate that whole pool. Wherever an entry has
 * both SetItemCountFunction and LootingEnchantFunction, the count is set first and the looting
 * bonus is then added on top of it.
 */
package ua.telretro.softwind.data.provider;

import java.util.stream.Stream;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.TagEntry;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.item.ModItems;

@ParametersAreNonnullByDefault
public class ModEntitiesLootTablesProvider extends EntityLootSubProvider {

    public ModEntitiesLootTablesProvider() {
        // The only thing passed to the base class is a feature flag set taken from FeatureFlags;
        // the provider keeps no state of its own.
        super(FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Each m_245309_ call pairs one entity type with a table builder. The types passed here must
     * stay the same as the ones listed in getKnownEntityTypes below.
     */
    @Override
    public void m_246942_() {    //  generate
        // Two one-roll pools. The first gives 0–1 of item f_42780_ and the second gives 0–2 bear
        // hides, and in each LootingEnchantFunction adds 0–1 per looting level after the base
        // count. With looting level 3 the first pool yields at most 1 + 3 = 4 and the hide pool at
        // most 2 + 3 = 5.
        m_245309_(ModEntityType.GRIZZLY_BEAR.get(),
                LootTable.m_79147_()   //  loot table builder
                        .m_79161_(
                                LootPool.m_79043_()  //  loot pool builder
                                        .m_165133_(ConstantValue.m_165692_(1))   //  rolls provider
                                        .m_79076_(
                                                LootItem.m_79579_(Items.f_42780_)   //  loot item builder
                                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1)))   //  apply loot function
                                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                                        )
                        )
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1))
                                        .m_79076_(
                                                LootItem.m_79579_(ModItems.BEAR_HIDE.get())
                                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                                        )
                        )
        );
        // The hide pool is the same as the grizzly's. The first pool drops exactly one of block
        // f_50571_ on every kill, because the constant count leaves no zero case and that entry
        // has no looting bonus.
        m_245309_(ModEntityType.PANDA_BEAR.get(),
                LootTable.m_79147_()   //  loot table builder
                        .m_79161_(
                                LootPool.m_79043_()  //  loot pool builder
                                        .m_165133_(ConstantValue.m_165692_(1))   //  rolls provider
                                        .m_79076_(
                                                LootItem.m_79579_(Blocks.f_50571_)
                                                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1)))
                                        )
                        )
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1))
                                        .m_79076_(
                                                LootItem.m_79579_(ModItems.BEAR_HIDE.get())
                                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                                        )
                        )
        );
        // A single one-roll pool of 0–2 of item f_42402_, plus 0–1 per looting level; when the
        // base roll is 0 and looting adds nothing, the duck drops nothing.
        m_245309_(ModEntityType.DUCK.get(),
                LootTable.m_79147_()   //  loot table builder
                        .m_79161_(
                                LootPool.m_79043_()  //  loot pool builder
                                        .m_165133_(ConstantValue.m_165692_(1))   //  rolls provider
                                        .m_79076_(
                                                LootItem.m_79579_(Items.f_42402_)
                                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                                        )
                        )
        );
        // This table is identical to DUCK's but is built separately, so an edit to one does not
        // carry over to the other.
        m_245309_(ModEntityType.NIGHTMARE_DUCK.get(),
                LootTable.m_79147_()   //  loot table builder
                        .m_79161_(
                                LootPool.m_79043_()  //  loot pool builder
                                        .m_165133_(ConstantValue.m_165692_(1))   //  rolls provider
                                        .m_79076_(
                                                LootItem.m_79579_(Items.f_42402_)
                                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                                        )
                        )
        );

        // The first pool makes one roll between two entries, and m_79707_(3) is set only on the
        // first of them. Each entry's SmeltItemFunction has its own condition, so the item drops
        // either way and is converted only when the dropping entity (THIS) matches the inherited
        // predicate f_244460_. The second pool adds the same 0–2 bear hides plus looting as the
        // bears.
        m_245309_(EntityType.f_20514_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42526_)
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                                .m_79707_(3)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                        .m_79076_(LootItem.m_79579_(Items.f_42527_)
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.BEAR_HIDE.get())
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
        );

        // The second and third pools set no rolls provider, so they take whatever the builder
        // defaults to. In the second pool, item f_42404_ drops only when the 0.70F random chance
        // passes, about 7 kills in 10, and then 0–1 plus looting. The third pool's condition sits
        // on the pool itself and tests the KILLER target, not THIS. Its tag entry for
        // ItemTags.f_13159_ is therefore rolled only when the killer matches entity type tag
        // f_13120_; otherwise the whole pool is skipped.
        m_245309_(EntityType.f_20558_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42403_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(Items.f_42404_)
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.70F))
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(TagEntry.m_205095_(ItemTags.f_13159_))
                        .m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.KILLER,
                                EntityPredicate.Builder.m_36633_().m_204077_(EntityTypeTags.f_13120_)))
                )
        );

        // Item f_42583_ drops at 0–2 plus looting. A separate cloth pool is gated by a flat 0.20F
        // chance, so about one kill in five drops 1–2 cloth plus 0–1 per looting level. Looting
        // raises that count but not the 20% chance.
        m_245309_(EntityType.f_20562_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42583_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.CLOTH.get())
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.20F))
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
        );

        // The first two pools are the same as above, and a rare third pool is added. Both of its
        // pool conditions must pass: the kill must be by a player, and the looting-scaled chance
        // is 0.025 + 0.01 per level, for example 0.025 + 0.01 × 3 = 0.055 (5.5%) at level 3. When
        // the pool runs, its single roll picks one of three entries, and only the third is smelted
        // when THIS matches f_244460_.
        m_245309_(EntityType.f_20501_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42583_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.CLOTH.get())
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.20F))
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42416_))
                        .m_79076_(LootItem.m_79579_(Items.f_42619_))
                        .m_79076_(LootItem.m_79579_(Items.f_42620_)
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                        )
                        .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.025F, 0.01F))
                )
        );

        // A copy of the previous table, built separately for another vanilla type; the player-kill
        // requirement and the 2.5% base plus 1% per looting level chance apply here too.
        m_245309_(EntityType.f_20458_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42583_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.CLOTH.get())
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.20F))
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42416_))
                        .m_79076_(LootItem.m_79579_(Items.f_42619_))
                        .m_79076_(LootItem.m_79579_(Items.f_42620_)
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                        )
                        .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.025F, 0.01F))
                )
        );

        // Three separate one-roll pools, each giving 0–1 plus 0–1 per looting level. Each item is
        // rolled independently, so a single kill can drop none, some or all three.
        m_245309_(EntityType.f_20454_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_41913_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_41912_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.CLOTH_BLOCK.get())
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1)))
                        )
                )
        );

        // Block f_50112_ drops 0–2 per kill with no looting bonus, so a base roll of 0 drops none
        // of it.
        m_245309_(EntityType.f_20460_, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Blocks.f_50112_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                        )
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                )
        );

    }

    /**
     * Tells the base class which entity types this provider covers. The stream lists exactly the
     * four mod types and seven vanilla types that m_246942_ gives tables to, so a table added
     * there needs its type added here as well.
     */
    @Override
    protected @NotNull Stream<EntityType<?>> getKnownEntityTypes() {
        Stream<EntityType<?>> softWind_entityTypes = Stream.of(
                ModEntityType.GRIZZLY_BEAR.get(),
                ModEntityType.PANDA_BEAR.get(),
                ModEntityType.DUCK.get(),
                ModEntityType.NIGHTMARE_DUCK.get()
        );
        Stream<EntityType<?>> vanilla_entityTypes = Stream.of(
                EntityType.f_20514_,
                EntityType.f_20558_,
                EntityType.f_20562_,
                EntityType.f_20501_,
                EntityType.f_20458_,
                EntityType.f_20454_,
                EntityType.f_20460_
        );
        // A Java stream can be consumed only once, so each call builds and concatenates fresh
        // streams instead of keeping one in a field.
        return Stream.concat(softWind_entityTypes, vanilla_entityTypes);
    }
}
