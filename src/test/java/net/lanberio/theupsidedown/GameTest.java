/*
 * Base for the game tests: each instance builds a new MinecraftServer with one player. Its helpers
 * run start-command words, name the player's dimension, look up a level and list the entities of a
 * type in the player's level.
 */
package net.lanberio.theupsidedown;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

/** A new game for each test, started as the start command starts it. */
abstract class GameTest {
	static final String OVERWORLD = "minecraft:overworld", UPSIDE_DOWN = "theupsidedown:the_upside_down", ABYSS = "theupsidedown:abyss";
	final MinecraftServer server = new MinecraftServer();

	String run(String line) {
		return server.run(line);
	}

	String dim() {
		return server.player.m_9236_().m_46472_().m_135782_().toString();
	}

	ServerLevel level(String id) {
		return server.levels.get(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(id)));
	}

	List<Entity> entities(String type) {
		// String.valueOf turns a missing registry key into "null", so an unregistered type matches
		// the text null.
		return server.player.m_9236_().entities.stream().filter(e -> type.equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).toList();
	}
}
