/*
 * Food item stacking to 64, built with 3 and 8f, that returns 30 from m_8105_ for any stack and
 * runs EatAlteringCookieProcedure on the consuming entity.
 */
package net.mcreator.variantingmobs.item;

import net.mcreator.variantingmobs.procedures.EatAlteringCookieProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AlteringCookieItem extends Item {
	public AlteringCookieItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(3).m_38758_(8f).m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 30;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Runs after super, so the inherited handling has already happened, and the returned stack
		// is still the one super produced.
		EatAlteringCookieProcedure.execute(entity);
		return retval;
	}
}
