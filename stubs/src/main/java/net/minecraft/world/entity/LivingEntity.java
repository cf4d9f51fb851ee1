// Stand-in for Minecraft 1.20.1: a living entity with attributes, health and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;

	/** Every living entity has the common attributes at their defaults; its type adds its own. */
	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22284_, ForgeMod.SWIM_SPEED.get(),
				ForgeMod.STEP_HEIGHT_ADDITION.get(), ForgeMod.ENTITY_GRAVITY.get()))
			attributes.add(attribute, attribute.defaultValue);
		type.attributes.forEach(attributes::add);
		health = m_21233_();
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	/** Ends an instance of the same effect, enters the new one, then starts it. */
	public boolean m_7292_(MobEffectInstance instance) {
		// Here the new instance always replaces the old; Minecraft instead merges it into the one
		// already there.
		m_21195_(instance.effect);
		effects.put(instance.effect, instance);
		instance.effect.m_6385_(this, attributes, instance.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean m_21219_() {
		boolean removed = false;
		for (MobEffect effect : new ArrayList<>(effects.keySet()))
			removed |= m_21195_(effect);
		return removed;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_())
			return false;
		// Takes the full amount, unlike Minecraft, which first applies armor, effects and hurt
		// cooldown.
		m_21153_(health - amount);
		System.out.println(this + " hurt by " + source + " for " + amount + ", health " + health);
		if (health <= 0)
			die();
		return true;
	}

	/** A new entity loaded from what this one saved: position, persistent data, attribute bases, health and effects, which do not start again. */
	public LivingEntity reloaded() {
		LivingEntity loaded = new LivingEntity(type, level);
		loaded.x = x;
		loaded.y = y;
		loaded.z = z;
		loaded.getPersistentData().putAll(getPersistentData());
		attributes.values().forEach(attribute -> loaded.attributes.add(attribute.attribute, attribute.m_22115_()));
		loaded.effects.putAll(effects);
		loaded.health = health;
		return loaded;
	}

	/** Ticks each effect and removes the ones that run out. */
	@Override
	public void tick() {
		super.tick();
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (effects.get(instance.effect) == instance && !instance.tick(this) && effects.remove(instance.effect, instance))
				instance.effect.m_6386_(this, attributes, instance.m_19564_());
	}
}
