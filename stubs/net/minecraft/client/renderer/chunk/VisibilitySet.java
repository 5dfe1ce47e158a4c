// Stand-in for VisibilitySet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.chunk;

import java.util.BitSet;
import net.minecraft.core.Direction;

public class VisibilitySet {
    private static final int FACINGS = Direction.values().length;
    private final BitSet data = new BitSet(FACINGS * FACINGS);

    public void m_112986_(Direction from, Direction to, boolean visible) {
        this.data.set(from.ordinal() + to.ordinal() * FACINGS, visible);
        this.data.set(to.ordinal() + from.ordinal() * FACINGS, visible);
    }

    public void m_112989_(boolean visible) { this.data.set(0, this.data.size(), visible); }

    public boolean visibilityBetween(Direction from, Direction to) { return this.m_112983_(from, to); }

    public boolean m_112983_(Direction from, Direction to) { return this.data.get(from.ordinal() + to.ordinal() * FACINGS); }
}
