/*
 * Mutates a living entity's attributes using one random factor whose spread grows with its
 * MUTATIONS amplifier, then hurts it for 1 point. The factor is stored as MutatedValue in
 * persistent data and read back for each attribute. Some attributes are multiplied by it and
 * others are divided or reduced, so a gain in one comes with a loss in another. Each call starts
 * from the current base values, so repeated calls compound.
 */
package net.mcreator.variantingmobs.procedures;

import net.mcreator.variantingmobs.init.VariatingmobsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class MutateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Mutation factor grows more extreme with the effect's amplifier
		entity.getPersistentData().m_128347_("MutatedValue",
				Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.3),
						((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(VariatingmobsModMobEffects.MUTATIONS.get())
								? _livEnt0.m_21124_(VariatingmobsModMobEffects.MUTATIONS.get()).m_19564_() : 0) + 1)));
		// With amplifier 1 the exponent is 2, so a draw of 1.2 stores 1.44 and a draw of 0.8
		// stores 0.64; without the effect the exponent is 1. This attribute is multiplied by the
		// stored value.
		if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity6.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livEnt3
					&& _livEnt3.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt3.m_21051_(Attributes.f_22279_).m_22115_() : 0)
					* entity.getPersistentData().m_128459_("MutatedValue"));
		// Multiplied by the same stored value, so it moves in step with the attribute above.
		if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
				_livingEntity8.m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22100_((entity instanceof LivingEntity _livEnt5
								&& _livEnt5.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())
										? _livEnt5.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() : 0)
								* entity.getPersistentData().m_128459_("MutatedValue"));
		// Also multiplied; all three multiplied attributes share the single draw.
		if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22283_))
			_livingEntity9.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt7
					&& _livEnt7.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt7.m_21051_(Attributes.f_22283_).m_22115_() : 0)
					* entity.getPersistentData().m_128459_("MutatedValue"));
		// Dividing by value / 1.5 is the same as multiplying by 1.5 / value. A value of 1.44 gives
		// about 1.04 times the old gravity, and a neutral 1.0 still gives 1.5 times.
		if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
			_livingEntity10.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22100_((entity instanceof LivingEntity _livEnt9
					&& _livEnt9.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()) ? _livEnt9.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22115_() : 0)
					/ (entity.getPersistentData().m_128459_("MutatedValue") / 1.5));
		// Divided by the value, so it moves opposite to the multiplied attributes: 20 becomes
		// about 13.9 with 1.44, and 31.25 with 0.64.
		if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity11.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt11
					&& _livEnt11.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt11.m_21051_(Attributes.f_22276_).m_22115_() : 0)
					/ entity.getPersistentData().m_128459_("MutatedValue"));
		// Reduced by a third of the value, so 1.44 takes off 0.48. Because the value is always
		// positive, this attribute drops on every call.
		if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21204_().m_22171_(Attributes.f_22278_))
			_livingEntity12.m_21051_(Attributes.f_22278_).m_22100_(((entity instanceof LivingEntity _livEnt13
					&& _livEnt13.m_21204_().m_22171_(Attributes.f_22278_) ? _livEnt13.m_21051_(Attributes.f_22278_).m_22115_() : 0)
					- entity.getPersistentData().m_128459_("MutatedValue") / 3));
		// Deals 1 damage using the variatingmobs:powerhandle damage type, looked up in the world's
		// damage-type registry.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("variatingmobs:powerhandle")))), 1);
	}
}
