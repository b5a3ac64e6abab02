/*
 * Defines an item type with default properties and no added behaviour.
 */
package net.lanberio.theupsidedown.item;

import net.minecraft.world.item.Item;

public class DemodustItem extends Item {
	public DemodustItem() {
		super(new Item.Properties());
	}
}
