/*
 * Gives the client its look and sound in "theupsidedown:the_upside_down": dark blue fog color, a
 * spherical fog from 0 to 96 blocks, and a per-tick music check. The two fog handlers keep no
 * state. The music handler stores the one sound instance it started in currentMusic, so later
 * ticks can test whether it is still playing and stop it once the player leaves.
 */
package net.lanberio.theupsidedown;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "theupsidedown", value = Dist.CLIENT)
public class DimensionClientLogic {

    private static final String MODID = "theupsidedown";
    private static final String DIMENSION_NAME = "the_upside_down";
    private static final String MUSIC_NAME = "upside_music";

    /**
     * Shared across client ticks; null means no track from this class is active, either because
     * none was started or because the last one was stopped.
     */
    private static SimpleSoundInstance currentMusic;

    // --- 1. Fog Color (Dark Blue/Black) ---
    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        if (Minecraft.m_91087_().f_91073_ == null) return;

        String currentDim = Minecraft.m_91087_().f_91073_.m_46472_().m_135782_().toString();

        if (currentDim.equals(MODID + ":" + DIMENSION_NAME)) {
            event.setRed(0.0f);
            event.setGreen(0.0f);
            event.setBlue(0.2f); // Dark blue-ish fog
        }
    }

    // --- 2. Fog Density (The "Wall" of Mist) ---
    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        if (Minecraft.m_91087_().f_91073_ == null) return;

        String currentDim = Minecraft.m_91087_().f_91073_.m_46472_().m_135782_().toString();

        if (currentDim.equals(MODID + ":" + DIMENSION_NAME)) {
            event.setCanceled(true); // Take control of fog

            // Force fog to be really close (96 blocks)
            event.setNearPlaneDistance(0.0f);
            event.setFarPlaneDistance(96.0f);
            event.setFogShape(FogShape.SPHERE);
        }
    }

    // --- 3. Music Manager ---
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase keeps the check to once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // While f_91073_ or f_91074_ is null the method returns before any music logic, so a
        // playing track is neither stopped nor started.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        String currentDim = mc.f_91073_.m_46472_().m_135782_().toString();

        // If NOT in Upside Down, stop music
        if (!currentDim.equals(MODID + ":" + DIMENSION_NAME)) {
            // Stops only a track this class started that m_120403_ still reports, then clears the
            // field so a later return to the dimension creates a fresh instance.
            if (currentMusic != null && mc.m_91106_().m_120403_(currentMusic)) {
                mc.m_91106_().m_120399_(currentMusic);
                currentMusic = null;
            }
            return;
        }

        // If in Upside Down and the music isn't playing, start it
        if (currentMusic == null || !mc.m_91106_().m_120403_(currentMusic)) {
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(
                    ResourceLocation.fromNamespaceAndPath(MODID, MUSIC_NAME)
            );

            // If the sound id is not in the registry, nothing plays and the lookup is retried on
            // every tick in the dimension.
            if (sound != null) {
                currentMusic = SimpleSoundInstance.m_119766_(sound, 1.0f, 1.0f);
                mc.m_91106_().m_120367_(currentMusic);
            }
        }
    }
}
