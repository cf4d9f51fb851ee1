package net.mcreator.variantingmobs.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Rolls the power particle's size factor anew for each frame, so its size shimmers as it moves.
 */
public class PowerParticleParticleVisualScaleProcedure {
	/**
	 * The result does not depend on the world or the position; it always lies between 0.8 and 1.2.
	 */
	public static double execute(LevelAccessor world, double x, double y, double z) {
		return Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2);
	}
}
