// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
}
