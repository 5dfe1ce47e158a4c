// Stand-in for EnchantmentNames (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import java.util.Random;

public class EnchantmentNames {
    private static final EnchantmentNames INSTANCE = new EnchantmentNames();
    private static final String[] WORDS = "the elder scrolls klaatu berata niktu xyzzy bless curse light darkness fire air earth water hot dry cold wet ignite snuff embiggen twist shorten stretch fiddle destroy imbue galvanize enchant free limited range of towards inside sphere cube self other ball mental physical grow shrink demon elemental spirit animal creature beast humanoid undead fresh stale phnglui mglwnafh cthulhu rlyeh wgahnagl fhtagnbaguette".split(" ");
    private final Random random = new Random();

    public static EnchantmentNames m_98734_() { return INSTANCE; }

    /**
     * Ignores font and maxWidth here; the game styles the words in its alternate glyph font and
     * trims them to maxWidth.
     */
    public FormattedText m_98737_(Font font, int maxWidth) {
        StringBuilder builder = new StringBuilder();
        int words = this.random.nextInt(2) + 3;
        for (int i = 0; i < words; ++i) {
            if (i != 0) builder.append(' ');
            builder.append(WORDS[this.random.nextInt(WORDS.length)]);
        }
        return Component.m_237113_(builder.toString());
    }

    public void m_98735_(long seed) { this.random.setSeed(seed); }
}
