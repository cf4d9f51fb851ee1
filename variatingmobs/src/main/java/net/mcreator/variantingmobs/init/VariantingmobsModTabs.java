/*
 * Declares a creative tab registry and, on the mod bus, adds the mod's items to two existing
 * creative tabs as each tab's contents are built. The dust goes into one tab and the cookie and
 * bread into another.
 */
package net.mcreator.variantingmobs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VariantingmobsModTabs {
	/**
	 * No tabs are registered into this deferred register here. It is declared for this namespace
	 * but left empty.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "variantingmobs");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so each key check decides which items land in that tab.
		// Identity comparison of keys works because tab keys are shared constants.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(VariatingmobsModItems.POWERFUL_DUST.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// Items are appended in call order, so the cookie appears before the bread in this
			// tab.
			tabData.m_246326_(VariatingmobsModItems.ALTERING_COOKIE.get());
			tabData.m_246326_(VariatingmobsModItems.MUTATIONAL_BREAD.get());
		}
	}
}
