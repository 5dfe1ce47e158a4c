/*
 * Server-side hooks: onCreateServer adds loading-time listeners to the mod event bus, and the
 * @SubscribeEvent methods react to game events as they fire. A player login sends a hashed world
 * value and four game-rule values to clients through ModNetwork. Interactions with a magic stick
 * or while riding a horse are intercepted, and two mod items get capability providers. Each player
 * tick gathers the navigation paths of mobs near that player into one update packet. The class
 * keeps no state of its own; each handler reads the level, the event or game rules at the moment
 * it runs.
 */
package ua.telretro.softwind.server;

import com.google.common.hash.Hashing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegisterEvent;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.data.worldgen.structure.SwBuiltinStructureSets;
import ua.telretro.softwind.data.worldgen.structure.SwStructurePoolElementType;
import ua.telretro.softwind.data.worldgen.structure.SwStructureType;
import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.entity.decoration.HorseLeashFenceKnotEntity;
import ua.telretro.softwind.interfaces.minecraft.IMobGoalDebug;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.item.capability.BubbleGunCapabilityProvider;
import ua.telretro.softwind.item.capability.HatItemCapabilityProvider;
import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.LivingEntityPathUpdatePacket;
import ua.telretro.softwind.server.network.packet.SWClientboundGameEventPacket;

/**
 * Server side events
 */
public class ServerEvents {

    public static void onCreateServer(IEventBus modEventBus, IEventBus forgeEventBus) {
        modEventBus.addListener(ServerEvents::onEntityAttributeCreation);
        modEventBus.addListener(ServerEvents::onEntityAttributeModification);
        modEventBus.addListener(ModSpawnPlacements::onSpawnPlacementRegisterEvent);
        modEventBus.addListener(ServerEvents::onRegister);
    }

