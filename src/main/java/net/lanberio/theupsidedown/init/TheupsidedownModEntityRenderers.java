/*
 * Binds renderer factories to the demogorgon and vecna entity types, on the mod bus and on the
 * client only. Calling get here relies on TheupsidedownModEntities being registered before this
 * event.
 */
package net.lanberio.theupsidedown.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lanberio.theupsidedown.client.renderer.DemogorgonRenderer;
import net.lanberio.theupsidedown.client.renderer.VecnaRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheupsidedownModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TheupsidedownModEntities.DEMOGORGON.get(), DemogorgonRenderer::new);
		event.registerEntityRenderer(TheupsidedownModEntities.VECNA.get(), VecnaRenderer::new);
	}
}
