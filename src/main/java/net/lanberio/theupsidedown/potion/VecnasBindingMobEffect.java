/*
 * A harmful mob effect with no behaviour of its own beyond its category and colour value.
 */
package net.lanberio.theupsidedown.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VecnasBindingMobEffect extends MobEffect {
	public VecnasBindingMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}
}
