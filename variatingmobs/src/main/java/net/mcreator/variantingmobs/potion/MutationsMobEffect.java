package net.mcreator.variantingmobs.potion;

import net.mcreator.variantingmobs.procedures.MutateProcedure;
import net.mcreator.variantingmobs.procedures.UnMutateProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Mutates the entity's stats when the effect starts and undoes the mutation when it ends or is
 * removed.
 */
public class MutationsMobEffect extends MobEffect {
	public MutationsMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6711040);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Each call multiplies the current stat values, so repeated starts compound on earlier
		// results.
		MutateProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Runs when the effect is removed, whether it expires or is cleared.
		UnMutateProcedure.execute(entity.m_9236_(), entity);
	}
}
