// Stand-in for net.minecraft.world.entity.npc.AbstractVillager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    @Nullable private Player tradingPlayer;
    @Nullable protected MerchantOffers f_35261_;
    private final SimpleContainer inventory = new SimpleContainer(8);

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

    public void m_7189_(@Nullable Player player) { this.tradingPlayer = player; }
    @Nullable public Player m_7962_() { return tradingPlayer; }
    public boolean m_35306_() { return tradingPlayer != null; }
    public MerchantOffers m_6616_() {
        if (this.f_35261_ == null) { this.f_35261_ = new MerchantOffers(); this.m_7604_(); }
        return this.f_35261_;
    }
    protected void m_7604_() {}
    // Adds the offer of each listing (a listing may make none).
    protected void addOffers(@Nullable VillagerTrades.ItemListing[] listings) {
        if (listings == null) return;
        // Adds every listing; the game picks a given number at random from them.
        for (VillagerTrades.ItemListing listing : listings) {
            net.minecraft.world.item.trading.MerchantOffer offer = listing.m_213663_(this, this.f_19796_);
            if (offer != null) this.f_35261_.add(offer);
        }
    }
    public SimpleContainer m_35311_() { return inventory; }
    public int m_7809_() { return 0; }
    /**
     * Does nothing here; the game's trader records the use and rewards the trade.
     */
    public void m_6255_(net.minecraft.world.item.trading.MerchantOffer offer) {}
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
}
