/*
 * Lets a client request that a villager of a chosen profession be spawned with that profession's
 * trade offers filled in. The profession travels as the string from f_35600_(), and decode looks
 * it up in PROFESSION_MAP. As a result, only the fifteen keys registered there decode to a
 * profession. On the server, handle checks the sender and calls spawn, which sets the villager's
 * data, gathers offers from every trade entry and adds the villager to the level.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.network.NetworkEvent;

public class SpawnVillagerPacket {

    /**
     * Keys must match the strings encode writes; any other string decodes to a null profession.
     */
    private static final Map<String, VillagerProfession> PROFESSION_MAP = new HashMap<>();

    static {
        PROFESSION_MAP.put("none", VillagerProfession.f_35585_);
        PROFESSION_MAP.put("armorer", VillagerProfession.f_35586_);
        PROFESSION_MAP.put("butcher", VillagerProfession.f_35587_);
        PROFESSION_MAP.put("cartographer", VillagerProfession.f_35588_);
        PROFESSION_MAP.put("cleric", VillagerProfession.f_35589_);
        PROFESSION_MAP.put("farmer", VillagerProfession.f_35590_);
        PROFESSION_MAP.put("fisherman", VillagerProfession.f_35591_);
        PROFESSION_MAP.put("fletcher", VillagerProfession.f_35592_);
        PROFESSION_MAP.put("leatherworker", VillagerProfession.f_35593_);
        PROFESSION_MAP.put("librarian", VillagerProfession.f_35594_);
        PROFESSION_MAP.put("mason", VillagerProfession.f_35595_);
        PROFESSION_MAP.put("nitwit", VillagerProfession.f_35596_);
        PROFESSION_MAP.put("shepherd", VillagerProfession.f_35597_);
        PROFESSION_MAP.put("toolsmith", VillagerProfession.f_35598_);
        PROFESSION_MAP.put("weaponsmith", VillagerProfession.f_35599_);
    }

    private final VillagerProfession profession;

    public SpawnVillagerPacket(VillagerProfession profession) {
        this.profession = profession;
    }

    public static void encode(SpawnVillagerPacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.profession.f_35600_());
    }

    public static SpawnVillagerPacket decode(FriendlyByteBuf buf) {
        // A string with no key in PROFESSION_MAP yields null here, and that null is passed through
        // handle to spawn unchecked.
        return new SpawnVillagerPacket(PROFESSION_MAP.get(buf.m_130277_()));
    }

    public static void handle(SpawnVillagerPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A copy received on the client does nothing.
            if (ctx.get().getDirection().getReceptionSide().isClient()) return;
            ServerPlayer serverPlayer = ctx.get().getSender();
            if (serverPlayer == null || !serverPlayer.m_7500_()) return;
            ServerLevel serverLevel = serverPlayer.m_284548_();
            spawn(serverLevel, serverPlayer, msg.profession);
        });
        ctx.get().setPacketHandled(true);
    }

    public static void spawn(ServerLevel serverLevel, ServerPlayer serverPlayer, VillagerProfession profession) {
        Villager villager = EntityType.f_20492_.m_20615_(serverLevel);
        if (villager != null) {
            // Replaces the villager's data in one chained call with the chosen profession, the
            // number 5 and VillagerType.f_35821_.
            villager.m_34375_(
                    villager.m_7141_().m_35565_(profession).m_35561_(5)
                            .m_35567_(VillagerType.f_35821_));
            // The trades map is keyed by int, and each key holds an array of listings for the
            // profession.
            Int2ObjectMap<VillagerTrades.ItemListing[]> trades = VillagerTrades.f_35627_.get(profession);
            // professions without trades (e.g. none, nitwit) have no entry
            if (trades != null && !trades.isEmpty()) {
                RandomSource randomSource = RandomSource.m_216327_();
                MerchantOffers offers = villager.m_6616_();
                // Every listing under every key contributes, not a chosen subset, so the villager
                // ends up with each offer its profession's table produces; listings that return
                // null are skipped.
                trades.forEach((i, items) -> {
                    for(VillagerTrades.ItemListing item : items) {
                        MerchantOffer offer = item.m_213663_(villager, randomSource);
                        if (offer != null) {
                            offers.add(offer);
                        }
                    }
                });
                // Placement and adding to the level sit inside the trades check, so a profession
                // with no trade entry produces no villager in the world.
                villager.m_20219_(serverPlayer.m_20182_());
                serverLevel.m_7967_(villager);
            }
        }
    }

}
