// Stand-in for Minecraft 1.20.1: the composter's chances.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class ComposterBlock {
	/**
	 * Empty in this stub; the game fills it with every vanilla compostable's chance.
	 */
	public static final Map<Item, Float> f_51914_ = new HashMap<>();
}
