// Stand-in for net.minecraft.world.level.GameRules (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();

    public static final Key<BooleanValue> f_46131_ = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
    public static final Key<BooleanValue> f_46134_ = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46150_ = m_46189_("doWeatherCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46125_ = m_46189_("doTraderSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_254629_ = m_46189_("blockExplosionDropDecay", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_254692_ = m_46189_("mobExplosionDropDecay", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_254705_ = m_46189_("tntExplosionDropDecay", Category.DROPS, BooleanValue.m_46250_(false));
    public static final Key<IntegerValue> f_46143_ = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.m_46312_(3));

    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    public GameRules() { }

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        // A second key with the same name is kept as a separate entry in this stub, while the game
        // throws IllegalStateException on a duplicate rule name.
        GAME_RULE_TYPES.put(key, type);
        return key;
    }

    public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
        return m_46189_(name, category, type);
    }

    public static Map<Key<?>, Type<?>> standinTypes() { return Collections.unmodifiableMap(GAME_RULE_TYPES); }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        // Values are made on first request in this stub, while the game builds every registered
        // rule in its constructor and returns null for a key it lacks.
        return (T) this.rules.computeIfAbsent(key, k -> {
            Type<T> type = (Type<T>) GAME_RULE_TYPES.get(k);
            return type == null ? null : type.m_46352_();
        });
    }

    public <T extends Value<T>> T getRule(Key<T> key) { return this.m_46170_(key); }

    public boolean m_46207_(Key<BooleanValue> key) {
        BooleanValue value = this.m_46170_(key);
        // A key with no registered type reads as false in this stub, while the game's getBoolean
        // would throw NullPointerException on the missing rule.
        return value != null && value.m_46223_();
    }

    public int m_46215_(Key<IntegerValue> key) {
        IntegerValue value = this.m_46170_(key);
        // A missing rule reads as 0 in this stub, while the game would throw.
        return value == null ? 0 : value.m_46288_();
    }

    public enum Category {
        PLAYER,
        MOBS,
        SPAWNING,
        DROPS,
        UPDATES,
        CHAT,
        MISC
    }

    /**
     * Keys compare by identity in this stub, while the game's Key compares and hashes by its name.
     */
    public static final class Key<T extends Value<T>> {
        final String id;
        private final Category category;

        public Key(String id, Category category) {
            this.id = id;
            this.category = category;
        }

        public String m_46328_() { return this.id; }
        public Category m_46330_() { return this.category; }

        @Override
        public String toString() { return this.id; }
    }

    public static class Type<T extends Value<T>> {
        private final Function<Type<T>, T> constructor;

        public Type(Function<Type<T>, T> constructor) { this.constructor = constructor; }

        public T m_46352_() { return this.constructor.apply(this); }
    }

    public abstract static class Value<T extends Value<T>> {
        protected final Type<T> f_46360_;

        public Value(Type<T> type) { this.f_46360_ = type; }

        public abstract String m_5831_();

        public abstract void standinSetFromString(String value, @Nullable MinecraftServer server);

        @Override
        public String toString() { return this.m_5831_(); }
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;
        private final BiConsumer<MinecraftServer, BooleanValue> callback;

        public BooleanValue(Type<BooleanValue> type, boolean value, BiConsumer<MinecraftServer, BooleanValue> callback) {
            super(type);
            this.value = value;
            this.callback = callback;
        }

        public static Type<BooleanValue> m_46252_(boolean defaultValue, BiConsumer<MinecraftServer, BooleanValue> callback) {
            return new Type<>(type -> new BooleanValue(type, defaultValue, callback));
        }

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return m_46252_(defaultValue, (server, rule) -> { });
        }

        public boolean m_46223_() { return this.value; }

        public void m_46246_(boolean value, @Nullable MinecraftServer server) {
            this.value = value;
            if (server != null) {
                this.callback.accept(server, this);
            }
        }

        @Override
        public String m_5831_() { return Boolean.toString(this.value); }

        @Override
        public void standinSetFromString(String value, @Nullable MinecraftServer server) { this.m_46246_(Boolean.parseBoolean(value), server); }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;
        private final BiConsumer<MinecraftServer, IntegerValue> callback;

        public IntegerValue(Type<IntegerValue> type, int value, BiConsumer<MinecraftServer, IntegerValue> callback) {
            super(type);
            this.value = value;
            this.callback = callback;
        }

        public static Type<IntegerValue> m_46294_(int defaultValue, BiConsumer<MinecraftServer, IntegerValue> callback) {
            return new Type<>(type -> new IntegerValue(type, defaultValue, callback));
        }

        public static Type<IntegerValue> m_46312_(int defaultValue) {
            return m_46294_(defaultValue, (server, rule) -> { });
        }

        public int m_46288_() { return this.value; }

        public void m_151489_(int value, @Nullable MinecraftServer server) {
            this.value = value;
            if (server != null) {
                this.callback.accept(server, this);
            }
        }

        @Override
        public String m_5831_() { return Integer.toString(this.value); }

        @Override
        public void standinSetFromString(String value, @Nullable MinecraftServer server) { this.m_151489_(Integer.parseInt(value), server); }
    }
}
