/*
 * Registers the mod's items: the Demodust item, and one plain BlockItem for each of three mod
 * blocks, each item taking the same path as its block.
 */
package net.lanberio.theupsidedown.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanberio.theupsidedown.item.DemodustItem;

public class TheupsidedownModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "theupsidedown");
	public static final RegistryObject<Item> DEMODUST = REGISTRY.register("demodust", () -> new DemodustItem());
	public static final RegistryObject<Item> UPSIDE_VINE = block(TheupsidedownModBlocks.UPSIDE_VINE);
	public static final RegistryObject<Item> UNSTABLE_COBBLESTONE = block(TheupsidedownModBlocks.UNSTABLE_COBBLESTONE);
	public static final RegistryObject<Item> DEMODUST_BLOCK = block(TheupsidedownModBlocks.DEMODUST_BLOCK);

	/**
	 * The id is known before registration, but block.get() waits inside the supplier, because the
	 * block exists only once Forge has registered blocks, which it does before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
