/*
 * Adds the MUTATIONS effect to a living entity for 1000 ticks (50 seconds) at amplifier 0, but
 * only when the entity's level is not client-side.
 */
package net.mcreator.variantingmobs.procedures;

import net.mcreator.variantingmobs.init.VariatingmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EatAlteringCookieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(VariatingmobsModMobEffects.MUTATIONS.get(), 1000, 0));
	}
}
