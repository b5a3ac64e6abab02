/*
 * Sends a server player to the mod's the_upside_down dimension; any other entity, or a server
 * without that level, makes the call do nothing.
 */
package net.lanberio.theupsidedown.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.lanberio.theupsidedown.TeleportLogic;

public class TotheupsidedownProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof ServerPlayer player))
			return;
		// m_129880_ gives null when no level has that key, which the check below handles.
		ServerLevel level = player.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("theupsidedown", "the_upside_down")));
		// The safe teleporter keeps x/z and stands the player on the ground there.
		if (level != null)
			player.changeDimension(level, new TeleportLogic.SafeTeleporter());
	}
}
