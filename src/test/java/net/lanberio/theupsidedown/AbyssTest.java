/*
 * Tests the abyss that /enterabyss leads to: its fog, the advancement granted on entry, the ring
 * of unstable cobblestone that summons Vecna, which mobs may join, and the vertical loop with the
 * Upside Down.
 */
package net.lanberio.theupsidedown;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LightningBolt;
import org.junit.jupiter.api.Test;

class AbyssTest extends GameTest {
	/**
	 * Eight ground positions around block 5 -60 5, whose centre stays open; Vecna is expected at x
	 * 5.5, the middle of that block.
	 */
	static final List<String> RING = List.of("4 -60 4", "5 -60 4", "6 -60 4", "4 -60 5", "6 -60 5", "4 -60 6", "5 -60 6", "6 -60 6");

	@Test
	void theFogIsYellowToDistance160() {
		run("/enterabyss");
		run("tick 1");
		assertArrayEquals(new float[] {0.9f, 0.8f, 0}, Minecraft.m_91087_().fogColor);
		assertEquals(160, Minecraft.m_91087_().fogFar);
	}

	@Test
	void enteringCompletesTheHiveMindOnce() {
		run("/enterabyss");
		// The three runs go in, out and in again, yet the advancement may be listed only once.
		run("/enterabyss");
		run("/enterabyss");
		assertEquals(List.of(new ResourceLocation("theupsidedown", "the_hive_mind")), server.player.advancements.done);
	}

	@Test
	void aRingOfUnstableCobblestoneIsConsumedAndSummonsVecna() {
		run("/enterabyss");
		RING.forEach(p -> run("place " + p + " theupsidedown:unstable_cobblestone"));
		assertEquals("theupsidedown:unstable_cobblestone 0", run("count theupsidedown:unstable_cobblestone"));
		assertEquals(5.5, entities("theupsidedown:vecna").get(0).m_20185_());
		assertTrue(((LightningBolt) entities("minecraft:lightning_bolt").get(0)).visualOnly);
	}

	@Test
	void anIncompleteRingSummonsNothing() {
		run("/enterabyss");
		// subList(1, 8) leaves out 4 -60 4, so seven blocks stay and no Vecna appears.
		RING.subList(1, 8).forEach(p -> run("place " + p + " theupsidedown:unstable_cobblestone"));
		assertEquals("theupsidedown:unstable_cobblestone 7", run("count theupsidedown:unstable_cobblestone"));
		assertEquals(List.of(), entities("theupsidedown:vecna"));
	}

	@Test
	void onlyVecnaJoins() {
		run("/enterabyss");
		assertEquals("minecraft:zombie refused", run("summon minecraft:zombie 3 -60 3"));
		assertEquals("theupsidedown:vecna joined", run("summon theupsidedown:vecna 3 -60 3"));
	}

	@Test
	void theLoopLinksTheTopOfTheUpsideDownAndTheBottomOfTheAbyss() {
		run("/totheupsidedownwego");
		run("tp 0 321 0");
		run("tick 20");
		assertEquals(ABYSS, dim());
		assertEquals(-60, server.player.m_20186_());
		// The second 20 ticks check that landing at the abyss floor does not send the player
		// straight back.
		run("tick 20");
		assertEquals(ABYSS, dim());
		run("tp 0 -65 0");
		run("tick 20");
		assertEquals(UPSIDE_DOWN, dim());
		assertEquals(320, server.player.m_20186_());
		run("tick 20");
		assertEquals(UPSIDE_DOWN, dim());
	}
}
