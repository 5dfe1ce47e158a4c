// Stand-in for net.minecraft.world.item.trading.MerchantOffers (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.trading;

import java.util.ArrayList;

public class MerchantOffers extends ArrayList<MerchantOffer> {
    public MerchantOffers() {
    }
}
