/*
 * Builds an italic text message about falling into the Upside Down and passes it, with a false
 * flag, through the level's server.
 */
package net.lanberio.theupsidedown.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class TheUpsideDownPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world) {
		// Any world that is not a ServerLevel makes this do nothing.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("You fell to the Upside Down. Vecna's ultimate playplace.").m_130940_(ChatFormatting.ITALIC), false);
	}
}
