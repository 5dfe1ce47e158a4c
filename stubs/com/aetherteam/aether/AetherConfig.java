// Stand-in for the Aether mod API (com.aetherteam.aether): plain, not the mod's code.
package com.aetherteam.aether;

public class AetherConfig {
    public static final Client CLIENT = new Client();
    public static final Common COMMON = new Common();

    /**
     * Values live only in memory, starting from these defaults; the mod's config values come from
     * Forge config specs that are read from config files.
     */
    public static class Value<T> {
        private T value;

        public Value(T defaultValue) {
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class Client {
        public final Value<Boolean> legacy_models = new Value<>(false);
        public final Value<Boolean> colder_lightmap = new Value<>(false);
        public final Value<Boolean> enable_aether_menu_button = new Value<>(true);
        public final Value<Boolean> enable_world_preview_button = new Value<>(true);
        public final Value<Boolean> enable_world_preview = new Value<>(false);
        public final Value<Boolean> enable_quick_load_button = new Value<>(true);
        public final Value<String> default_aether_menu = new Value<>("aether:the_aether_left");
        public final Value<Boolean> enable_trivia = new Value<>(true);
        public final Value<Boolean> enable_silver_hearts = new Value<>(true);
        public final Value<Boolean> disable_accessory_button = new Value<>(false);
        public final Value<Boolean> enable_hammer_cooldown_overlay = new Value<>(true);
    }

    public static class Common {
        public final Value<Boolean> enable_startup_loot = new Value<>(true);
        public final Value<Boolean> show_patreon_message = new Value<>(true);
    }
}
