/*
 * Tests the travel commands. /enterabyss toggles between the Overworld and the abyss, landing on
 * the ground, and fails from the console or without the level. /totheupsidedownwego sends the
 * player, announces the arrival and needs permission 4.
 */
package net.lanberio.theupsidedown;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CommandsTest extends GameTest {
	@Test
	void enterAbyssGoesToTheGroundThereAndBack() {
		assertEquals("result 1", run("/enterabyss"));
		assertEquals(ABYSS, dim());
		assertEquals(-59, server.player.m_20186_());
		run("/enterabyss");
		assertEquals(OVERWORLD, dim());
	}

	@Test
	void enterAbyssFailsFromTheConsoleAndWithoutTheLevel() {
		assertEquals("result 0", run("console /enterabyss"));
		// Removing the level from the server's map makes the lookup fail, so the command answers 0
		// and reports the error in chat.
		server.levels.remove(AbyssDimension.ABYSS_KEY);
		assertEquals("result 0", run("/enterabyss"));
		assertEquals(List.of("Error: Dimension not found!"), server.player.chat);
		assertEquals(OVERWORLD, dim());
	}

	@Test
	void aColumnWithNoFloorLandsThePlayerAt65() {
		for (int y = -64; y < -60; y++)
			level(ABYSS).m_7731_(new BlockPos(0, y, 0), Blocks.f_50016_.m_49966_(), 3);
		run("/enterabyss");
		assertEquals(65, server.player.m_20186_());
	}

	@Test
	void aNegativeFractionalPositionSamplesTheColumnThePlayerStandsIn() {
		run("/enterabyss");
		// The stone raises column -1 -1, so a landing on it is at -58. Standing at -0.5 lies in
		// block -1, so the landing must be -58; truncating -0.5 to 0 would read column 0 and give
		// -59.
		run("place -1 -60 -1 minecraft:stone");
		run("/enterabyss");
		run("tp -0.5 -60 -0.5");
		run("/enterabyss");
		assertEquals(-58, server.player.m_20186_());
	}

	@Test
	void toTheUpsideDownSendsThePlayer() {
		run("/totheupsidedownwego");
		assertEquals(UPSIDE_DOWN, dim());
		assertEquals(-59, server.player.m_20186_());
	}

	@Test
	void arrivingInTheUpsideDownTellsEveryone() {
		run("/totheupsidedownwego");
		assertEquals(List.of("You fell to the Upside Down. Vecna's ultimate playplace."), server.player.chat);
	}

	@Test
	void toTheUpsideDownNeedsPermissionFourAndSendsAFakePlayerFromTheConsole() {
		run("console /totheupsidedownwego");
		assertEquals(OVERWORLD, dim());
		assertEquals(1, level(UPSIDE_DOWN).m_6907_().size());
		// With permission 2 the command's requirement fails and the dispatcher throws.
		server.player.permission = 2;
		assertThrows(IllegalArgumentException.class, () -> run("/totheupsidedownwego"));
	}
}
