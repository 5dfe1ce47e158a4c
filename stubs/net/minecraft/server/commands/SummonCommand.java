// Stand-in for net.minecraft.server.commands.SummonCommand (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.commands;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
    public static Entity m_269066_(CommandSourceStack source, Holder.Reference<EntityType<?>> type, Vec3 pos, CompoundTag tag, boolean randomizeProperties) {
        ServerLevel level = source.m_81372_();
        // The tag and randomizeProperties are ignored here; the game loads the entity from the tag
        // and may finalize a mob's spawn.
        Entity entity = type.m_203334_().m_20615_(level);
        if (entity == null) {
            throw new IllegalStateException("Stand-in: could not create " + type.m_205785_().m_135782_());
        }
        entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        level.m_7967_(entity);
        return entity;
    }

    public static int spawnEntity(CommandSourceStack source, Holder.Reference<EntityType<?>> type, Vec3 pos, CompoundTag tag, boolean randomizeProperties) {
        return m_269076_(source, type, pos, tag, randomizeProperties);
    }

    public static int m_269076_(CommandSourceStack source, Holder.Reference<EntityType<?>> type, Vec3 pos, CompoundTag tag, boolean randomizeProperties) {
        Entity entity = m_269066_(source, type, pos, tag, randomizeProperties);
        source.m_288197_(() -> Component.m_237110_("commands.summon.success", entity.m_5446_()), true);
        return 1;
    }
}
