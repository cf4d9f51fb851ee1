/*
 * Gives a non-player living entity random boosts to its attributes, all scaled by a strength
 * factor, then sets its health from m_21233_. A player gets a "Nothing Happend..." message instead
 * and loses the POWERFUL effect. The factor CoolValue is computed once and shared by every
 * attribute step. Each step runs only when the entity's attribute map has that attribute. The step
 * reads the current value with m_22115_, multiplies it or adds to it, and writes the result back
 * with m_22100_.
 */
package net.mcreator.variantingmobs.procedures;

import net.mcreator.variantingmobs.init.VariatingmobsModGameRules;
import net.mcreator.variantingmobs.init.VariatingmobsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class PowerfulStatsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CoolValue = 0;
		if (entity instanceof LivingEntity && !(entity instanceof Player)) {
			// CoolValue is the MOB_POWERFUL_VARIABILITY rule plus the POWERFUL amplifier plus one,
			// with the amplifier counted as 0 when the effect is absent. For example, rule 2 with
			// effect level I (amplifier 0) gives 3, and rule 2 with no effect also gives 3.
			CoolValue = world.m_6106_().m_5470_().m_46215_(VariatingmobsModGameRules.MOB_POWERFUL_VARIABILITY)
					+ (((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(VariatingmobsModMobEffects.POWERFUL.get()) ? _livEnt12.m_21124_(VariatingmobsModMobEffects.POWERFUL.get()).m_19564_() : 0))
					+ 1);
			// The multiplier is the square root of r^CoolValue, with r drawn between 1 and 1.4.
			// For example, r = 1.2 and CoolValue 3 give sqrt(1.728) ≈ 1.31, so the value rises by
			// about 31%.
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(Attributes.f_22279_)) {
				(entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_21051_(Attributes.f_22279_) : null).m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22279_).m_22115_() : 0) * Math
						.pow(Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 1, 1.4), CoolValue), 0.5));
			}
			// Adds a random integer between 1 and (int)(5 × CoolValue); with CoolValue 3 the bound
			// is 15.
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21204_().m_22171_(Attributes.f_22284_)) {
				(entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.m_21051_(Attributes.f_22284_) : null).m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22284_).m_22115_() : 0) + Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (5 * CoolValue)));
			}
			// The added amount grows linearly with CoolValue: a draw of 0.3 with CoolValue 3 adds
			// 0.9.
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(ForgeMod.STEP_HEIGHT_ADDITION.get())) {
				(entity instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()) : null)
						.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22115_() : 0) + Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5) * CoolValue);
			}
			// Same linear pattern, with the draw capped at 0.4 per unit of CoolValue.
			if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21204_().m_22171_(Attributes.f_22278_)) {
				(entity instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.m_21051_(Attributes.f_22278_) : null)
						.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22278_).m_22115_() : 0) + Mth.m_216263_(RandomSource.m_216327_(), 0, 0.4) * CoolValue);
			}
			// New value is ceil(old + r^CoolValue + CoolValue) with r between 1.1 and 3.3. For
			// example, old 3, r = 2 and CoolValue 3 give 3 + 8 + 3 = 14. Because r is raised to a
			// power, high factors make this the fastest-growing boost.
			if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.m_21204_().m_22171_(Attributes.f_22281_)) {
				if (entity instanceof LivingEntity _livingEntity20 && _livingEntity20.m_21204_().m_22171_(Attributes.f_22281_)) {
					(entity instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.m_21051_(Attributes.f_22281_) : null)
							.m_22100_(Math.ceil((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22281_).m_22115_() : 0) + Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 1.1, 3.3), CoolValue) + CoolValue));
				}
			}
			// Linear boost, with the draw capped at 0.8 per unit of CoolValue.
			if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22282_)) {
				if (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.m_21204_().m_22171_(Attributes.f_22282_)) {
					(entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21051_(Attributes.f_22282_) : null)
							.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22282_).m_22115_() : 0) + Mth.m_216263_(RandomSource.m_216327_(), 0, 0.8) * CoolValue);
				}
			}
			// Same square-root scaling as f_22279_, but r only reaches 1.3.
			if (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())) {
				if (entity instanceof LivingEntity _livingEntity28 && _livingEntity28.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())) {
					(entity instanceof LivingEntity _entGetArmor28 ? _entGetArmor28.m_21051_(ForgeMod.SWIM_SPEED.get()) : null)
							.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() : 0) * Math.pow(Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 1, 1.3), CoolValue), 0.5));
				}
			}
			// Same square-root scaling, with r between 1 and 1.3.
			if (entity instanceof LivingEntity _livingEntity30 && _livingEntity30.m_21204_().m_22171_(Attributes.f_22280_)) {
				if (entity instanceof LivingEntity _livingEntity32 && _livingEntity32.m_21204_().m_22171_(Attributes.f_22280_)) {
					(entity instanceof LivingEntity _entGetArmor32 ? _entGetArmor32.m_21051_(Attributes.f_22280_) : null)
							.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22280_).m_22115_() : 0) * Math.pow(Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 1, 1.3), CoolValue), 0.5));
				}
			}
			// New value is ceil(old + r × CoolValue) with r between 1 and 8. For example, 20 + 2.5
			// × 3 = 27.5 rounds up to 28.
			if (entity instanceof LivingEntity _livingEntity34 && _livingEntity34.m_21204_().m_22171_(Attributes.f_22276_)) {
				(entity instanceof LivingEntity _entGetArmor34 ? _entGetArmor34.m_21051_(Attributes.f_22276_) : null)
						.m_22100_(Math.ceil((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22276_).m_22115_() : 0) + Mth.m_216263_(RandomSource.m_216327_(), 1, 8) * CoolValue));
			}
			// Runs after every attribute step, so m_21233_ is read only once all the changes above
			// have been written.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		} else if (entity instanceof Player) {
			// The message is sent only when m_5776_ is false.
			if ((entity instanceof Player _player ? _player.m_9236_() : world).m_5776_() == false) {
				if (entity instanceof Player _player)
					_player.m_5661_(Component.m_237113_("Nothing Happend..."), true);
			}
			// Runs on either side, so the POWERFUL effect is removed even where no message was
			// sent.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(VariatingmobsModMobEffects.POWERFUL.get());
		}
	}
}
