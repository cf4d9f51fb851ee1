/*
 * Randomly varies the attributes of each non-player living entity the first time it joins a level,
 * then may give it a permanent hidden POWERFUL effect. The Forge event handler and the public
 * overload both feed the private method. That method scales several attribute base values by
 * random factors raised to the MOB_NORMAL_VARIABILITY game rule and resets health to the maximum.
 * It then sets the persistent HasVariated flag and rolls for POWERFUL using
 * ENTITY_POWERFULNESS_RARITY.
 */
package net.mcreator.variantingmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.variantingmobs.init.VariatingmobsModGameRules;
import net.mcreator.variantingmobs.init.VariatingmobsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobVariationProcedure {
	/**
	 * Runs for every entity that joins a level, including entities loaded back from saved chunks,
	 * so the HasVariated flag is what stops repeat variation.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only living non-players that are not yet flagged are changed, so players keep their
		// stats.
		if (entity instanceof LivingEntity && !(entity instanceof Player) && !entity.getPersistentData().m_128471_("HasVariated")) {
			// Each factor comes from a fresh RandomSource and is raised to the game rule, so the
			// rule widens the spread. With rule 2, a draw of 0.9 gives 0.81 times the base. With
			// rule 0, every factor is 1 and nothing changes. This attribute uses the narrower 0.8
			// to 1.1 range.
			if (entity instanceof LivingEntity _livingEntity48 && _livingEntity48.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
				_livingEntity48.m_21051_(ForgeMod.ENTITY_GRAVITY.get())
						.m_22100_((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get())
								? _livEnt28.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22115_() : 0)
								* Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.1), world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY)));
			// The product is rounded to a whole number: a base of 20 with factor 0.93 gives 18.6,
			// which is stored as 19.
			if (entity instanceof LivingEntity _livingEntity49 && _livingEntity49.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity49.m_21051_(Attributes.f_22276_)
						.m_22100_(Math.round((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21204_().m_22171_(Attributes.f_22276_)
								? _livEnt29.m_21051_(Attributes.f_22276_).m_22115_() : 0) * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
										world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY))));
			// Scaled without rounding, using the 0.8 to 1.2 range shared by the remaining
			// attributes.
			if (entity instanceof LivingEntity _livingEntity50 && _livingEntity50.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity50.m_21051_(Attributes.f_22279_)
						.m_22100_((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21204_().m_22171_(Attributes.f_22279_)
								? _livEnt30.m_21051_(Attributes.f_22279_).m_22115_() : 0) * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
										world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY)));
			// Like every step here, it applies only if the entity's attribute map already holds
			// this attribute; nothing is added otherwise.
			if (entity instanceof LivingEntity _livingEntity51 && _livingEntity51.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
				if (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
					_livingEntity52.m_21051_(ForgeMod.SWIM_SPEED.get())
							.m_22100_((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())
									? _livEnt31.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() : 0)
									* Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
											world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY)));
			if (entity instanceof LivingEntity _livingEntity53 && _livingEntity53.m_21204_().m_22171_(Attributes.f_22281_))
				if (entity instanceof LivingEntity _livingEntity54 && _livingEntity54.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity54.m_21051_(Attributes.f_22281_)
							.m_22100_((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(Attributes.f_22281_)
									? _livEnt33.m_21051_(Attributes.f_22281_).m_22115_() : 0)
									* Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
											world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY)));
			if (entity instanceof LivingEntity _livingEntity55 && _livingEntity55.m_21204_().m_22171_(Attributes.f_22280_))
				if (entity instanceof LivingEntity _livingEntity56 && _livingEntity56.m_21204_().m_22171_(Attributes.f_22280_))
					_livingEntity56.m_21051_(Attributes.f_22280_)
							.m_22100_((entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21204_().m_22171_(Attributes.f_22280_)
									? _livEnt35.m_21051_(Attributes.f_22280_).m_22115_() : 0)
									* Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
											world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY)));
			// The random term is drawn from 0 to 0, so this attribute keeps its base value
			// whatever the rule is.
			if (entity instanceof LivingEntity _livingEntity57 && _livingEntity57.m_21204_().m_22171_(Attributes.f_22278_))
				_livingEntity57.m_21051_(Attributes.f_22278_)
						.m_22100_((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21204_().m_22171_(Attributes.f_22278_)
								? _livEnt37.m_21051_(Attributes.f_22278_).m_22115_() : 0)
								+ Mth.m_216271_(RandomSource.m_216327_(), 0, 0) * world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_NORMAL_VARIABILITY));
			// Health is set to the maximum only after the attribute changes above, so the mob
			// starts at full health under any new maximum.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt38 ? _livEnt38.m_21233_() : -1));
			// The flag lives in persistent data, so it survives saving, and later joins skip this
			// whole block instead of compounding the factors again.
			entity.getPersistentData().m_128379_("HasVariated", true);
			// Bosses with at least 140 max health are treated the opposite way to other mobs
			if ((world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.ENTITY_POWERFULNESS_RARITY) > 0) == ((entity.m_6095_()
					.m_204039_(TagKey.m_203882_(Registries.f_256939_, ResourceLocation.parse("minecraft:bosses")))
					&& !((entity instanceof LivingEntity _livEnt42 ? _livEnt42.m_21233_() : -1) < 140)) ? false : true)) {
				// This is reached by ordinary mobs, and by bosses under 140 health, when the rule
				// is positive; larger bosses reach it only when the rule is not positive. Both
				// ends of the draw are inclusive, so rule 10 gives values 0 to 10 and a 1-in-11
				// chance.
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.ENTITY_POWERFULNESS_RARITY)) == 1) {
					// The effect lasts Integer.MAX_VALUE ticks, which is effectively permanent,
					// and has both ambient and particles turned off.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(VariatingmobsModMobEffects.POWERFUL.get(), Integer.MAX_VALUE, 0, false, false));
				} else if (Mth.m_216271_(RandomSource.m_216327_(), 0,
						(int) Math.ceil(world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.ENTITY_POWERFULNESS_RARITY) / 1.5)) == 1
						&& !(world instanceof Level _lvl && _lvl.m_46461_()) && entity.m_9236_().m_46472_() == Level.f_46428_) {
					// This second roll happens only after the first one fails. Its range shrinks
					// to ceil(rule / 1.5), so rule 10 gives 0 to 7 and a 1-in-8 chance, and it
					// applies only at night in the overworld. If the world is not a Level, the
					// daytime test is passed over.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(VariatingmobsModMobEffects.POWERFUL.get(), Integer.MAX_VALUE, 0, false, false));
				}
			}
		}
	}
}
