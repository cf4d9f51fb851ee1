// Stand-in for Forge 47: the game's registries, holding the vanilla content the mod names.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Registry<Item> ITEMS = new Registry<>();
	public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>();
	public static final Registry<ParticleType<?>> PARTICLE_TYPES = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();

	static {
		MOB_EFFECTS.register(new ResourceLocation("regeneration"), new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
			@Override
			public void m_6742_(LivingEntity entity, int amplifier) {
				// Vanilla regeneration heals every 50 >> amplifier ticks of its remaining
				// duration. This stub counts the entity's age instead, ignores the amplifier and
				// skips the check for health below maximum.
				if (entity.tickCount % 50 == 0)
					entity.m_21153_(entity.m_21223_() + 1);
			}

			@Override
			public boolean m_6584_(int duration, int amplifier) {
				return true;
			}
		});
		PARTICLE_TYPES.register(new ResourceLocation("soul_fire_flame"), ParticleTypes.f_123745_);
		PARTICLE_TYPES.register(new ResourceLocation("enchant"), ParticleTypes.f_123809_);
		PARTICLE_TYPES.register(new ResourceLocation("small_flame"), ParticleTypes.f_175834_);
		for (String id : List.of("particle.soul_escape", "block.note_block.guitar", "entity.firework_rocket.large_blast_far"))
			SOUND_EVENTS.register(new ResourceLocation(id), new SoundEvent(new ResourceLocation(id)));
	}
}
