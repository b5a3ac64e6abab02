/*
 * Tests the Upside Down: which mobs may join, Demogorgon spawning near the player but not in
 * light, its fog and music, and Overworld blocks appearing there. It also covers the swap when
 * unstable cobblestone breaks, respawning after a Demogorgon kill, and vines in new chunks.
 */
package net.lanberio.theupsidedown;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.lanberio.theupsidedown.init.TheupsidedownModBlocks;
import org.junit.jupiter.api.Test;

class UpsideDownTest extends GameTest {
	@Test
	void onlyTheDemogorgonJoins() {
		// The Overworld still accepts a zombie, so the later refusal comes from the Upside Down.
		assertEquals("minecraft:zombie joined", run("summon minecraft:zombie 3 -60 3"));
		run("/totheupsidedownwego");
		assertEquals("minecraft:zombie refused", run("summon minecraft:zombie 3 -60 3"));
		assertEquals("theupsidedown:demogorgon joined", run("summon theupsidedown:demogorgon 3 -60 3"));
	}

	@Test
	void oneDemogorgonComesNearThePlayerOnTheGround() {
		run("/totheupsidedownwego");
		// 20000 ticks give spawning many chances, yet exactly one Demogorgon may exist, less than
		// 31 blocks from 0 on x and z.
		run("tick 20000");
		List<Entity> demogorgons = entities("theupsidedown:demogorgon");
		assertEquals(1, demogorgons.size());
		assertTrue(Math.abs(demogorgons.get(0).m_20185_()) < 31 && Math.abs(demogorgons.get(0).m_20189_()) < 31);
		assertEquals(-60, demogorgons.get(0).m_20186_());
	}

	@Test
	void noDemogorgonComesInTheLight() {
		run("/totheupsidedownwego");
		// Glowstone goes every 6 blocks from -36 to 36 on both axes, 13 by 13 = 169 blocks, and no
		// Demogorgon may then appear in 20000 ticks.
		for (int x = -36; x <= 36; x += 6)
			for (int z = -36; z <= 36; z += 6)
				run("place " + x + " -60 " + z + " minecraft:glowstone");
		run("tick 20000");
		assertEquals(List.of(), entities("theupsidedown:demogorgon"));
	}

	@Test
	void theFogIsDarkBlueTo96AndTheMusicPlaysUntilLeaving() {
		run("/totheupsidedownwego");
		run("tick 1");
		assertArrayEquals(new float[] {0, 0, 0.2f}, Minecraft.m_91087_().fogColor);
		assertEquals(96, Minecraft.m_91087_().fogFar);
		assertEquals(new ResourceLocation("theupsidedown", "upside_music"), Minecraft.m_91087_().sounds.playing.get(0).sound().location());
		// Leaving for the abyss and ticking once must stop the music.
		run("/enterabyss");
		run("tick 1");
		assertEquals(List.of(), Minecraft.m_91087_().sounds.playing);
	}

	@Test
	void aBlockPlacedInTheOverworldAppearsInTheUpsideDown() {
		run("place 5 -60 5 minecraft:glowstone");
		assertEquals("minecraft:glowstone", run("block " + UPSIDE_DOWN + " 5 -60 5"));
	}

	@Test
	void breakingUnstableCobblestoneSwapsTheDimensions() {
		run("place 3 -60 3 theupsidedown:unstable_cobblestone");
		run("break 3 -60 3");
		assertEquals(UPSIDE_DOWN, dim());
		// The second break hits the copy that the placement put into the Upside Down.
		run("break 3 -60 3");
		assertEquals(OVERWORLD, dim());
	}

	@Test
	void theSwapLandsThePlayerOnTheColumnItStandsIn() {
		// As in CommandsTest, standing at -0.5 lies in column -1, which the stone raises, so the
		// swap lands at -58.
		run("tp -0.5 -60 -0.5");
		run("place -1 -60 -1 minecraft:stone");
		run("place 3 -60 3 theupsidedown:unstable_cobblestone");
		run("break 3 -60 3");
		assertEquals(-58, server.player.m_20186_());
	}

	@Test
	void killedByADemogorgonThePlayerRespawnsInTheOtherDimensionOnce() {
		run("die theupsidedown:demogorgon");
		run("respawn");
		assertEquals(UPSIDE_DOWN, dim());
		// After two /enterabyss runs, a death with no killer respawns in the Overworld, so the
		// Demogorgon rule applied only once.
		run("/enterabyss");
		run("/enterabyss");
		run("die");
		run("respawn");
		assertEquals(OVERWORLD, dim());
	}

	@Test
	void killedByAnythingElseThePlayerRespawnsAsUsual() {
		run("die minecraft:zombie");
		run("respawn");
		assertEquals(OVERWORLD, dim());
	}

	@Test
	void newChunksOfTheUpsideDownGetAtMost40VinesEach() {
		assertEquals("theupsidedown:upside_vine 0", run("count theupsidedown:upside_vine"));
		run("/totheupsidedownwego");
		// x >> 4 and z >> 4 give the chunk, rounding down, so x -1 falls in chunk -1 and not 0.
		Map<ChunkPos, Long> vines = level(UPSIDE_DOWN).blocks.entrySet().stream().filter(e -> e.getValue().m_60734_() == TheupsidedownModBlocks.UPSIDE_VINE.get())
				.collect(Collectors.groupingBy(e -> new ChunkPos(e.getKey().m_123341_() >> 4, e.getKey().m_123343_() >> 4), Collectors.counting()));
		assertEquals(25, vines.size());
		assertTrue(vines.values().stream().allMatch(n -> n <= 40));
	}
}
