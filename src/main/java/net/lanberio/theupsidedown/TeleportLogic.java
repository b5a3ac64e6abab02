/*
 * Swaps server players between the vanilla level key Level.f_46428_ and
 * theupsidedown:the_upside_down. Breaking a block with registry path unstable_cobblestone swaps
 * the player at once, based on their current dimension. A death credited to an entity with type
 * path demogorgon stores a flag and the death dimension in persistent data. onPlayerClone copies
 * both to the new player object, and onPlayerRespawn consumes the flag and swaps based on the
 * stored dimension. Both routes end in teleportPlayer and SafeTeleporter.
 */
package net.lanberio.theupsidedown;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TeleportLogic {
    private static final String MODID = "theupsidedown";
    private static final String DIMENSION_NAME = "the_upside_down";
    /**
     * Compared against the path only, so a matching path in any namespace counts; DEMOGORGON_NAME
     * works the same way.
     */
    private static final String BLOCK_NAME = "unstable_cobblestone";
    private static final String DEMOGORGON_NAME = "demogorgon";
    
    // Zapamiętywanie śmierci
    private static final String TAG_KILLED_BY_DEMO = "lanberio:killed_by_demogorgon";
    private static final String TAG_DEATH_DIM = "lanberio:death_dimension";

    // 1. Logika Cobbleblocka
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer().m_9236_().m_5776_()) return;
        if (event.getPlayer() instanceof ServerPlayer player) {
            ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(event.getState().m_60734_());
            if (blockId != null && blockId.m_135815_().equals(BLOCK_NAME)) {
                // From any dimension other than the two handled ones, teleportPlayer returns
                // without moving the player.
                teleportPlayer(player, player.m_9236_().m_46472_());
            }
        }
    }

    // 2. Zabójstwo Demogorgona
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        
        // Deaths without a responsible entity leave the tags untouched.
        Entity killer = event.getSource().m_7639_();
        if (killer != null) {
            ResourceLocation killerId = ForgeRegistries.ENTITY_TYPES.getKey(killer.m_6095_());
            if (killerId != null && killerId.m_135815_().equals(DEMOGORGON_NAME)) {
                // Zapamiętaj smierć na stałe
                player.getPersistentData().m_128379_(TAG_KILLED_BY_DEMO, true);
                // Kept in persistent data, which onPlayerClone must copy because the player object
                // is replaced on respawn.
                player.getPersistentData().m_128359_(TAG_DEATH_DIM, player.m_9236_().m_46472_().m_135782_().toString());
            }
        }
    }

    // 3. Przeniesienie danych przy wskrzeszeniu
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // The flag key exists only from a demogorgon death until the next respawn, since
        // onPlayerRespawn removes it.
        if (event.getOriginal().getPersistentData().m_128441_(TAG_KILLED_BY_DEMO)) {
            event.getEntity().getPersistentData().m_128379_(TAG_KILLED_BY_DEMO, true);
            event.getEntity().getPersistentData().m_128359_(TAG_DEATH_DIM, 
                event.getOriginal().getPersistentData().m_128461_(TAG_DEATH_DIM));
        }
    }

    // 4. Trigger po respawnie
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        ServerPlayer player = (ServerPlayer) event.getEntity();
        
        if (player.getPersistentData().m_128471_(TAG_KILLED_BY_DEMO)) {
            // Removed before parsing, so each demogorgon death triggers at most one teleport even
            // when the stored string cannot be parsed.
            player.getPersistentData().m_128473_(TAG_KILLED_BY_DEMO);
            String oldDimStr = player.getPersistentData().m_128461_(TAG_DEATH_DIM);
            ResourceLocation oldDimLoc = ResourceLocation.m_135820_(oldDimStr);
            if (oldDimLoc != null) {
                ResourceKey<Level> oldDimKey = ResourceKey.m_135785_(Registries.f_256858_, oldDimLoc);
                // The target comes from the death dimension, not from where the player respawned:
                // a death in the_upside_down targets Level.f_46428_, and a death in Level.f_46428_
                // targets the_upside_down.
                teleportPlayer(player, oldDimKey);
            }
        }
    }

    /**
     * Picks the counterpart of the given key, which is the reference dimension: either the
     * player's current one or a stored death dimension. Any third dimension returns early.
     */
    private static void teleportPlayer(ServerPlayer player, ResourceKey<Level> currentDimKey) {
        ResourceKey<Level> upsideDownKey = ResourceKey.m_135785_(Registries.f_256858_,
            ResourceLocation.fromNamespaceAndPath(MODID, DIMENSION_NAME));
        ResourceKey<Level> destDimKey;

        if (currentDimKey.m_135782_().equals(Level.f_46428_.m_135782_())) {
            destDimKey = upsideDownKey;
        } else if (currentDimKey.m_135782_().equals(upsideDownKey.m_135782_())) {
            destDimKey = Level.f_46428_;
        } else return;

        ServerLevel destLevel = player.f_8924_.m_129880_(destDimKey);
        // Skips when the server holds no level for the destination key.
        if (destLevel != null) {
            player.changeDimension(destLevel, new SafeTeleporter());
        }
    }

    /**
     * Keeps X and Z and puts the entity at the destination heightmap value plus one: X 10.5, Z
     * -3.2 with a height of 70 for column 10, -4 lands at 10.5, 71, -3.2.
     */
    public static class SafeTeleporter implements ITeleporter {
        public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
            double targetX = entity.m_20185_();
            double targetZ = entity.m_20189_();
            // Floor, so X = -3.7 samples column -4, the one the entity stands in.
            int y = destWorld.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)Math.floor(targetX), (int)Math.floor(targetZ));
            entity.m_7678_(targetX, y + 1, targetZ, yaw, entity.m_146909_());
            // The callback puts the entity back at the default portal info (its old position), so it is moved again after.
            Entity moved = repositionEntity.apply(false);
            moved.m_6021_(targetX, y + 1, targetZ);
            return moved;
        }
    }
}
