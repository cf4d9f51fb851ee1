/*
 * On each fuel burn-time query on the default event bus, gives powerful dust 3200 ticks by item
 * identity, while every other stack keeps the event's existing value.
 */
package net.mcreator.variantingmobs.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VariatingmobsModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		if (itemstack.m_41720_() == VariatingmobsModItems.POWERFUL_DUST.get())
			event.setBurnTime(3200);
	}
}
