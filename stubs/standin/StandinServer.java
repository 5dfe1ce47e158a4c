// Stand-in for the game's dedicated server (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Lifecycle;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.SummonCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.progress.ChunkProgressListener;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.Difficulty;
import net.minecraft.world.RandomSequences;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.npc.WanderingTraderSpawner;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.server.ServerLifecycleHooks;

// The dedicated server of the server dist: the overworld, the nether and the end built through
// ServerLevel's constructor, the server data packs (AddPackFindersEvent), the console's stop and
// summon, RegisterCommandsEvent and ServerStartingEvent on the Forge bus, then a server thread that
// ticks 20 times a second (when ticking) and runs the queued work: commands by an operator
// (permission 4), test ticks, the stop. Every reply is printed (and kept) as the component's
// translation key with its arguments; a syntax error as "[error] <message>".
//
// In-process use (a test):
//   StandinServer server = StandinServer.start(false);   // loads the mods (server dist), no ticking
//   List<String> replies = server.runCommand("softwind bloodmoon set all true");
//   server.tick(100); server.overworld() ...; server.stop();
public class StandinServer extends MinecraftServer {
    public static final int TICKS_PER_SECOND = 20;
    public static final long TICK_NANOS = TimeUnit.SECONDS.toNanos(1) / TICKS_PER_SECOND;

    private final Commands commands = new Commands();
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    private final List<String> output = new ArrayList<>();
    private final long seed;
    private volatile boolean ticking;
    private volatile boolean stopped;
    private Thread thread;
    private List<String> replies;

    protected StandinServer(PrimaryLevelData worldData, RegistryAccess.Frozen registryAccess, long seed) {
        super(worldData, registryAccess);
        this.seed = seed;
    }

    // Loads the mods as the server dist (Launcher.start, once per JVM), then starts a server.
    public static StandinServer start(boolean ticking) {
        Launcher.start("server");
        return startLoaded(ticking);
    }

