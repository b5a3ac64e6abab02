// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block m_60734_) {
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }

    public boolean m_60804_(BlockGetter level, BlockPos pos) { return m_60734_.properties.collision; }

    public int lightEmission() { return m_60734_.properties.light.applyAsInt(this); }
}
