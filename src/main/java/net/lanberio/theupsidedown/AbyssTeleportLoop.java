package net.lanberio.theupsidedown;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbyssTeleportLoop {

    private static final String MODID = "theupsidedown";
    private static final String ABYSS_NAME = "abyss";
    private static final String UPSIDEDOWN_NAME = "the_upside_down";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The player tick event fires twice per tick; keeping only END avoids checking twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return; // Server-side only
        // Uses the player's own tick count, so different players are checked on different ticks.
        // 20 ticks is one second at the normal rate.
        if (event.player.f_19797_ % 20 != 0) return; // Check once per second

        // The client check above leaves only server players here.
        ServerPlayer player = (ServerPlayer) event.player;

        ServerLevel currentLevel = player.m_284548_();
        String dimName = currentLevel.m_46472_().m_135782_().m_135815_();

        // --- THE LOOP LOGIC ---

        // 1. If in Upside Down and too high (above Y=320) -> Go to Abyss
        if (dimName.equals(UPSIDEDOWN_NAME)) {
            if (player.m_20186_() > 320) {
                // Landing at -60 is above the Abyss's -64 trigger, so the player isn't sent
                // straight back.
                teleportToDimension(player, ABYSS_NAME, -60.0); // Drop to Abyss bottom
            }
        }

        // 2. If in Abyss and too low (below Y=-64) -> Go to Upside Down
        else if (dimName.equals(ABYSS_NAME)) {
            if (player.m_20186_() < -64) {
                // Landing at exactly 320 doesn't meet the "> 320" trigger. Both targets must stay
                // outside their triggers or the player bounces every second.
                teleportToDimension(player, UPSIDEDOWN_NAME, 320.0); // Pop up to Upside Down ceiling
            }
        }
    }

    private static void teleportToDimension(ServerPlayer player, String targetDimName, double targetY) {
        ResourceKey<Level> targetKey = ResourceKey.m_135785_(
                Registries.f_256858_,
                ResourceLocation.fromNamespaceAndPath(MODID, targetDimName)
        );
        ServerLevel targetLevel = player.f_8924_.m_129880_(targetKey);

        if (targetLevel != null) {
            // Keep the player's x/z and rotation, only change dimension and height
            player.m_8999_(targetLevel, player.m_20185_(), targetY, player.m_20189_(), player.m_146908_(), player.m_146909_());
        }
    }
}
