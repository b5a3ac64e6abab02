// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(SoundEvent sound) {
    /**
     * Pitch and volume are dropped; Minecraft's instance keeps them.
     */
    public static SimpleSoundInstance m_119766_(SoundEvent sound, float pitch, float volume) { return new SimpleSoundInstance(sound); }
}
