/*
 * Listens for earned advancements. When the DRAGON_EGG_INCREASES_VARIATION rule is on and the
 * advancement is minecraft:end/dragon_egg, it raises both MOB_NORMAL_VARIABILITY and
 * MOB_POWERFUL_VARIABILITY by one. Each earning event adds one more, so rule values of 2 become 3
 * after the first player earns it.
 */
package net.mcreator.variantingmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.variantingmobs.init.VariatingmobsModGameRules;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SimpleScalingProcProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		// Uses the level of the player who earned the advancement as the world.
		execute(event, event.getEntity().m_9236_(), event.getAdvancement());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, Advancement advancement) {
		execute(null, world, advancement);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement) {
		if (advancement == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(VariatingmobsModGameRules.DRAGON_EGG_INCREASES_VARIATION)) {
			// The advancement lookup needs a Level with a non-null server; any other accessor
			// leaves the rules unchanged.
			if (world instanceof Level _level && _level.m_7654_() != null && _level.m_7654_().m_129889_().m_136041_(ResourceLocation.parse("minecraft:end/dragon_egg")).equals(advancement)) {
				// Each rule is read, incremented by one and written back, passing the server along
				// with the new value.
				world.m_6106_().m_5470_().m_46170_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY).m_151489_(
						world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY) + 1, world.m_7654_());
				world.m_6106_().m_5470_().m_46170_(VariatingmobsModGameRules.MOB_POWERFUL_VARIABILITY).m_151489_(
						world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_POWERFUL_VARIABILITY) + 1, world.m_7654_());
			}
		}
	}
}
