// Stand-in for net.minecraft.world.level.gameevent.GameEvent (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    /**
     * These constants are built directly and never registered, whereas the game registers each of
     * its game events.
     */
    public static final GameEvent f_157781_ = new GameEvent("entity_interact", 16);
    public static final GameEvent f_157792_ = new GameEvent("block_change", 16);
    public static final GameEvent f_157810_ = new GameEvent("fluid_place", 16);
    public static final GameEvent f_223697_ = new GameEvent("item_interact_finish", 16);
    public static final GameEvent f_223698_ = new GameEvent("item_interact_start", 16);
    public static final GameEvent f_223702_ = new GameEvent("block_activate", 16);
    public static final GameEvent f_157769_ = new GameEvent("block_place", 16);
    public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    public String m_157821_() { return this.name; }

    public int m_157827_() { return this.notificationRadius; }

    @Override
    public String toString() { return "Game Event{ " + this.name + " , " + this.notificationRadius + "}"; }

    public record Context(@Nullable Entity f_223711_, @Nullable BlockState f_223712_) {
        public static Context m_223717_(@Nullable Entity entity) { return new Context(entity, null); }

        public static Context m_223722_(@Nullable BlockState state) { return new Context(null, state); }

        public static Context m_223719_(@Nullable Entity entity, @Nullable BlockState state) { return new Context(entity, state); }
    }
}
