// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client of this one process: it shows the level of its player, with no window. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public Player f_91074_;
    public SoundManager sounds = new SoundManager();
    public float[] fogColor = {0.75f, 0.85f, 1};
    public float fogFar = 192;

    public static Minecraft m_91087_() { return INSTANCE; }

    public SoundManager m_91106_() { return sounds; }

    /** One client tick, then the fog of the frame: its colour, and its far distance where a listener took control of it. */
    public void tick() {
        f_91073_ = f_91074_.m_9236_();
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        ViewportEvent.ComputeFogColor color = MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.75f, 0.85f, 1));
        fogColor = new float[] {color.red, color.green, color.blue};
        ViewportEvent.RenderFog fog = MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(192));
        fogFar = fog.isCanceled() ? fog.far : 192;
    }
}
