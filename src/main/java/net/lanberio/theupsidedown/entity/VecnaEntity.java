/*
 * Vecna mob: vanilla Monster behaviour with the vecnaclock sound as its ambient sound and
 * attributes for TheupsidedownModEntities; its hurt sound stays Monster's.
 */
package net.lanberio.theupsidedown.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.lanberio.theupsidedown.init.TheupsidedownModSounds;

public class VecnaEntity extends Monster {
	public VecnaEntity(EntityType<VecnaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SoundEvent m_7515_() {
		return TheupsidedownModSounds.VECNACLOCK.get();
	}

	/**
	 * Sets the same three attributes as the Demogorgon, to 0.25, 200 and 12 against its 0.3, 40
	 * and 8.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 200).m_22268_(Attributes.f_22281_, 12);
	}
}
