// Stand-in for net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class StructurePiecesBuilder {
    private final List<StructurePiece> pieces = new ArrayList<>();

    public void m_142679_(StructurePiece piece) { this.pieces.add(piece); }

    public boolean m_192780_() { return this.pieces.isEmpty(); }

    public List<StructurePiece> standinPieces() { return this.pieces; }
}