    @SuppressWarnings("unused")
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        ModEntityType.createDefaultAttribute(event);
    }

    @SuppressWarnings("unused")
    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        ModEntityType.modifyAttributes(event);
    }

    /**
     * RegisterEvent fires once per registry, so the key is compared against three registry keys
     * and only the matching one triggers its register() call; events for other registries pass
     * through unchanged.
     */
    @SuppressWarnings("unused")
    public static void onRegister(RegisterEvent event) {
        ResourceKey<? extends Registry<?>> key = event.getRegistryKey();
        if (key.equals(Registries.f_257024_))
            SwStructurePoolElementType.register();
        else if (key.equals(Registries.f_256998_))
            SwBuiltinStructureSets.register();
        else if (key.equals(Registries.f_256938_))
            SwStructureType.register();
    }

    private static boolean isSulfurBlockNearby(LevelAccessor levelAccessor, BlockPos pos) {
        for (int i = 0; i < 4; i++) {
            BlockState below = levelAccessor.m_8055_(pos.m_6625_(i));

            if (below.m_60713_(SwBlocks.POTENT_SULFUR.get()))
                return true;
        }

        return false;
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getEntity().m_9236_().m_5776_())
            return;

        // Only a target implementing IMobGoalDebug, clicked while the m_21205_() stack is a
        // MAGIC_STICK, toggles goal debugging for that player; any other interaction falls through
        // to normal handling.
        if (event.getTarget() instanceof IMobGoalDebug iMobGoalDebug) {
            if (!event.getEntity().m_21205_().m_150930_(ModItems.MAGIC_STICK.get()))
                return;

            iMobGoalDebug.sw$goalDebugSwitch(event.getEntity());

            // Cancelling with SUCCESS marks the interaction as handled, so the usual entity
            // interaction does not also run.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    @SuppressWarnings("resource")
    @SubscribeEvent
    public static void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer && event.getEntity().m_9236_() instanceof ServerLevel serverLevel) {
            // The level's m_7328_() long is hashed with SHA-256, and only the first eight bytes of
            // the hash, read as a long, are sent, to the joining player alone.
            ModNetwork.sendWorldSeedPacket(serverPlayer, Hashing.sha256().hashLong(serverLevel.m_7328_()).asLong());

            GameRules levelGameRules = serverLevel.m_46469_();

            int bloodMoonSkyColor = levelGameRules.m_46170_(ModGameRules.BLOOD_MOON_SKY_COLOR).m_46288_();
            int bloodMoonFogColor = levelGameRules.m_46170_(ModGameRules.BLOOD_MOON_CLOUD_COLOR).m_46288_();
            int bloodMoonColor = levelGameRules.m_46170_(ModGameRules.BLOOD_MOON_COLOR).m_46288_();
            // Unlike the seed packet, these go to every connected player, so each login resends
            // the current rule values to all clients.
            ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BLOOD_MOON_SKY_COLOR, bloodMoonSkyColor);
            ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BLOOD_MOON_CLOUD_COLOR, bloodMoonFogColor);
            ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BLOOD_MOON_COLOR, bloodMoonColor);

            final boolean betaKnockback = levelGameRules.m_46170_(ModGameRules.BETA_KNOCKBACK).m_46223_();
            // The boolean rule travels in the same float-valued packet as 1.0F when on and 0.0F
            // when off.
            ModNetwork.sendModClientboundGameEventPacketToAllPlayers(SWClientboundGameEventPacket.BETA_KNOCKBACK, betaKnockback ? 1.0F : 0.0F);
        }
    }

    @SubscribeEvent
    public static void onBlockClick(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_())
            return;

        Player player = event.getEntity();

        BlockPos blockPos = event.getHitVec().m_82425_();
        BlockState blockState = player.m_9236_().m_8055_(blockPos);

        boolean isOffHand = event.getHand() == InteractionHand.MAIN_HAND;

        // Binding needs a MAIN_HAND click on a block in BlockTags.f_13039_ while the player's
        // m_20202_() is a Horse.
        if (isOffHand && blockState.m_204336_(BlockTags.f_13039_) && player.m_20202_() instanceof Horse horse) {
            // Nothing happens when horse.m_21523_() is true or its m_30722_() stack is m_41619_().
            // The event is never cancelled here.
            if (horse.m_21523_() || horse.m_30722_().m_41619_())
                return;
            horse.m_21463_(player, true);
            HorseLeashFenceKnotEntity.bindPlayerMobs(player, player.m_9236_(), blockPos);
        }
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
        // Items are compared by identity against the registered instances. Each matching stack
        // gets its own new provider, and stacks of any other item get none.
        Item item = event.getObject().m_41720_();

        if (item == ModItems.VILLAGER_HAT.get())
            event.addCapability(HatItemCapabilityProvider.HAT_CAPABILITY_ID, new HatItemCapabilityProvider());
        else if (item == ModItems.BUBBLE_GUN.get())
            event.addCapability(BubbleGunCapabilityProvider.CAPABILITY_ID, new BubbleGunCapabilityProvider());
    }

    @SubscribeEvent
    public static void onServerStartingEvent(ServerStartingEvent event) {
        new ServerData(); // initializing ServerData
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Work is done only in the END phase, and only when the level's f_46443_ flag is false and
        // m_20310_(1) holds.
        if (!(event.player.m_9236_().f_46443_) && event.phase ==
                TickEvent.Phase.END && event.player.m_20310_(1)) {
            sendNearbyMobsPaths((ServerPlayer) event.player, 128.0D);
        }
    }

    public static void sendNearbyMobsPaths(ServerPlayer player, double searchRange) {
        // The query box is the player's bounding box passed through m_82400_(searchRange), and the
        // filter drops mobs whose navigation returns no path.
        List<Mob> nearbyMobs = player.m_9236_().m_6443_(Mob.class,
                player.m_20191_().m_82400_(searchRange),
                mob -> mob.m_21573_().m_26570_() != null);

        List<LivingEntityPathUpdatePacket.EntityPatch> entityPatchList = new ArrayList<>();

        for (Mob mob : nearbyMobs) {
            List<BlockPos> pathPoints = new ArrayList<>();
            // The path is read again and null-checked, because the filter's result is not carried
            // into the loop.
            Path path = mob.m_21573_().m_26570_();

            if (path != null) {
                // Each node becomes a BlockPos from its three coordinates, keeping node order; a
                // 5-node path yields 5 positions at indexes 0 to 4.
                for (int i = 0; i < path.m_77398_(); ++i) {
                    Node node = path.m_77375_(i);
                    pathPoints.add(new BlockPos(node.f_77271_, node.f_77272_, node.f_77273_));
                }

                if (!pathPoints.isEmpty()) {
                    // Paths with no nodes are skipped. The second value is path.m_77399_() minus
                    // one, so an m_77399_() of 3 is sent as 2.
                    entityPatchList.add(new LivingEntityPathUpdatePacket.EntityPatch(pathPoints, path.m_77399_() - 1));
                }
            }
        }

        // No packet is sent when no mob produced a patch, so a player with no pathing mobs nearby
        // receives nothing that tick.
        if (!entityPatchList.isEmpty()) {
            ModNetwork.sendEntityPathUpdatePacket(player, entityPatchList);
        }
    }
}
