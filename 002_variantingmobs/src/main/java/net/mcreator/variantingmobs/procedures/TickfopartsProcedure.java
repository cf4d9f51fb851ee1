package net.mcreator.variantingmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TickfopartsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Picks from 1 to 4 inclusive, so the first particle type shows about one tick in four.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 1, 0.2, 0.5, 0.2, 0.02);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x, y + 1, z, 1, 0.2, 0.5, 0.2, 0.02);
		}
		// Always emitted at the entity's feet, on top of the particle above.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 1, 0, 0.1, 0, 0.01);
		// The -1 fallbacks make a non-living entity compare -1 <= -1 and pass too.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)) {
			// About a 1 in 200 chance per call; this one goes through the world and so also works
			// on a client.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 200) == 55)
				world.m_7106_(ParticleTypes.f_123809_, x, y, z, 0, 0.03, 0);
		}
	}
}
