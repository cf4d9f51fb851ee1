/*
 * Per-call effects for a non-player entity at x, y, z: random particles and, rarely, one extra
 * health point with a particle and a sound. Players are skipped entirely.
 */
package net.mcreator.variantingmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TickfopartsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			// The outer draw must equal 2 for any particles to appear. The nested draw then picks
			// f_123745_ on a second 2 and f_123809_ otherwise. The chosen particle is centred at
			// mid-height and spread over the entity's width and half its height.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 2) {
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, y + entity.m_20206_() / 2, z, 1,
								entity.m_20205_(), entity.m_20206_() / 2, entity.m_20205_(), 0.02);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123809_, x, y + entity.m_20206_() / 2, z, 1, entity.m_20205_(), entity.m_20206_() / 2,
								entity.m_20205_(), 0.02);
				}
				// Adds one more f_123745_ at the feet, rising at 0.1. It goes through the world
				// accessor, so no ServerLevel is needed.
				world.m_7106_(ParticleTypes.f_123745_, x, y, z, 0, 0.1, 0);
			}
			// Requires the m_21223_ value to be above 2 and not above m_21233_, and a draw between
			// 1 and 140 to equal 55. A non-living entity reads -1 and fails the first test.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
							&& Mth.m_216271_(RandomSource.m_216327_(), 1, 140) == 55)) {
				// Adds exactly one to the current m_21223_ value.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
				world.m_7106_(ParticleTypes.f_123809_, x, y, z, 0, 0.2, 0);
				// When m_5776_ is false, the sound is broadcast at the block position; otherwise
				// it is played locally at the exact coordinates.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("particle.soul_escape")), SoundSource.HOSTILE, 0.5f,
								0.8f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("particle.soul_escape")), SoundSource.HOSTILE, 0.5f, 0.8f, false);
				}
			}
		}
	}
}
