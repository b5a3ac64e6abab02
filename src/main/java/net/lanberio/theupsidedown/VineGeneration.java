/*
 * Scatters the upside_vine block over freshly generated chunks in theupsidedown:the_upside_down,
 * on the server only. The single handler filters by side, new-chunk status and dimension, then
 * tries PATCH_COUNT random columns. It places a vine in the cell above the heightmap surface when
 * that cell is empty and the one below is not.
 */
package net.lanberio.theupsidedown;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class VineGeneration {
    private static final String MODID = "theupsidedown";
    private static final String BLOCK_NAME = "upside_vine";
    private static final String DIMENSION_NAME = "the_upside_down";
    /**
     * Attempts per chunk, not guaranteed placements: columns can repeat and failed checks are
     * skipped, so a chunk gets at most 40 vines.
     */
    private static final int PATCH_COUNT = 40;

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        try {
            if (event.getLevel().m_5776_()) return;
            // Chunks loaded from storage are skipped, so reloading a chunk adds no more vines.
            if (!event.isNewChunk()) return;

            Level level = (Level) event.getLevel();
            String currentDim = level.m_46472_().m_135782_().toString();

            if (!currentDim.equals(MODID + ":" + DIMENSION_NAME)) {
                return;
            }

            ChunkAccess chunk = event.getChunk();
            Block blockToPlace = ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, BLOCK_NAME));

            // An unregistered id yields the registry's default block rather than null, so both
            // cases are checked.
            if (blockToPlace == null || blockToPlace == Blocks.f_50016_) return;

            int minX = chunk.m_7697_().m_45604_();
            int minZ = chunk.m_7697_().m_45605_();

            for (int i = 0; i < PATCH_COUNT; i++) {
                int dx = level.f_46441_.m_188503_(16);
                int dz = level.f_46441_.m_188503_(16);
                int globalX = minX + dx;
                int globalZ = minZ + dz;

                // The heightmap takes chunk-local coordinates while the BlockPos values use world
                // ones: with minX 32 and dx 5, the column is read at local 5 and written at world
                // X 37.
                int groundY = chunk.m_5885_(Heightmap.Types.OCEAN_FLOOR_WG, dx, dz);
                int placeY = groundY + 1;

                BlockPos groundPos = new BlockPos(globalX, groundY, globalZ);
                BlockPos placePos = new BlockPos(globalX, placeY, globalZ);

                if (chunk.m_8055_(placePos).m_60795_() && !chunk.m_8055_(groundPos).m_60795_()) {
                    chunk.m_6978_(placePos, blockToPlace.m_49966_(), false);
                }
            }
        } catch (Exception e) {
            System.out.println("VineGeneration Error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
