/*
 * Declares a creative-tab DeferredRegister that adds no tabs here. On each tab-contents build
 * event it places the mod's items into two existing tabs, chosen by key.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.VariantingmobsMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VariatingmobsModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, VariantingmobsMod.MODID);

    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Keys are compared with ==, so only these two tabs receive items and any other tab passes
        // through unchanged. The dust goes in the first tab and both foods share the second.
        if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
            tabData.m_246326_(VariatingmobsModItems.POWERFUL_DUST.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
            tabData.m_246326_(VariatingmobsModItems.ALTERING_COOKIE.get());
            tabData.m_246326_(VariatingmobsModItems.MUTATIONAL_BREAD.get());
        }
    }
}
