// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<SimpleSoundInstance> playing = new ArrayList<>();

    /**
     * Sounds stay listed until stopped; Minecraft drops them when they finish.
     */
    public void m_120367_(SimpleSoundInstance sound) { playing.add(sound); }

    public boolean m_120403_(SimpleSoundInstance sound) { return playing.contains(sound); }

    public void m_120399_(SimpleSoundInstance sound) { playing.remove(sound); }
}
