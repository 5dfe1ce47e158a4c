/*
 * Declares the mod's settings in a Forge config spec and gives each entry an in-memory wrapper
 * that other code reads and writes. The static block defines every entry in order through the
 * shared BUILDER and then builds SPEC from them. The entries sit in GAME.CLIENT, GAME.SERVER and
 * DEV sections. On the config-loading event, onLoad copies stored values into the wrappers it
 * lists; until a wrapper is loaded, get() returns its default. Writes change only the wrapper
 * until saveSafe pushes them into the spec, and save() does this for the debug flag before asking
 * SPEC to write the file.
 */
package ua.telretro.softwind;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import net.minecraft.util.Mth;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.joml.Vector3f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ua.telretro.softwind.mixin.SoftwindPlugin;

/**
 * Subscribed on the mod event bus, so onLoad receives ModConfigEvent.Loading for this mod id.
 */
@Mod.EventBusSubscriber(modid = "softwind", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final Logger LOGGER = LoggerFactory.getLogger("softwind/Config");
    /**
     * Every wrapper constructor defines its entry through this builder. It is declared before the
     * static block, so it already exists when the fields below are built. A comment given to it
     * attaches to the next define call.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    // CLIENT SIDE GAME
    public static final BooleanValue FORCE_APPLY_RESOURCE_PACKS;
    public static final BooleanValue FLAT_ITEM_ON_PEDESTAL;
    public static final BooleanValue CUSTOM_STARS;
    public static final BooleanValue CUSTOM_HAND_ANIM;
    public static final BooleanValue PAINT_ARMOR_RED_WHEN_ENTITY_HURT;
    public static final BooleanValue CUSTOM_NETHER_PORTAL_PARTICLE;
    public static final BooleanValue CUSTOM_LIGHT_TEXTURE;
    // SERVER SIDE GAME
    public static final BooleanValue CAN_SET_RESPAWN_POINT_WITHOUT_SLEEPING;
    public static final BooleanValue CAN_BLOCK_WITH_SWORD;
    public static final BooleanValue CAN_DOUBLE_FLOWER_WITH_BONE_MEAL;
    public static final BooleanValue ENABLE_INFINITY_STOOL_RESIT;
    public static final BooleanValue AETHER_INTEGRATION;
    /**
     * Read back as a Double; its default is the float 0.6f widened to double, about 0.6000000238
     * rather than exactly 0.6.
     */
    public static final DoubleValue MINECART_MAX_SPEED;
    public static final BooleanValue DEBUG_MODE;
    //Dev Config
    public static final DoubleValue FOG_START;
    public static final DoubleValue FOG_END;
    public static final BooleanValue BLOOD_MOON_COLOR_DEBUG;
    /**
     * Each ColorValue adds four keys of its own, path_R, path_G, path_B and path_A.
     */
    public static final ColorValue BLOOD_MOON_SKY_COLOR;
    public static final ColorValue BLOOD_MOON_CLOUD_COLOR;
    public static final ColorValue BLOOD_MOON_COLOR;
    public static final DoubleValue LEAVES_AMBIENT_OCCLUSION;
    public static final IntValue LIGHT_MAP_DARK_X_SIZE;
    public static final IntValue LIGHT_MAP_DARK_Y_SIZE;
    public static final DoubleValue LIGHT_MAP_DARK_COLOR;
    public static final BooleanValue ENABLE_CUSTOM_SKY_COLOR;
    public static final BooleanValue ENABLE_CUSTOM_NIGHT_SKY_COLOR;
    public static final ColorValue SKY_COLOR;
    public static final ColorValue NIGHT_SKY_COLOR;
    public static final BooleanValue ENABLE_NEW_RECIPE_UNLOCK_NOTIFICATION;
    public static final IntValue CLOUD_HEIGHT;

    public static final FloatValue THIRD_PERSON_TURN_SPEED;
    public static final FloatValue THIRD_PERSON_CAMERA_OFFSET_X;
    public static final FloatValue THIRD_PERSON_CAMERA_OFFSET_Y;
    public static final FloatValue THIRD_PERSON_CAMERA_OFFSET_Z;

    //Ints
    public static final IntValue INT_1;
    public static final IntValue INT_2;
    public static final IntValue INT_3;
    //Doubles
    public static final DoubleValue DOUBLE_1;
    public static final DoubleValue DOUBLE_2;
    public static final DoubleValue DOUBLE_3;
    public static final DoubleValue DOUBLE_4;
    //Mini Double
    public static final DoubleValue MINI_DOUBLE;
    //Booleans
    public static final BooleanValue BOOL_1;
    public static final BooleanValue BOOL_2;
    public static final BooleanValue BOOL_3;
    //Floats
    public static final FloatValue FLOAT_1;
    public static final FloatValue FLOAT_2;
    public static final FloatValue FLOAT_3;
    public static final FloatValue FLOAT_4;
    //Colors
    public static final ColorValue COLOR_1;


    /**
     * Assigned only after every entry above has been defined through BUILDER.
     */
    static final ForgeConfigSpec SPEC;

    static {
        // CLIENT SIDE GAME
        BUILDER.push("GAME");
        // Nested under GAME, so these keys form the GAME.CLIENT section; the pop after them
        // returns to GAME.
        BUILDER.push("CLIENT");
        // Each description starts with a space, which leaves a gap after the # that marks a
        // comment in the TOML file.
        FORCE_APPLY_RESOURCE_PACKS = new BooleanValue("force_apply_resource_pack", true, " Each time the client is launched, it automatically applies the mod's resource packages in the correct order");
        FLAT_ITEM_ON_PEDESTAL = new BooleanValue("flat_item_on_pedestal", false, " Render flat items on pedestals");
        CUSTOM_STARS = new BooleanValue("custom_stars", true, " Custom stars on night sky");
        CUSTOM_HAND_ANIM = new BooleanValue("custom_hand_anim", true, " Custom player first person hand animation");
        PAINT_ARMOR_RED_WHEN_ENTITY_HURT = new BooleanValue("paint_armor_red_when_entity_hurt", true, " Paint the armor red when taking damage");
        CUSTOM_NETHER_PORTAL_PARTICLE = new BooleanValue("custom_nether_portal_particle", true, " Custom nether portal particles");
        CUSTOM_LIGHT_TEXTURE = new BooleanValue("custom_light_texture", true, " Custom world light texture on grayscale colors");
        BUILDER.pop();
        // SERVER SIDE GAME
        BUILDER.push("SERVER");
        CAN_SET_RESPAWN_POINT_WITHOUT_SLEEPING = new BooleanValue("can_set_respawn_point_without_sleeping", false, " Can set a respawn point on a bed without sleeping");
        CAN_BLOCK_WITH_SWORD = new BooleanValue("can_block_with_sword", true, " Can block damage with sword");
        CAN_DOUBLE_FLOWER_WITH_BONE_MEAL = new BooleanValue("can_double_flower_with_bone_meal", true, " Can grow double block flowers with bone meal");
        ENABLE_INFINITY_STOOL_RESIT = new BooleanValue("enable_infinity_stool_resit", true, " The ability to move from one pouf to another endlessly");
        AETHER_INTEGRATION = new BooleanValue("aether_integration", true, " Configuration of The Aether mod for SoftWind (disabling certain items, modifying the inventory, mobs, and other elements)");
        MINECART_MAX_SPEED = new DoubleValue("minecart_max_speed", 0.6f, 0, 2, " Setup Minecart max speed on rails");
        BUILDER.pop();
        // The second pop closes GAME as well, so DEV below is a top-level section rather than a
        // child of GAME.
        BUILDER.pop();
        // DEV SIDE
        BUILDER.push("DEV");
        // Sits in DEV though declared among the server fields; it is also the only value that
        // save() writes back.
        DEBUG_MODE = new BooleanValue("debug", false);
        FOG_START = new DoubleValue("fog_start", 0, -1000, 1000);
        FOG_END = new DoubleValue("fog_end", 0, -1000, 1000);
        BLOOD_MOON_COLOR_DEBUG = new BooleanValue("blood_color_debug", false);
        BLOOD_MOON_SKY_COLOR = new ColorValue("blood_moon_sky_color", new Vector3f(0.15f, 0, 0), 1);
        // The red default depends on a flag read from SoftwindPlugin when this class initializes:
        // 0.15 when it is set, 1 otherwise.
        BLOOD_MOON_CLOUD_COLOR = new ColorValue("blood_moon_cloud_color", new Vector3f(SoftwindPlugin.IS_EMBEDDIUM_LOADED ? 0.15f : 1f, 0, 0), 1);
        BLOOD_MOON_COLOR = new ColorValue("blood_moon_color", new Vector3f(0.4f, 0, 0), 1);
        LEAVES_AMBIENT_OCCLUSION = new DoubleValue("leaves_ambient_occlusion", 1, 0, 1, " Shadow inside leaves blocks");
        LIGHT_MAP_DARK_X_SIZE = new IntValue("light_map_dark_x_size", 0, 0, 15);
        LIGHT_MAP_DARK_Y_SIZE = new IntValue("light_map_dark_y_size", 10, 0, 15);
        LIGHT_MAP_DARK_COLOR = new DoubleValue("light_map_dark_color", 0.08f, 0, 1);
        ENABLE_CUSTOM_SKY_COLOR = new BooleanValue("enableCustomSkyColor", false);
        ENABLE_CUSTOM_NIGHT_SKY_COLOR = new BooleanValue("enableCustomNightSkyColor", false);
        // Channels are given as 0 to 255 over 255, so 255f / 255f is 1.0; skyColor_R, skyColor_G,
        // skyColor_B and skyColor_A store fractions in 0 to 1.
        SKY_COLOR = new ColorValue("skyColor", new Vector3f(111f / 255f, 192f / 255f, 255f / 255f));
        NIGHT_SKY_COLOR = new ColorValue("nightSkyColor", new Vector3f(0, 0, 0));
        ENABLE_NEW_RECIPE_UNLOCK_NOTIFICATION = new BooleanValue("enableNewRecipeUnlockNotification", false);
        CLOUD_HEIGHT = new IntValue("cloudHeight", -70, -400, 400);

        THIRD_PERSON_TURN_SPEED = new FloatValue("third_person_turn_speed", 24, 0, 100);
        THIRD_PERSON_CAMERA_OFFSET_X = new FloatValue("third_person_camera_offset_x", 3, -50, 50);
        THIRD_PERSON_CAMERA_OFFSET_Y = new FloatValue("third_person_camera_offset_y", 0, -50, 50);
        THIRD_PERSON_CAMERA_OFFSET_Z = new FloatValue("third_person_camera_offset_z", -1, -50, 50);
        //Integers
        INT_1 = new IntValue("int1", 0, -1000, 1000);
        INT_2 = new IntValue("int2", 0, -1000, 1000);
        INT_3 = new IntValue("int3", 0, 14777111, 17777111);
        //Doubles
        DOUBLE_1 = new DoubleValue("double1", 0, -100, 100);
        DOUBLE_2 = new DoubleValue("double2", 0, -100, 100);
        DOUBLE_3 = new DoubleValue("double3", 0, -100, 100);
        DOUBLE_4 = new DoubleValue("double4", 0, -100, 100);
        //Mini Double
        MINI_DOUBLE = new DoubleValue("mini_double", 0, -1, 1);
        //Booleans
        BOOL_1 = new BooleanValue("bool1", true);
        BOOL_2 = new BooleanValue("bool2", true);
        BOOL_3 = new BooleanValue("bool3", true);
        //Floats
        FLOAT_1 = new FloatValue("float1", 0, -10, 10);
        FLOAT_2 = new FloatValue("float2", 0, -10, 10);
        FLOAT_3 = new FloatValue("float3", 0, -10, 10);
        FLOAT_4 = new FloatValue("float4", 0, -10, 10);
        //Colors
        COLOR_1 = new ColorValue("color1", new Vector3f(1, 1, 1));
        // Builds the spec from the entries defined so far, so it has to follow every wrapper
        // above.
        SPEC = BUILDER.build();
    }

    /**
     * Copies the stored value into each wrapper listed here. Entries not listed, such as every
     * ColorValue and the DEV numbers, are not loaded by this handler, and their get() returns the
     * default until their own load() runs.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading event) {
        FORCE_APPLY_RESOURCE_PACKS.load();
        FLAT_ITEM_ON_PEDESTAL.load();
        CUSTOM_STARS.load();
        CUSTOM_LIGHT_TEXTURE.load();
        CUSTOM_HAND_ANIM.load();
        PAINT_ARMOR_RED_WHEN_ENTITY_HURT.load();
        CUSTOM_NETHER_PORTAL_PARTICLE.load();
        CAN_SET_RESPAWN_POINT_WITHOUT_SLEEPING.load();
        CAN_BLOCK_WITH_SWORD.load();
        CAN_DOUBLE_FLOWER_WITH_BONE_MEAL.load();
        ENABLE_INFINITY_STOOL_RESIT.load();
        AETHER_INTEGRATION.load();
        MINECART_MAX_SPEED.load();
        DEBUG_MODE.load();
    }

    /**
     * Takes a lock on the config file's channel around one saveSafe call, so only DEBUG_MODE's
     * pending change is pushed into the spec here. The lock and the file are closed before
     * SPEC.save() writes the file. An IOException, even one from opening the file, is only logged
     * as its toString text, and no later step runs.
     */
    public static void save() {
        try {
            // Formats to config/softwind/softwind.toml, resolved against the working directory;
            // mode rw creates the file if it is absent.
            RandomAccessFile file = new RandomAccessFile(String.format("config/%s/%s.toml", "softwind", "softwind"), "rw");
            FileChannel fileChannel = file.getChannel();
            FileLock fileLock = fileChannel.tryLock();
            DEBUG_MODE.saveSafe();
            fileLock.close();
            file.close();
            SPEC.save();
        } catch (IOException e) {
            LOGGER.error(e.toString());
        }
    }

    /**
     * Integer entry defined with defineInRange, so the spec checks the stored value against min
     * and max.
     */
    public static class IntValue extends ValueRange<Integer>{
        public IntValue(final String path, final int defaultValue, final int min, final int max, final String comment) {
            super(path, defaultValue, min, max, Integer.class, comment);
        }

        public IntValue(final String path, final int defaultValue, final int min, final int max) {
            super(path, defaultValue, min, max, Integer.class);
        }
    }

    /**
     * Double entry defined with defineInRange against min and max; float arguments are widened to
     * double.
     */
    public static class DoubleValue extends ValueRange<Double>{
        public DoubleValue(final String path, final double defaultValue, final double min, final double max, final String comment) {
            super(path, defaultValue, min, max, Double.class, comment);
        }

        public DoubleValue(final String path, final double defaultValue, final double min, final double max) {
            super(path, defaultValue, min, max, Double.class);
        }
    }

    /**
     * Defined by ValueRange with a predicate on the float value, and load() turns the value it
     * reads back into a Float.
     */
    public static class FloatValue extends ValueRange<Float>{
        public FloatValue(final String path, final float defaultValue, final float min, final float max, final String comment) {
            super(path, defaultValue, min, max, Float.class, comment);
        }

        public FloatValue(final String path, final float defaultValue, final float min, final float max) {
            super(path, defaultValue, min, max, Float.class);
        }
    }

    /**
     * Boolean entry defined by Value's plain define, with no range.
     */
    public static class BooleanValue extends Value<Boolean>{
        public BooleanValue(final String path, final boolean defaultValue, final String comment) {
            super(path, defaultValue, comment);
        }
        public BooleanValue(final String path, final boolean defaultValue) {
            super(path, defaultValue);
        }
    }

    /**
     * Stores one colour as four DoubleValue entries, each limited to 0..1. The RGB part is kept as
     * a Vector3f, while alpha lives only in the a entry and is not part of that vector. Its own
     * changed flag covers RGB writes, and saveSafe checks it before pushing the channels.
     */
    public static class ColorValue{
        private final DoubleValue r;
        private final DoubleValue g;
        private final DoubleValue b;
        private final DoubleValue a;
        private final Vector3f defaultColor;
        /**
         * Starts as the same Vector3f object as defaultColor; set and load assign a new vector
         * instead of mutating it, so none of these methods alter the default vector.
         */
        protected Vector3f currentValue;
        protected boolean changed = false;

        public ColorValue(final String path, final Vector3f defaultValue) {
            this(path, defaultValue, 1);
        }
        public ColorValue(final String path, final Vector3f defaultValue, final float alpha) {
            this(path, defaultValue, alpha, null);
        }
        /**
         * A non-null comment attaches to the next define, which is the _R entry's.
         */
        public ColorValue(final String path, final Vector3f defaultValue, final float alpha, final String comment) {
            if(comment != null) {
                BUILDER.comment(comment);
            }
            // Vector components are floats widened to double, and each channel entry accepts 0 to
            // 1.
            r = new DoubleValue(path + "_R", defaultValue.x, 0, 1);
            g = new DoubleValue(path + "_G", defaultValue.y, 0, 1);
            b = new DoubleValue(path + "_B", defaultValue.z, 0, 1);
            a = new DoubleValue(path + "_A", alpha, 0, 1);
            currentValue = defaultValue;
            defaultColor = defaultValue;
        }

        /**
         * Reads all four entries from the spec, then rebuilds currentValue from the three colour
         * channels as floats; getA reads alpha straight from its entry.
         */
        public void load(){
            r.load();
            g.load();
            b.load();
            a.load();
            float r = this.r.get().floatValue();
            float g = this.g.get().floatValue();
            float b = this.b.get().floatValue();
            float a = this.a.get().floatValue();
            currentValue = new Vector3f(r, g, b);
        }

        public boolean isChanged() { return changed; }

        /**
         * Acts only after set has raised changed; each channel's saveSafe then checks its own
         * flag, which set raised for r, g and b.
         */
        public void saveSafe(){
            if (changed) {
                r.saveSafe();
                g.saveSafe();
                b.saveSafe();
                a.saveSafe();
                changed = false;
            }
        }

        public Vector3f getDefaultValue() {
            return defaultColor;
        }

        /**
         * Three float arguments match set(double, double, double) by widening; that overload adds
         * the stored alpha and narrows back to float.
         */
        public void setR(float r) { set(r, currentValue.y, currentValue.z); }
        public void setG(float g) { set(currentValue.x, g, currentValue.z); }
        public void setB(float b) { set(currentValue.x, currentValue.y, b); }
        /**
         * Writes alpha straight to the a entry after passing it through Mth.m_14008_ with bounds
         * 0.0 and 1.0; currentValue and this wrapper's changed flag stay as they were.
         */
        public void setA(float a) { this.a.set(Mth.m_14008_(a, 0.0, 1.0));  }

        public void setR(double r) { set(r, currentValue.y, currentValue.z); }
        public void setG(double g) { set(currentValue.x, g, currentValue.z); }
        public void setB(double b) { set(currentValue.x, currentValue.y, b); }
        public void setA(double a) { this.a.set(Mth.m_14008_(a, 0.0, 1.0)); }

        /**
         * The stored alpha is a Double, so this call resolves to set(double, double, double,
         * double), which casts all four to float.
         */
        public void set(double r, double g, double b) { set((float) r, (float) g, (float) b, this.a.get()); }
        /**
         * Takes 0 to 255 channels: each goes through Mth.m_14045_ with bounds 0 and 255 and is
         * divided by 255f, so 255 gives 1.0 and 51 gives about 0.2.
         */
        public void set(int r, int g, int b) {
            set(
                Mth.m_14045_(r, 0, 255) / 255f,
                Mth.m_14045_(g, 0, 255) / 255f,
                Mth.m_14045_(b, 0, 255) / 255f,
                this.a.get());
        }
        public void set(double r, double g, double b, double a) { set((float) r, (float) g, (float) b, (float) a); }
        // Alpha is not applied here; it is only changed through setA
        public void set(float r, float g, float b, float a) {
            // Each channel passes through Mth.m_14036_ with bounds 0 and 1 before it is stored, so
            // the entries and the new vector hold the same numbers.
            r = Mth.m_14036_(r, 0.0f, 1.0f);
            g = Mth.m_14036_(g, 0.0f, 1.0f);
            b = Mth.m_14036_(b, 0.0f, 1.0f);
            this.r.set((double) r);
            this.g.set((double) g);
            this.b.set((double) b);
            currentValue = new Vector3f(r, g, b);
            // Raised so saveSafe forwards the channels; the DoubleValue setters above have raised
            // their own flags as well.
            changed = true;
        }

        private float checkRange(float value) {
            return Mth.m_14036_(value, 0.0f, 1.0f);
        }

        /**
         * Reads through get(), so it returns the default's channel when currentValue is null.
         */
        public float getR() {
            return get().x;
        }

        public float getG() {
            return get().y;
        }

        public float getB() {
            return get().z;
        }

        public float getA() {
            return a.get().floatValue();
        }

        /**
         * Scales to 0..255 and truncates toward zero: 0.5 gives 127.5 and then 127, while 1.0
         * gives 255.
         */
        public int getIntR() {
            return Mth.m_14045_((int) (255f * getR()), 0, 255);
        }
        public int getIntG() {
            return Mth.m_14045_((int) (255f * getG()), 0, 255);
        }
        public int getIntB() {
            return Mth.m_14045_((int) (255f * getB()), 0, 255);
        }
        /**
         * Reads alpha from its entry in double precision, so 1.0 gives 255 and 0.5 gives 127.
         */
        public int getIntA() {
            return Mth.m_14045_((int) (255.0 * a.get().doubleValue()), 0, 255);
        }

        /**
         * Packs as 0xRRGGBB; for example R 1.0, G 0.5 and B 0 give 255<<16 | 127<<8 | 0, which is
         * 0xFF7F00.
         */
        public int getPacked() {
            return (getIntR() << 16) | (getIntG() << 8) | getIntB();
        }
        /**
         * Puts alpha in the top byte as 0xAARRGGBB; with alpha 1.0 that byte is 255, so the int is
         * negative.
         */
        public int getPackedWindAlpha() {
            return (getIntA() << 24) | (getIntR() << 16) | (getIntG() << 8) | getIntB();
        }

        public Vector3f get() {
            return currentValue == null ? defaultColor : currentValue;
        }
    }

    /**
     * Adds a min and max to Value and gives the entry a checked definition for Integer, Double or
     * Float. Any other class throws IllegalArgumentException after super has already defined the
     * path.
     */
    public static class ValueRange<T extends Comparable<? super T>> extends Value<T>{
        private final T maxValue;
        private final T minValue;

        public ValueRange(final String path, final T defaultValue, final T min, final T max, Class<T> clazz) {
            this(path, defaultValue, min, max, clazz, null);
        }

        public ValueRange(final String path, final T defaultValue, final T min, final T max, Class<T> clazz, final String comment) {
            // super defines the path with no range; the branch below then assigns this.value
            // again, so this wrapper reads and writes only the later entry, and a comment given
            // here attaches to that later define.
            super(path, defaultValue);
            if(comment != null) {
                BUILDER.comment(comment);
            }
            if(clazz == Integer.class) {
                this.value = (ForgeConfigSpec.ConfigValue<T>) BUILDER.defineInRange(path, (Integer) defaultValue, (Integer) min, (Integer) max, Integer.class);
            } else if(clazz == Double.class) {
                this.value = (ForgeConfigSpec.ConfigValue<T>) BUILDER.defineInRange(path, (Double) defaultValue, (Double) min, (Double) max, Double.class);
            } else if(clazz == Float.class) {
                // Accepts any Number whose float value lies between min and max inclusive: with
                // -10..10, a stored 1.5 passes, while 11 or a string fails.
                this.value = BUILDER.define(path, defaultValue, o -> o instanceof Number
                        && ((Number) o).floatValue() >= (Float) min && ((Number) o).floatValue() <= (Float) max);
            } else {
                throw new IllegalArgumentException("Unsupported type: " + clazz.getName());
            }
            this.maxValue = max;
            this.minValue = min;
        }

        public T getMinValue() {
            return this.minValue;
        }

        public T getMaxValue() {
            return this.maxValue;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void load() {
            super.load();
            if (defaultValue instanceof Float && currentValue instanceof Number) {
                currentValue = (T) (Object) ((Number) currentValue).floatValue();
            }
        }
    }

    /**
     * Wraps one spec entry with an in-memory copy: load pulls from the spec, set changes only the
     * copy and raises changed, and saveSafe pushes the copy back.
     */
    public static class Value<T>{
        protected ForgeConfigSpec.ConfigValue<T> value;
        protected final T defaultValue;
        protected T currentValue;
        protected boolean changed = false;

        public Value(final String path, final T defaultValue, final String comment) {
            if(comment != null) {
                BUILDER.comment(comment);
            }
            // Defines the entry as soon as the wrapper is built, so construction order fixes the
            // order of keys in the file.
            this.value = BUILDER.define(path, defaultValue);
            this.defaultValue = defaultValue;
        }

        public Value(final String path, final T defaultValue) {
            this(path, defaultValue, null);
        }

        public void load(){
            currentValue = value.get();
        }

        /**
         * Writes currentValue into the entry only if set has run since the last save. Any
         * exception from the write is dropped, and changed is cleared either way, so a failed
         * write is not retried.
         */
        public void saveSafe(){
            if (changed) {
                try {
                    value.set(currentValue);
                } catch (Exception e) { }
                changed = false;
            }
        }

        public T getDefaultValue() {
            return defaultValue;
        }

        /**
         * Neither type nor range is checked here; the value stays in memory until saveSafe.
         */
        public void set(T value){
            currentValue = value;
            changed = true;
        }

        /**
         * Returns the default until load() or set() supplies a non-null value; a null passed to
         * set also falls back to the default.
         */
        public T get(){
            return currentValue == null ? defaultValue : currentValue;
        }
    }

}
