/*
 * Recolors and narrows the client's fog while the current dimension id string is exactly
 * "theupsidedown:abyss". Both handlers run on their own Forge viewport events. Each returns early
 * while f_91073_ is null, so nothing changes before a level is present. onFogColor sets the RGB
 * fog color, and onRenderFog replaces the fog range and shape.
 */
package net.lanberio.theupsidedown;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theupsidedown", value = Dist.CLIENT)
public class AbyssClientLogic {

    private static final String MODID = "theupsidedown";
    private static final String ABYSS_DIM = "abyss";

    // --- Fog Color (Yellow) ---
    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        if (Minecraft.m_91087_().f_91073_ == null) return;

        String currentDim = Minecraft.m_91087_().f_91073_.m_46472_().m_135782_().toString();

        if (currentDim.equals(MODID + ":" + ABYSS_DIM)) {
            // Yellow fog
            event.setRed(0.9f);
            event.setGreen(0.8f);
            event.setBlue(0.0f);  // Keep blue off
        }
    }

    // --- Fog Density ---
    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        if (Minecraft.m_91087_().f_91073_ == null) return;

        String currentDim = Minecraft.m_91087_().f_91073_.m_46472_().m_135782_().toString();

        if (currentDim.equals(MODID + ":" + ABYSS_DIM)) {
            // Canceling RenderFog is what makes Forge use the distances and shape set below;
            // without it the values set here would not replace the default fog.
            event.setCanceled(true);

            event.setNearPlaneDistance(0.0f); // Fog starts right at player
            event.setFarPlaneDistance(160.0f); // Opaque wall at 160 blocks

            event.setFogShape(FogShape.SPHERE);
        }
    }
}
