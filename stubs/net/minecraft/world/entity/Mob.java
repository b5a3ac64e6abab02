// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class Mob extends Entity {
    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public Object m_6518_(Level level, Object difficulty, MobSpawnType reason, Object groupData, CompoundTag tag) { return groupData; }

    public SoundEvent m_7515_() { return null; }

    public SoundEvent m_7975_(DamageSource source) { return null; }
}
