/*
 * Registers every part of the theupsidedown mod with Forge. The constructor takes the mod event
 * bus and attaches the sound, block, item, entity and mob effect deferred registers to it. Their
 * entries are then created when Forge fires its registry events.
 */
package net.lanberio.theupsidedown;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.lanberio.theupsidedown.init.TheupsidedownModBlocks;
import net.lanberio.theupsidedown.init.TheupsidedownModEntities;
import net.lanberio.theupsidedown.init.TheupsidedownModItems;
import net.lanberio.theupsidedown.init.TheupsidedownModMobEffects;
import net.lanberio.theupsidedown.init.TheupsidedownModSounds;

@Mod("theupsidedown")
public class TheupsidedownMod {
	public static final String MODID = "theupsidedown";

	public TheupsidedownMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheupsidedownModSounds.REGISTRY.register(bus);
		TheupsidedownModBlocks.REGISTRY.register(bus);
		TheupsidedownModItems.REGISTRY.register(bus);
		TheupsidedownModEntities.REGISTRY.register(bus);
		TheupsidedownModMobEffects.REGISTRY.register(bus);
	}
}
