package net.lanberio.theupsidedown;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Alone in its class: the timer is static, so only a new process starts it at 0. */
class LightningTest extends GameTest {
	@Test
	void lightningStrikesAtOnceThenEvery200To400Ticks() {
		run("/totheupsidedownwego");
		List<Integer> strikes = new ArrayList<>();
		for (int tick = 1; tick <= 4000; tick++) {
			run("tick 1");
			if (entities("minecraft:lightning_bolt").size() > strikes.size())
				strikes.add(tick);
		}
		assertEquals(1, strikes.get(0));
		assertTrue(strikes.size() >= 10);
		for (int i = 1; i < strikes.size(); i++)
			assertTrue(strikes.get(i) - strikes.get(i - 1) >= 201 && strikes.get(i) - strikes.get(i - 1) <= 401, strikes.toString());
	}
}
