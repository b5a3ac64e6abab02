/*
 * Runs the server-side rules of "theupsidedown:the_upside_down". Joining mobs other than the
 * "demogorgon" type are canceled, and a player arriving there triggers
 * TheUpsideDownPlayerEntersDimensionProcedure. Each END tick of that level drives two countdowns:
 * one for lightning near a random player and one for Demogorgon spawn attempts. The static
 * counters are not stored per level, but only that dimension's ticks change them.
 */
package net.lanberio.theupsidedown;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.lanberio.theupsidedown.procedures.TheUpsideDownPlayerEntersDimensionProcedure;

@Mod.EventBusSubscriber
public class DimensionLogic {

    private static final String MODID = "theupsidedown";
    private static final String DIMENSION_NAME = "the_upside_down";
    private static final String DEMOGORGON_NAME = "demogorgon";

    /**
     * Ticks left until the next lightning attempt, set to 200 plus a draw from m_188503_(201)
     * after each attempt: a draw of 0 gives 200 ticks, and a draw of 150 gives 350.
     */
    private static int lightningTimer = 0;
    /**
     * Ticks left until the next spawn attempt; reset to 40 at the start of each attempt.
     */
    private static int spawnTimer = 0;

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        String currentDim = event.getLevel().m_46472_().m_135782_().toString();

        // Only apply rules in the Upside Down
        if (!currentDim.equals(MODID + ":" + DIMENSION_NAME)) return;

        // Only Mob instances are canceled below, so entities such as dropped items or arrows still
        // join.
        Entity entity = event.getEntity();

        // Always allow Players
        if (entity instanceof Player) return;

        // Get the entity's ID (name)
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());

        // Always allow Demogorgon
        if (id != null && id.m_135815_().equals(DEMOGORGON_NAME)) return;

        // If it's a Mob and ISN'T Demogorgon, cancel it
        if (entity instanceof Mob) {
            event.setCanceled(true); // This prevents the mob from joining the level
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Matches the full namespaced id string. The procedure receives the level returned by the
        // entity's m_9236_().
        if (event.getTo().m_135782_().toString().equals(MODID + ":" + DIMENSION_NAME))
            TheUpsideDownPlayerEntersDimensionProcedure.execute(event.getEntity().m_9236_());
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.level.m_5776_()) return; // Server-side only

        String currentDim = event.level.m_46472_().m_135782_().toString();
        if (!currentDim.equals(MODID + ":" + DIMENSION_NAME)) return;

        // The cast depends on the m_5776_() check above having returned for any other level.
        ServerLevel serverLevel = (ServerLevel) event.level;

        handleLightning(serverLevel);
        handleDemogorgonSpawning(serverLevel);
    }

    private static void handleLightning(ServerLevel level) {
        // The countdown loses one per tick; the strike logic runs on the first tick it is already
        // 0.
        if (lightningTimer > 0) {
            lightningTimer--;
            return;
        }

        // With no players nothing strikes, but the timer is still reset below, so the next try
        // waits a full new delay.
        if (!level.m_6907_().isEmpty()) {
            Player player = level.m_6907_().get(level.f_46441_.m_188503_(level.m_6907_().size()));
            // The cast truncates toward zero. A player at x = 10.7 gives 10, and a draw of 73 from
            // m_188503_(100) adds 73 - 50 = 23, so x = 33.
            int x = (int) player.m_20185_() + (level.f_46441_.m_188503_(100) - 50);
            int z = (int) player.m_20189_() + (level.f_46441_.m_188503_(100) - 50);
            // MOTION_BLOCKING counts leaves, so strikes can land on treetops, unlike the spawn
            // search below, which uses MOTION_BLOCKING_NO_LEAVES.
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
            BlockPos strikePos = new BlockPos(x, y, z);

            LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
            if (lightning != null) {
                lightning.m_6027_(strikePos.m_123341_(), strikePos.m_123342_(), strikePos.m_123343_());
                level.m_7967_(lightning);
            }
        }
        lightningTimer = 200 + level.f_46441_.m_188503_(201);
    }

    private static void handleDemogorgonSpawning(ServerLevel level) {
        // After this countdown, an attempt goes on only when m_188503_(20) returns 0 and at least
        // one player is present.
        if (spawnTimer > 0) {
            spawnTimer--;
            return;
        }
        // The timer is reset before the chance and player checks, so a failed attempt still waits
        // 40 ticks.
        spawnTimer = 40;

        if (level.f_46441_.m_188503_(20) != 0) return;
        if (level.m_6907_().isEmpty()) return;

        // 1. Pick a target player
        Player player = level.m_6907_().get(level.f_46441_.m_188503_(level.m_6907_().size()));

        // 2. Get the Demogorgon EntityType
        EntityType<?> demogorgonType = ForgeRegistries.ENTITY_TYPES.getValue(
                ResourceLocation.fromNamespaceAndPath(MODID, DEMOGORGON_NAME)
        );

        if (demogorgonType == null) return;

        // 3. Count how many are already nearby (Limit logic)
        // Check within a 100 block radius
        List<? extends Entity> nearby = level.m_142425_(demogorgonType, player.m_20191_().m_82400_(100.0), e -> true);
        if (nearby.size() >= 1) return; // Max 1 at a time

        // 4. Find a spawn spot
        int x = (int) player.m_20185_() + (level.f_46441_.m_188503_(60) - 30);
        int z = (int) player.m_20189_() + (level.f_46441_.m_188503_(60) - 30);
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        BlockPos spawnPos = new BlockPos(x, y, z);

        // The attempt goes on only where m_46803_(spawnPos) is 7 or less; otherwise nothing spawns
        // until a later attempt.
        if (level.m_46803_(spawnPos) > 7) return;

        // The block below the spawn position must pass m_60804_ for that position, or nothing
        // spawns this attempt.
        if (level.m_8055_(spawnPos.m_7495_()).m_60804_(level, spawnPos.m_7495_())) {

            Entity demogorgon = demogorgonType.m_20615_(level);

            // The instanceof test also rejects a null result from m_20615_.
            if (demogorgon instanceof Mob mob) {
                // Adding 0.5 centers the mob on the block; the yaw is m_188501_() times 360, so a
                // draw of 0.25 faces 90 degrees.
                mob.m_7678_(x + 0.5, y, z + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);

                // 5. Initialize the mob's spawn data
                mob.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);

                level.m_7967_(mob);
            }
        }
    }
}
