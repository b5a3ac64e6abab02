/*
 * Holds the mod's three blocks in a deferred register for namespace theupsidedown; each
 * constructor runs only when Forge processes the register.
 */
package net.lanberio.theupsidedown.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanberio.theupsidedown.block.DemodustBlockBlock;
import net.lanberio.theupsidedown.block.UnstableCobblestoneBlock;
import net.lanberio.theupsidedown.block.UpsideVineBlock;

public class TheupsidedownModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"theupsidedown");
	/**
	 * These paths are what TeleportLogic and VineGeneration match on, so renaming upside_vine or
	 * unstable_cobblestone here stops those features from firing.
	 */
	public static final RegistryObject<Block> UPSIDE_VINE = REGISTRY.register("upside_vine", UpsideVineBlock::new);
	public static final RegistryObject<Block> UNSTABLE_COBBLESTONE = REGISTRY.register("unstable_cobblestone",
			UnstableCobblestoneBlock::new);
	public static final RegistryObject<Block> DEMODUST_BLOCK = REGISTRY.register("demodust_block",
			DemodustBlockBlock::new);
}
