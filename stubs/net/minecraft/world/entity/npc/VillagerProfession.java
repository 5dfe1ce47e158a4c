// Stand-in for net.minecraft.world.entity.npc.VillagerProfession (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String f_35600_, Predicate<Holder<PoiType>> f_219627_, Predicate<Holder<PoiType>> f_219628_, ImmutableSet<Item> f_35603_, ImmutableSet<Block> f_35604_, @Nullable SoundEvent f_35605_) {
    public static final Predicate<Holder<PoiType>> f_219629_ = h -> false;
    public static final VillagerProfession f_35585_ = plain("none");
    public static final VillagerProfession f_35586_ = plain("armorer");
    public static final VillagerProfession f_35587_ = plain("butcher");
    public static final VillagerProfession f_35588_ = plain("cartographer");
    public static final VillagerProfession f_35589_ = plain("cleric");
    public static final VillagerProfession f_35590_ = plain("farmer");
    public static final VillagerProfession f_35591_ = plain("fisherman");
    public static final VillagerProfession f_35592_ = plain("fletcher");
    public static final VillagerProfession f_35593_ = plain("leatherworker");
    public static final VillagerProfession f_35594_ = plain("librarian");
    public static final VillagerProfession f_35595_ = plain("mason");
    public static final VillagerProfession f_35596_ = plain("nitwit");
    public static final VillagerProfession f_35597_ = plain("shepherd");
    public static final VillagerProfession f_35598_ = plain("toolsmith");
    public static final VillagerProfession f_35599_ = plain("weaponsmith");

    /**
     * Each profession here matches no job site, requests no items, works no secondary blocks and
     * has no work sound, unlike the game's working professions.
     */
    private static VillagerProfession plain(String name) { return new VillagerProfession(name, f_219629_, f_219629_, ImmutableSet.of(), ImmutableSet.of(), null); }

    @Override public String toString() { return f_35600_; }
}
