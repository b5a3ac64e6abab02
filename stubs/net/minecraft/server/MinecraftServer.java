// Stand-in for Minecraft.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's part, and no more: flat levels, one operator player and the words of the start command (README). */
public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public ServerPlayer player;
    private final PlayerList playerList = new PlayerList();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /** Loads the mod, makes the Overworld, the mod's dimensions and advancements, and joins the player. */
    public MinecraftServer() {
        // Unlike Minecraft, which reads levels from a world save, this builds every level fresh.
        // It walks only data/namespace/folder/file.json, three parts deep, so advancements or
        // dimensions in subfolders, which Minecraft loads, are skipped.
        try {
            Path root = Path.of(getClass().getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            FMLJavaModLoadingContext.load(root);
            List<BlockState> overworld = Stream.of("bedrock", "dirt", "dirt", "grass_block").map(b -> block("minecraft:" + b).m_49966_()).toList();
            levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, -64, 384, true, overworld));
            Path data = root.resolve("data");
            try (Stream<Path> files = Files.walk(data)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path p = data.relativize(f);
                    if (p.getNameCount() != 3) continue;
                    ResourceLocation id = new ResourceLocation(p.getName(0).toString(), p.getName(2).toString().replace(".json", ""));
                    JsonObject json = read(f);
                    if (p.getName(1).toString().equals("advancements"))
                        advancements.advancements.put(id, new Advancement(id, List.copyOf(json.getAsJsonObject("criteria").keySet())));
                    if (p.getName(1).toString().equals("dimension")) addLevel(data, id, json);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("the mod cannot start", e);
        }
        spawn();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    private void addLevel(Path data, ResourceLocation id, JsonObject json) throws Exception {
        // Only a flat generator's layers are read, and the dimension type must be a file in the
        // mod's own data; Minecraft also supports other generators and built-in types.
        ResourceLocation typeId = ResourceLocation.m_135820_(json.get("type").getAsString());
        JsonObject type = read(data.resolve(typeId.m_135827_() + "/dimension_type/" + typeId.m_135815_() + ".json"));
        List<BlockState> layers = new ArrayList<>();
        for (JsonElement layer : json.getAsJsonObject("generator").getAsJsonObject("settings").getAsJsonArray("layers"))
            for (int i = 0; i < layer.getAsJsonObject().get("height").getAsInt(); i++)
                layers.add(block(layer.getAsJsonObject().get("block").getAsString()).m_49966_());
        ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
        levels.put(key, new ServerLevel(this, key, type.get("min_y").getAsInt(), type.get("height").getAsInt(), type.get("has_skylight").getAsBoolean(), layers));
    }

    private static JsonObject read(Path file) throws Exception { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }

    private static Block block(String id) { return ForgeRegistries.BLOCKS.getValue(ResourceLocation.m_135820_(id)); }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerAdvancementManager m_129889_() { return advancements; }

    public PlayerList m_6846_() { return playerList; }

    /** A new player on the Overworld's ground at 0 0, shown by the client. */
    private void spawn() {
        ServerLevel overworld = levels.get(Level.f_46428_);
        player = new ServerPlayer(this, overworld);
        // Always places the player at column 0 0, where Minecraft uses the level's spawn point or
        // the player's respawn position.
        player.m_7678_(0.5, overworld.m_6924_(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5, 0, 0);
        overworld.entities.add(player);
        overworld.loadAround(player);
        playerList.players.add(player);
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().sounds = new SoundManager();
    }

    public void tick() {
        // Only events are posted, so entities neither move nor spawn by themselves, unlike in
        // Minecraft's level tick.
        playerList.players.forEach(p -> p.f_19797_++);
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            for (ServerLevel level : List.copyOf(levels.values())) MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, level));
            for (ServerPlayer p : List.copyOf(playerList.players)) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, p));
        }
        playerList.players.forEach(p -> p.m_284548_().loadAround(p));
        Minecraft.m_91087_().tick();
    }

    /** Runs one line of the start command's words and returns what it answers. */
    public String run(String line) {
        String[] w = line.trim().split("\\s+");
        ServerLevel level = player.m_284548_();
        switch (w[0]) {
            case "console" -> { return "result " + commands.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(null, levels.get(Level.f_46428_), new Vec3(0, 0, 0), 4)); }
            case "tick" -> { for (int i = Integer.parseInt(w[1]); i > 0; i--) tick(); }
            case "tp" -> player.m_7678_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), 0, 0);
            case "place" -> {
                BlockState state = block(w[4]).m_49966_();
                level.m_7731_(pos(w, 1), state, 3);
                // The place event comes after the block is set and its cancellation is ignored,
                // whereas Forge undoes a cancelled placement.
                MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos(w, 1), state));
            }
            case "break" -> {
                if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos(w, 1), level.m_8055_(pos(w, 1)), player)).isCanceled())
                    level.m_7731_(pos(w, 1), Blocks.f_50016_.m_49966_(), 3);
            }
            case "summon" -> {
                Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(w[1])).m_20615_(level);
                entity.m_7678_(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0);
                return w[1] + (level.m_7967_(entity) ? " joined" : " refused");
            }
            case "die" -> MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(w.length > 1 ? ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(w[1])).m_20615_(level) : null)));
            case "respawn" -> {
                ServerPlayer original = player;
                original.level.entities.remove(original);
                playerList.players.remove(original);
                spawn();
                player.advancements = original.advancements;
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
            }
            case "count" -> { return w[1] + " " + level.blocks.values().stream().filter(s -> s.m_60734_() == block(w[1])).count(); }
            case "block" -> { return ForgeRegistries.BLOCKS.getKey(levels.get(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(w[1]))).m_8055_(pos(w, 2)).m_60734_()).toString(); }
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown words: " + line);
                return "result " + commands.execute(line.substring(1), new CommandSourceStack(player, level, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), player.permission));
            }
        }
        return "";
    }

    private static BlockPos pos(String[] w, int i) { return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2])); }

    /** The chat since the last call, where the player is, the entities there, the client's fog and sounds, the advancements done. */
    public String status() {
        StringBuilder s = new StringBuilder();
        player.chat.forEach(m -> s.append("chat: ").append(m).append('\n'));
        player.chat.clear();
        Map<String, Long> entities = player.level.entities.stream().filter(e -> !(e instanceof Player))
                .collect(Collectors.groupingBy(e -> String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())), TreeMap::new, Collectors.counting()));
        Minecraft mc = Minecraft.m_91087_();
        s.append(String.format("player: %s %.1f %.1f %.1f%nentities: %s%nfog: %.2f %.2f %.2f far %.0f%nsounds: %s%nadvancements: %s",
                player.level.m_46472_().m_135782_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), entities,
                mc.fogColor[0], mc.fogColor[1], mc.fogColor[2], mc.fogFar, mc.sounds.playing.stream().map(i -> i.sound().location()).toList(), player.advancements.done));
        return s.toString();
    }
}
