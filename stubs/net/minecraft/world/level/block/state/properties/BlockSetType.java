// Stand-in for net.minecraft.world.level.block.state.properties.BlockSetType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.world.level.block.SoundType;

/**
 * Keeps only a name, a hand-open flag and a sound type, and registers two types; the game's also
 * holds door, trapdoor, plate and button sounds.
 */
public class BlockSetType {
    private static final Map<String, BlockSetType> VALUES = new LinkedHashMap<>();

    public static final BlockSetType f_271198_ = register(new BlockSetType("wood"));
    public static final BlockSetType f_271479_ = register(new BlockSetType("stone"));

    private final String name;
    private final boolean canOpenByHand;
    private final SoundType soundType;

    public BlockSetType(String name) {
        this(name, true, SoundType.f_56736_);
    }

    public BlockSetType(String name, boolean canOpenByHand, SoundType soundType) {
        this.name = name;
        this.canOpenByHand = canOpenByHand;
        this.soundType = soundType;
    }

    public static BlockSetType register(BlockSetType type) {
        synchronized (VALUES) {
            VALUES.put(type.name, type);
        }
        return type;
    }

    public static Stream<BlockSetType> values() {
        return VALUES.values().stream();
    }

    public String name() { return this.name; }

    public boolean canOpenByHand() { return this.canOpenByHand; }

    public SoundType soundType() { return this.soundType; }

    @Override
    public String toString() { return "BlockSetType{" + this.name + "}"; }
}
