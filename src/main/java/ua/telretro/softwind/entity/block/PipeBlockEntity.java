/*
 * Pipe block entity that keeps the server-side PipeManagerData registry in step with its own
 * lifetime. It adds itself with its position when loaded and removes itself both when its chunk
 * unloads and in m_7651_, each time through getPipeManager, which does nothing on non-server
 * levels or when no manager data is returned. A network id can be attached from outside and read
 * back.
 */
package ua.telretro.softwind.entity.block;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.server.data.PipeManagerData;

public class PipeBlockEntity extends BlockEntity {
    private final List<ItemStack> items = new ArrayList<>();
    /**
     * Null until setNetworkId is called; it is not written to any tag here, so after a reload it
     * stays null until assigned again.
     */
    private UUID networkId;

    public PipeBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.PIPE.get(), blockPos, blockState);
    }

    public void setNetworkId(UUID networkId) {
        this.networkId = networkId;
    }

    public UUID getNetworkId() {
        return this.networkId;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        getPipeManager(pipeManagerData -> {
            pipeManagerData.addPipe(this, f_58858_);
            System.out.println("PipeBlockEntity onLoad");
        });
    }

    @Override
    public void onChunkUnloaded() {
        super.onChunkUnloaded();
        getPipeManager(pipeManagerData -> {
            // Both this hook and m_7651_ call removePipe, so if both run for one pipe it is
            // removed from the manager twice.
            pipeManagerData.removePipe(this, f_58858_);
            System.out.println("PipeBlockEntity unLoad");
        });
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        getPipeManager(pipeManagerData -> {
            pipeManagerData.removePipe(this, f_58858_);
            System.out.println("PipeBlockEntity setRemoved");
        });
    }

    // Runs the consumer only on the server side, when the pipe manager data exists
    private void getPipeManager(Consumer<PipeManagerData> consumer) {
        if (f_58857_ instanceof ServerLevel serverLevel) {
            PipeManagerData pipeManagerData = PipeManagerData.get(serverLevel);
            if (pipeManagerData != null) {
                consumer.accept(PipeManagerData.get(serverLevel));
            }
        }
    }


}
