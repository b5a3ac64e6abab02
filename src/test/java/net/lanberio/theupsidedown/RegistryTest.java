/*
 * Checks that the mod's blocks, items, effect, sounds and two mob types are all registered under
 * the theupsidedown namespace. It also checks that each mob type has attributes, a renderer with
 * its own texture and the expected ambient sound.
 */
package net.lanberio.theupsidedown;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RegistryTest extends GameTest {
	static ResourceLocation id(String path) {
		return new ResourceLocation("theupsidedown", path);
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void everythingIsRegisteredUnderTheModId() {
		for (String block : List.of("upside_vine", "unstable_cobblestone", "demodust_block"))
			assertSame(ForgeRegistries.BLOCKS.getValue(id(block)), ((BlockItem) ForgeRegistries.ITEMS.getValue(id(block))).block);
		assertNotNull(ForgeRegistries.ITEMS.getValue(id("demodust")));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(id("vecnas_binding")));
		for (String sound : List.of("upside_music", "demogorgon_hurt", "demogorgon_ambient", "vecnaclock"))
			assertEquals(id(sound), ForgeRegistries.SOUND_EVENTS.getValue(id(sound)).location());
		for (String name : List.of("demogorgon", "vecna")) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(name));
			// The attribute map is the one the entity registry filled at creation, and it must
			// hold f_22276_.
			assertTrue(FMLJavaModLoadingContext.attributes.attributes.get(type).values().containsKey(Attributes.f_22276_));
			EntityRenderer renderer = FMLJavaModLoadingContext.renderers.renderers.get(type).m_174009_(new EntityRendererProvider.Context());
			// A null level is enough here; the mob only serves the texture and sound lookups.
			Mob mob = (Mob) type.m_20615_(null);
			assertEquals(id("textures/entities/" + name + ".png"), renderer.m_5478_(mob));
			// Vecna's ambient sound is vecnaclock and the Demogorgon's is demogorgon_ambient,
			// matching the entity classes.
			assertEquals(id(name.equals("vecna") ? "vecnaclock" : "demogorgon_ambient"), mob.m_7515_().location());
		}
	}
}
