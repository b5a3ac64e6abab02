// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public record ChunkAccess(Level level, ChunkPos m_7697_) {
    /** The Y of the top block of the column, chunk-local x and z. */
    public int m_5885_(Heightmap.Types type, int x, int z) { return level.m_6924_(type, m_7697_.m_45604_() + (x & 15), m_7697_.m_45605_() + (z & 15)) - 1; }

    public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); }

    public void m_6978_(BlockPos pos, BlockState state, boolean moved) { level.m_7731_(pos, state, 0); }
}
