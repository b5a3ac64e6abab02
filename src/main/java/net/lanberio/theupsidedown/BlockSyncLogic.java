/*
 * Copies each block placed in the level keyed by Level.f_46428_ into the
 * "theupsidedown:the_upside_down" level at the same coordinates. The handler checks the side flag
 * and the source level, resolves the target level through the server, and writes the placed state
 * there with flag 3. Placements in any other level, including the target, are not copied.
 */
package net.lanberio.theupsidedown;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockSyncLogic {

    private static final String MODID = "theupsidedown";
    private static final String UPSIDEDOWN_ID = "the_upside_down";

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().m_5776_()) return;
        if (!(event.getLevel() instanceof ServerLevel overworldLevel)) return;
        if (!overworldLevel.m_46472_().equals(Level.f_46428_)) return;

        ResourceKey<Level> upsideDownKey = ResourceKey.m_135785_(
                Registries.f_256858_,
                ResourceLocation.fromNamespaceAndPath(MODID, UPSIDEDOWN_ID)
        );
        // The server is reached through the source level. If it returns no level for the key, the
        // placement is simply not mirrored.
        ServerLevel upsideDownLevel = overworldLevel.m_7654_().m_129880_(upsideDownKey);

        if (upsideDownLevel != null) {
            BlockPos pos = event.getPos();
            BlockState newState = event.getState();
            // Whatever the target held at this position is overwritten with the placed state. Flag
            // 3 updates neighbors and sends the change to clients.
            upsideDownLevel.m_7731_(pos, newState, 3);
        }
    }
}
