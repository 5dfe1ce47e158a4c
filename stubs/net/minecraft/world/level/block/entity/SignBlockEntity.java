// Stand-in for net.minecraft.world.level.block.entity.SignBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    public SignBlockEntity(BlockPos pos, BlockState state) {
        // This constructor passes a null type, where the game's class passes its registered sign
        // type.
        this(null, pos, state);
    }

    private SignText frontText = new SignText();
    private SignText backText = new SignText();

    public SignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public SignText m_277142_() {
        return this.frontText;
    }

    public SignText m_277159_() {
        return this.backText;
    }

    public int m_245065_() {
        return 10;
    }

    public int m_245123_() {
        return 90;
    }
}
