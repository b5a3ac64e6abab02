// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public class HumanoidModel<T extends Entity> {
    /**
     * The root is dropped here; Minecraft's model builds its head, body, arms and legs from it.
     */
    public HumanoidModel(Object root) {}
}
