/*
 * Registers four sound events in namespace theupsidedown. Each registry name equals the path of
 * the ResourceLocation given to SoundEvent.m_262824_, so upside_music becomes
 * theupsidedown:upside_music.
 */
package net.lanberio.theupsidedown.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheupsidedownModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "theupsidedown");
	/**
	 * The registry name and the event's own location must stay in step; changing one string
	 * without the other gives an entry whose event id differs from its key.
	 */
	public static final RegistryObject<SoundEvent> UPSIDE_MUSIC = REGISTRY.register("upside_music", () -> SoundEvent.m_262824_(new ResourceLocation("theupsidedown", "upside_music")));
	public static final RegistryObject<SoundEvent> DEMOGORGON_HURT = REGISTRY.register("demogorgon_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("theupsidedown", "demogorgon_hurt")));
	public static final RegistryObject<SoundEvent> DEMOGORGON_AMBIENT = REGISTRY.register("demogorgon_ambient", () -> SoundEvent.m_262824_(new ResourceLocation("theupsidedown", "demogorgon_ambient")));
	public static final RegistryObject<SoundEvent> VECNACLOCK = REGISTRY.register("vecnaclock", () -> SoundEvent.m_262824_(new ResourceLocation("theupsidedown", "vecnaclock")));
}
