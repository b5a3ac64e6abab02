/*
 * Demogorgon mob: vanilla Monster behaviour plus the mod's ambient and hurt sounds, and an
 * attribute set that TheupsidedownModEntities hands to Forge.
 */
package net.lanberio.theupsidedown.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.lanberio.theupsidedown.init.TheupsidedownModSounds;

public class DemogorgonEntity extends Monster {
	public DemogorgonEntity(EntityType<DemogorgonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SoundEvent m_7515_() {
		return TheupsidedownModSounds.DEMOGORGON_AMBIENT.get();
	}

	/**
	 * The same hurt sound plays whatever the damage source.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return TheupsidedownModSounds.DEMOGORGON_HURT.get();
	}

	/**
	 * Each m_22268_ overrides one value of the Monster.m_33035_() base, and the entity registry
	 * builds the result once for the whole type.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 40).m_22268_(Attributes.f_22281_, 8);
	}
}
