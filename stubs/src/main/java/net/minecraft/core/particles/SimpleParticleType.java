// Stand-in for Minecraft 1.20.1: a particle type with no options of its own.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	/** The stand-in shows every particle, so overrideLimiter changes nothing. */
	public SimpleParticleType(boolean overrideLimiter) {
	}
}