    // Starts a server over what is already loaded (the levels, the commands, the events, the thread).
    public static StandinServer startLoaded(boolean ticking) {
        long seed = Long.getLong("standin.seed", 0L);
        GameRules gameRules = new GameRules();
        PrimaryLevelData worldData = new PrimaryLevelData(new LevelSettings("world", false, Difficulty.NORMAL, true, gameRules),
                new WorldOptions(seed, true, false), PrimaryLevelData.SpecialWorldProperty.NONE, Lifecycle.stable());
        StandinServer server = new StandinServer(worldData, registryAccess(), seed);
        ServerLifecycleHooks.setCurrentServer(server);
        server.createLevels(worldData);
        // The server's data packs: the finders the mods add for server data, then a first look for packs.
        FmlLoader.postToMods(FmlLoader.contexts(), new AddPackFindersEvent(PackType.SERVER_DATA, server.m_129891_()::addPackFinder));
        server.m_129891_().m_10506_();
        server.commands.m_82094_().register(Commands.m_82127_("stop").requires(source -> source.m_6761_(4)).executes(context -> {
            context.getSource().m_288197_(() -> Component.m_237115_("commands.stop.stopping"), true);
            server.m_7570_(false);
            return 1;
        }));
        // summon <entity> (an id, read as DimensionArgument reads one): the game's summon at the console's
        // place (the world spawn), through SummonCommand.spawnEntity.
        server.commands.m_82094_().register(Commands.m_82127_("summon").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("entity", DimensionArgument.m_88805_()).executes(context -> SummonCommand.spawnEntity(context.getSource(),
                        BuiltInRegistries.f_256780_.m_246971_(ResourceKey.m_135785_(Registries.f_256939_, context.getArgument("entity", ResourceLocation.class))),
                        Vec3.m_82528_(context.getSource().m_81372_().m_220360_()), new CompoundTag(), true))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands.m_82094_(), Commands.CommandSelection.DEDICATED, new CommandBuildContext()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        server.ticking = ticking;
        server.thread = new Thread(server::runServer, "Server thread");
        server.thread.start();
        server.print("[standin] dedicated server started: " + server.m_129784_().stream().map(k -> k.m_135782_().toString()).toList()
                + (ticking ? ", ticking " + TICKS_PER_SECOND + " times a second" : ", ticking on request"));
        return server;
    }

    // The built-in registries, and the damage types that the mods' data/<ns>/damage_type/*.json hold.
    private static RegistryAccess.Frozen registryAccess() {
        RegistryAccess.ImmutableRegistryAccess access = new RegistryAccess.ImmutableRegistryAccess(java.util.Map.of());
        for (var registry : BuiltInRegistries.REGISTRY) {
            access.put(registry);
        }
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
        for (ModList.ModInfo mod : ModList.get().getMods()) {
            Path root = mod.getOwningFile().getFile().getFilePath();
            Path data = root == null ? null : root.resolve("data");
            if (data == null || !Files.isDirectory(data)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(data, 3)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    Path rel = data.relativize(p);
                    if (rel.getNameCount() != 3 || !rel.getName(1).toString().equals("damage_type") || !p.toString().endsWith(".json")) {
                        continue;
                    }
                    String name = rel.getName(2).toString();
                    JsonObject json;
                    try (Reader reader = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                        json = JsonParser.parseReader(reader).getAsJsonObject();
                    }
                    // A missing scaling or exhaustion gets a default here, where the game's damage
                    // type codec rejects the file; effects and death_message_type are not read.
                    DamageScaling scaling = json.has("scaling") ? DamageScaling.valueOf(json.get("scaling").getAsString().toUpperCase(Locale.ROOT)) : DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER;
                    damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), name.substring(0, name.length() - 5))),
                            new DamageType(json.get("message_id").getAsString(), scaling, json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F));
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("[standin] cannot read the damage types of " + mod.getModId() + ": " + e);
            }
        }
        access.put(damageTypes);
        // The worldgen registry of configured features, which the data packs fill (none here).
        access.put(new MappedRegistry<>(Registries.f_256911_));
        return access.freeze();
    }

    private void createLevels(PrimaryLevelData worldData) {
        LevelStorageSource.LevelStorageAccess storage = new LevelStorageSource.LevelStorageAccess(new LevelStorageSource(Path.of(".")), "world");
        ChunkProgressListener progress = new ChunkProgressListener() {
        };
        RandomSequences randomSequences = new RandomSequences(seed);
        addLevel(worldData, storage, progress, randomSequences, Level.f_46428_, new DimensionType(-64, 384, true, new ResourceLocation("minecraft", "overworld")), true);
        addLevel(worldData, storage, progress, randomSequences, Level.f_46429_, new DimensionType(0, 256, false, new ResourceLocation("minecraft", "the_nether")), false);
        addLevel(worldData, storage, progress, randomSequences, Level.f_46430_, new DimensionType(0, 256, false, new ResourceLocation("minecraft", "the_end")), false);
    }

    // Time passes in the overworld only, as the game's other levels take theirs from it; the overworld
    // alone has a custom spawner, the wandering trader's.
    private void addLevel(PrimaryLevelData worldData, LevelStorageSource.LevelStorageAccess storage, ChunkProgressListener progress,
                          RandomSequences randomSequences, ResourceKey<Level> dimension, DimensionType type, boolean tickTime) {
        ServerLevel level = new ServerLevel(this, Runnable::run, storage, worldData, dimension, new LevelStem(Holder.m_205709_(type), null),
                progress, false, seed, tickTime ? List.of(new WanderingTraderSpawner(worldData)) : List.of(), tickTime, randomSequences);
        level.setSeed(seed);
        addLevel(level);
    }

    private void runServer() {
        long nextTick = System.nanoTime();
        try {
            while (m_130010_()) {
                long now = System.nanoTime();
                if (ticking && now - nextTick >= 0) {
                    if (now - nextTick > TimeUnit.SECONDS.toNanos(2)) {
                        nextTick = now;
                    }
                    nextTick += TICK_NANOS;
                    long deadline = nextTick;
                    tickServer(() -> System.nanoTime() - deadline < 0);
                    continue;
                }
                Runnable task = ticking ? tasks.poll(Math.max(0, nextTick - now), TimeUnit.NANOSECONDS) : tasks.poll(100, TimeUnit.MILLISECONDS);
                if (task != null) {
                    task.run();
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException | Error e) {
            System.err.println("[standin] server thread crashed: " + e);
            e.printStackTrace();
        } finally {
            finish();
        }
    }

    private void finish() {
        super.m_7570_(false);
        for (ServerLevel level : m_129785_()) {
            level.m_8895_().m_78151_();
        }
        if (ServerLifecycleHooks.getCurrentServer() == this) {
            ServerLifecycleHooks.setCurrentServer(null);
        }
        synchronized (tasks) {
            stopped = true;
            Runnable task;
            while ((task = tasks.poll()) != null) {
                task.run();
            }
        }
        print("[standin] server stopped");
    }

    // Runs work on the server thread and waits for it; on the server thread itself, runs it now.
    // Once the server is halting, new work is refused (IllegalStateException).
    public <T> T onServerThread(Supplier<T> work) {
        if (Thread.currentThread() == thread) {
            return work.get();
        }
        CompletableFuture<T> result = new CompletableFuture<>();
        Runnable task = () -> {
            if (!m_130010_()) {
                result.completeExceptionally(new IllegalStateException("The server has stopped"));
                return;
            }
            try {
                result.complete(work.get());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        };
        synchronized (tasks) {
            if (stopped || !m_130010_()) {
                throw new IllegalStateException("The server has stopped");
            }
            tasks.add(task);
        }
        try {
            return result.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException r) {
                throw r;
            }
            if (e.getCause() instanceof Error err) {
                throw err;
            }
            throw new IllegalStateException(e.getCause());
        }
    }

    // Runs one typed line (a leading / is dropped) as the console operator; returns the lines it
    // printed. A bad line prints its error and leaves the server running.
    public List<String> runCommand(String line) {
        String command = line.trim();
        if (command.startsWith("/")) {
            command = command.substring(1);
        }
        if (command.isEmpty()) {
            return List.of();
        }
        String typed = command;
        return onServerThread(() -> {
            replies = new ArrayList<>();
            try {
                commands.m_82094_().execute(typed, createCommandSourceStack());
            } catch (CommandSyntaxException e) {
                print("[error] " + e.getMessage());
            } catch (RuntimeException e) {
                print("[failure] " + Component.m_237110_("command.failed", String.valueOf(e)));
                e.printStackTrace();
            }
            List<String> result = replies;
            replies = null;
            return result;
        });
    }

    // The console: the server itself, in the overworld, permission 4.
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, m_129783_(), 4, "Server").withOutput(this::print);
    }

    // Ticks the server n times on the server thread (the levels' tick(BooleanSupplier) entry).
    public void tick(int n) {
        onServerThread(() -> {
            for (int i = 0; i < n; i++) {
                tickServer(() -> true);
            }
            return null;
        });
    }

    public void setTicking(boolean ticking) {
        this.ticking = ticking;
    }

    public boolean isTicking() {
        return ticking;
    }

    private void print(String line) {
        synchronized (output) {
            output.add(line);
        }
        if (replies != null && Thread.currentThread() == thread) {
            replies.add(line);
        }
        System.out.println(line);
    }

    // Every line printed so far.
    public List<String> output() {
        synchronized (output) {
            return List.copyOf(output);
        }
    }

    public Commands commands() {
        return commands;
    }

    public ServerLevel overworld() {
        return m_129783_();
    }

    public ServerLevel nether() {
        return m_129880_(Level.f_46429_);
    }

    public ServerLevel end() {
        return m_129880_(Level.f_46430_);
    }

    public boolean isStopped() {
        return stopped;
    }

    // Stops the server: the server thread ends after the work in hand, saves each level's data
    // (DimensionDataStorage) and prints "server stopped". With wait, returns once it has.
    @Override
    public void m_7570_(boolean wait) {
        super.m_7570_(wait);
        tasks.add(() -> {
        });
        if (wait) {
            awaitStop();
        }
    }

    public void stop() {
        m_7570_(true);
    }

    public void awaitStop() {
        if (thread != null && Thread.currentThread() != thread) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
