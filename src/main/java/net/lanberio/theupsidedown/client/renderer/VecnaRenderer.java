/*
 * Renders Vecna with the same humanoid setup and 0.5 shadow as the Demogorgon renderer; only the
 * texture differs, read from textures/entities/vecna.png under assets/theupsidedown.
 */
package net.lanberio.theupsidedown.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lanberio.theupsidedown.entity.VecnaEntity;

public class VecnaRenderer extends HumanoidMobRenderer<VecnaEntity, HumanoidModel<VecnaEntity>> {
	public VecnaRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity argument is unused, so every Vecna shares one texture.
	 */
	@Override
	public ResourceLocation m_5478_(VecnaEntity entity) {
		return new ResourceLocation("theupsidedown", "textures/entities/vecna.png");
	}
}
