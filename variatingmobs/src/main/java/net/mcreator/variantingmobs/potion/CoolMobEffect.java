/*
 * Ties the powerful effect to three procedures and passes each the entity's level, its position
 * (the last two) and the entity. The effect keeps no state of its own.
 */
package net.mcreator.variantingmobs.potion;

import net.mcreator.variantingmobs.procedures.PowerfulStatsProcedure;
import net.mcreator.variantingmobs.procedures.PowerupProcedure;
import net.mcreator.variantingmobs.procedures.TickfopartsProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * The powerful effect: both stat procedures run when it starts, and the particles and
 * healing every tick.
 */
public class CoolMobEffect extends MobEffect {
	public CoolMobEffect() {
		// Colour values are passed through as given.
		super(MobEffectCategory.BENEFICIAL, -10092391);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// PowerfulStatsProcedure runs before PowerupProcedure, on the same entity.
		PowerfulStatsProcedure.execute(entity.m_9236_(), entity);
		PowerupProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TickfopartsProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Both arguments are ignored, so neither the remaining duration nor the amplifier changes
		// how often the tick hook fires.
		return true;
	}
}
