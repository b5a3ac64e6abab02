/*
 * Runs two server-side hooks tied to any level whose key's m_135815_() equals "abyss". On entering
 * such a dimension, a player is given every criterion listed for the "theupsidedown:the_hive_mind"
 * advancement. Placing an "unstable_cobblestone" block there makes the code try the nine columns
 * around it as the center of an eight-block ring. The first complete ring is cleared, then
 * visual-only lightning and the "theupsidedown:vecna" entity appear at its center. These checks
 * use only m_135815_(), not the full namespaced string compared in the client files.
 */
package net.lanberio.theupsidedown;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AbyssGameplayLogic {

    private static final String MODID = "theupsidedown";
    private static final String ABYSS_ID = "abyss";
    private static final String ADVANCEMENT_ID = "the_hive_mind";
    private static final String BLOCK_NAME = "unstable_cobblestone";
    private static final String VECNA_NAME = "vecna";

    // --- 1. Auto-Complete Advancement ---
    @SubscribeEvent
    public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        if (event.getTo().m_135782_().m_135815_().equals(ABYSS_ID)) {

            ResourceLocation advLoc = ResourceLocation.fromNamespaceAndPath(MODID, ADVANCEMENT_ID);
            Advancement advancement = player.f_8924_.m_129889_().m_136041_(advLoc);

            // If the advancement id is not found on the server, the handler does nothing.
            if (advancement != null) {
                AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
                // Progress that m_8193_() already reports as done is left alone. Otherwise each
                // criterion name from m_8219_() is passed to m_135988_ in turn.
                if (!progress.m_8193_()) {
                    for (String criteria : progress.m_8219_()) {
                        player.m_8960_().m_135988_(advancement, criteria);
                    }
                }
            }
        }
    }

    // --- 2. Vecna Summon Logic ---
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Both checks are needed: the first exits when m_5776_() is true, and the second binds the
        // ServerLevel that the ring and spawn code require.
        if (event.getLevel().m_5776_()) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!level.m_46472_().m_135782_().m_135815_().equals(ABYSS_ID)) return;

        BlockState placedState = event.getState();
        String placedBlockName = ForgeRegistries.BLOCKS.getKey(placedState.m_60734_()).m_135815_();

        // Placing any other block in the Abyss does nothing.
        if (!placedBlockName.equals(BLOCK_NAME)) return;

        BlockPos placedPos = event.getPos();

        // Try each position around the placed block as the center of a 3x3 ring
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos centerPos = placedPos.m_7918_(x, 0, z);
                if (checkAndSummonVecna(level, centerPos)) {
                    return;
                }
            }
        }
    }

    /**
     * Returns true only after finding and consuming a full ring. A false return leaves the world
     * untouched, so the caller can keep probing other centers.
     */
    private static boolean checkAndSummonVecna(ServerLevel level, BlockPos center) {
        if (!level.m_8055_(center).m_60795_()) return false; // Center must be air

        // The eight neighbors at the center's height, four edges then four corners, form a 3x3
        // square without its middle.
        BlockPos[] ring = {
                center.m_7918_(1, 0, 0), center.m_7918_(-1, 0, 0),
                center.m_7918_(0, 0, 1), center.m_7918_(0, 0, -1),
                center.m_7918_(1, 0, 1), center.m_7918_(1, 0, -1),
                center.m_7918_(-1, 0, 1), center.m_7918_(-1, 0, -1)
        };

        // Check the 8 surrounding blocks
        for (BlockPos p : ring) {
            String blockName = ForgeRegistries.BLOCKS.getKey(level.m_8055_(p).m_60734_()).m_135815_();
            // One wrong block rejects this center. For example, seven matching neighbors and one
            // dirt block make the loop return false on the dirt.
            if (!blockName.equals(BLOCK_NAME)) {
                return false;
            }
        }

        // --- Pattern Found! ---

        // 1. Remove the ring blocks (replace with air)
        for (BlockPos p : ring) {
            // Flag 3 updates neighbors and sends the change to clients, so players see the ring
            // disappear.
            level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
        }

        // 2. Spawn Lightning
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        if (lightning != null) {
            // Lightning goes to the center block's integer corner coordinates, while Vecna below
            // is offset by 0.5 to stand in the middle of the block.
            lightning.m_6027_(center.m_123341_(), center.m_123342_(), center.m_123343_());
            // Make it visual only (no fire / no damage) so it doesn't destroy your blocks
            lightning.m_20874_(true);
            level.m_7967_(lightning);
        }

        // 3. Spawn Vecna
        EntityType<?> vecnaType = ForgeRegistries.ENTITY_TYPES.getValue(
                ResourceLocation.fromNamespaceAndPath(MODID, VECNA_NAME)
        );

        // If either the type lookup or m_20615_ gives null, nothing spawns, but the ring is
        // already removed and true is still returned.
        if (vecnaType != null) {
            Entity vecna = vecnaType.m_20615_(level);
            if (vecna != null) {
                // Spawn directly on the center block
                vecna.m_7678_(center.m_123341_() + 0.5, center.m_123342_(), center.m_123343_() + 0.5, 0, 0);
                level.m_7967_(vecna);
            }
        }

        return true;
    }
}
