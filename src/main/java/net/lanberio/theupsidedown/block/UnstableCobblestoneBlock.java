/*
 * Block whose breaking by a player triggers TeleportLogic's dimension swap through its registry
 * path. It has strength 3, resistance 10, light value 5 for every state, and m_7753_ fixed at 15.
 */
package net.lanberio.theupsidedown.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class UnstableCobblestoneBlock extends Block {

	public UnstableCobblestoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 10f).m_60953_(s -> 5));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

}
