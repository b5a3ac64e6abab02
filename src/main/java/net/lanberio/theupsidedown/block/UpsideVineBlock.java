package net.lanberio.theupsidedown.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Vine-like: no collision, so it stands on the ground without blocking movement.
 */
public class UpsideVineBlock extends Block {

	public UpsideVineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56718_).m_60913_(0.2f, 0.2f).m_60910_());
	}

}
