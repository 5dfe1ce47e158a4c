// Stand-in for net.minecraft.commands (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET("feet"),
        EYES("eyes");

        private final String name;

        Anchor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
