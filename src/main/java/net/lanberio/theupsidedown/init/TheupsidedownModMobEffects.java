/*
 * Deferred register for the mod's single mob effect, vecnas_binding. Its VecnasBindingMobEffect
 * instance is built by the supplier when Forge processes the register, and VECNAS_BINDING.get()
 * works only after that.
 */
package net.lanberio.theupsidedown.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanberio.theupsidedown.potion.VecnasBindingMobEffect;

public class TheupsidedownModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"theupsidedown");
	public static final RegistryObject<MobEffect> VECNAS_BINDING = REGISTRY.register("vecnas_binding",
			() -> new VecnasBindingMobEffect());
}
