// Stand-in for Minecraft 1.20.1: a particle that ages and moves each tick and ends at its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	public final ClientLevel f_107208_;
	public double f_107212_;
	public double f_107213_;
	public double f_107214_;
	public double f_107215_;
	public double f_107216_;
	public double f_107217_;
	public boolean f_107219_ = true;
	public final RandomSource f_107223_ = RandomSource.m_216327_();
	public int f_107225_;
	public float f_107226_;
	public float bbWidth = 0.6f;
	public float bbHeight = 1.8f;
	public boolean removed;
	private int age;

	protected Particle(ClientLevel level, double x, double y, double z) {
		f_107208_ = level;
		f_107212_ = x;
		f_107213_ = y;
		f_107214_ = z;
		f_107225_ = (int) (4 / (f_107223_.nextFloat() * 0.9 + 0.1));
	}

	public void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void m_5989_() {
		if (age++ >= f_107225_) {
			removed = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		// Moves by the speed with no collision check, unlike the game, which moves through one.
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	public abstract ParticleRenderType m_7556_();
}
