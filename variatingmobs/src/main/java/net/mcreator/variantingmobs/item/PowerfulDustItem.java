/*
 * An item with no behaviour of its own; only its properties, 64 and Rarity.COMMON, are set.
 */
package net.mcreator.variantingmobs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PowerfulDustItem extends Item {
	public PowerfulDustItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
