/*
 * Undoes a mutation using the factor stored under "MutatedValue" in the entity's persistent data.
 * It divides three attributes by the factor, multiplies two, and adds a third of the factor to
 * f_22278_. Then it deals 1 damage of type variatingmobs:powerhandle and stores 0 back into
 * MutatedValue. The reset comes last, so every attribute step reads the same factor.
 */
package net.mcreator.variantingmobs.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class UnMutateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With MutatedValue 2, a value of 0.5 becomes 0.25. The first three steps divide by the
		// factor, so they depend on a nonzero MutatedValue.
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(Attributes.f_22279_)) {
			(entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_21051_(Attributes.f_22279_) : null)
					.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22279_).m_22115_() : 0) / entity.getPersistentData().m_128459_("MutatedValue"));
		}
		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())) {
			(entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_21051_(ForgeMod.SWIM_SPEED.get()) : null)
					.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() : 0) / entity.getPersistentData().m_128459_("MutatedValue"));
		}
		if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22283_)) {
			(entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21051_(Attributes.f_22283_) : null)
					.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22283_).m_22115_() : 0) / entity.getPersistentData().m_128459_("MutatedValue"));
		}
		// Multiplies by MutatedValue / 1.5, so a factor of 2 scales the value by about 1.33.
		if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get())) {
			(entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21051_(ForgeMod.ENTITY_GRAVITY.get()) : null)
					.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22115_() : 0) * (entity.getPersistentData().m_128459_("MutatedValue") / 1.5));
		}
		// Multiplies instead of dividing: a value of 20 with factor 2 becomes 40.
		if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22276_)) {
			(entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_21051_(Attributes.f_22276_) : null)
					.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22276_).m_22115_() : 0) * entity.getPersistentData().m_128459_("MutatedValue"));
		}
		// Adds a third of the factor: MutatedValue 2 adds about 0.67.
		if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21204_().m_22171_(Attributes.f_22278_)) {
			(entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.m_21051_(Attributes.f_22278_) : null)
					.m_22100_((entity instanceof LivingEntity _entGetAttribute ? _entGetAttribute.m_21051_(Attributes.f_22278_).m_22115_() : 0) + entity.getPersistentData().m_128459_("MutatedValue") / 3);
		}
		// Looks up the damage type by key in the world's registry and deals 1 damage with it.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("variatingmobs:powerhandle")))), 1);
		// Clears the stored factor only after every attribute step has used it.
		entity.getPersistentData().m_128347_("MutatedValue", 0);
	}
}
