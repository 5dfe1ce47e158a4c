package ua.telretro.softwind.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.entityType.GlassItemFrame;

/**
 * Hangs a glass item frame of the given type on the clicked face, walls, floors and ceilings
 * alike. The type is read only on use, after the entity register has fired.
 */
public class GlassItemFrameItem extends Item {
    private final Supplier<? extends EntityType<? extends GlassItemFrame>> entityType;

    public GlassItemFrameItem(Supplier<? extends EntityType<? extends GlassItemFrame>> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    @NotNull
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Direction direction = context.m_43719_();
        // The frame goes into the block next to the clicked face, not into the clicked block.
        BlockPos pos = context.m_8083_().m_121945_(direction);
        Player player = context.m_43723_();
        ItemStack itemStack = context.m_43722_();
        // Without a player the placement check is skipped. A refused check fails without using up
        // the item.
        if (player != null && !player.m_36204_(pos, direction, itemStack)) return InteractionResult.FAIL;

        Level level = context.m_43725_();
        GlassItemFrame frame = this.entityType.get().m_20615_(level);
        // If the entity type gives no entity, the use fails and the stack is left whole.
        if (frame == null) return InteractionResult.FAIL;
        frame.hangOn(pos, direction);

        // A frame without a solid block behind it is not placed and the item is kept.
        if (!frame.m_7088_()) return InteractionResult.CONSUME;
        // Only the server side adds the entity and emits the event. Both sides shrink the stack,
        // and m_19078_ gives each side its own result.
        if (!level.f_46443_) {
            frame.m_7084_();
            level.m_142346_(player, GameEvent.f_157810_, pos);
            level.m_7967_(frame);
        }
        itemStack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
