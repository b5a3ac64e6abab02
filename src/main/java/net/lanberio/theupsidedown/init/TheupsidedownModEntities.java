/*
 * Declares the mod's two mob types and their attributes. Each EntityType builder is wrapped in a
 * supplier, so the type is built only when Forge registers entity types. As a mod-bus subscriber,
 * the class also answers Forge's attribute creation event for those registered types, which must
 * already exist by then.
 */
package net.lanberio.theupsidedown.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lanberio.theupsidedown.entity.DemogorgonEntity;
import net.lanberio.theupsidedown.entity.VecnaEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheupsidedownModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "theupsidedown");
	public static final RegistryObject<EntityType<DemogorgonEntity>> DEMOGORGON = register("demogorgon",
			EntityType.Builder.<DemogorgonEntity>m_20704_(DemogorgonEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<VecnaEntity>> VECNA = register("vecna",
			EntityType.Builder.<VecnaEntity>m_20704_(VecnaEntity::new, MobCategory.MONSTER));

	/**
	 * The builder waits in the lambda until registration runs; the name is both the registry path
	 * and the m_20712_ argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.m_20712_(name));
	}

	/**
	 * A type registered above without a line here gets no attributes from this class.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(DEMOGORGON.get(), DemogorgonEntity.createAttributes().m_22265_());
		event.put(VECNA.get(), VecnaEntity.createAttributes().m_22265_());
	}
}
