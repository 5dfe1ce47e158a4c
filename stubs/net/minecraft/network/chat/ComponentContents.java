// Stand-in for net.minecraft.network.chat.ComponentContents (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat;

public interface ComponentContents {
    ComponentContents f_237124_ = new ComponentContents() {
        @Override
        public String text() {
            return "";
        }

        @Override
        public String toString() {
            return "empty";
        }
    };

    String text();
}
