/*
 * During common setup on the mod bus, maps powerful dust to 1f in the composter table, when its
 * RegistryObject is already filled, and put replaces any earlier value for that item.
 */
package net.mcreator.variantingmobs.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VariatingmobsModCompostableItems {
    @SubscribeEvent
    public static void addComposterItems(FMLCommonSetupEvent event) {
        ComposterBlock.f_51914_.put(VariatingmobsModItems.POWERFUL_DUST.get(), 1f);
    }
}
