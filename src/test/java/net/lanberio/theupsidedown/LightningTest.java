package net.lanberio.theupsidedown;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Alone in its class: the timer is static, so only a new process starts it at 0. */
class LightningTest extends GameTest {
	@Test
	void lightningStrikesAtOnceThenEvery200To400Ticks() {
		run("/totheupsidedownwego");
		run("tick 1");
		assertEquals(1, entities("minecraft:lightning_bolt").size());
		run("tick 199");
		assertEquals(1, entities("minecraft:lightning_bolt").size());
		run("tick 202");
		assertEquals(2, entities("minecraft:lightning_bolt").size());
	}
}
