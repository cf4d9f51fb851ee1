/*
 * Client-side particle whose provider gets one SpriteSet at registration and gives that same set
 * to every PowerParticleParticle it creates. The constructor stores a randomized count, a tenth of
 * each spawn speed and the sprite set. m_5902_ then scales the inherited result by a procedure
 * that runs again on each call.
 */
package net.mcreator.variantingmobs.client.particle;

import net.mcreator.variantingmobs.procedures.PowerParticleParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PowerParticleParticle extends TextureSheetParticle {

	/**
	 * PowerParticleParticle::provider points here during sprite-set registration, and each call
	 * wraps the given set in a new provider.
	 */
	public static PowerParticleParticleProvider provider(SpriteSet spriteSet) {
		return new PowerParticleParticleProvider(spriteSet);
	}

	public static class PowerParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PowerParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Spawn speeds are passed through unchanged here, and the constructor does the
			// scaling.
			return new PowerParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected PowerParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The random offset is m_188503_(16) minus 8, so a result of 0 gives 22 and 15 gives 37,
		// and Math.max keeps the value at least 1.
		this.f_107225_ = Math.max(1, 30 + (this.f_107223_.m_188503_(16) - 8));
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// Each speed component is cut to a tenth, so an input of 0.5 becomes 0.05.
		this.f_107215_ = vx * 0.1;
		this.f_107216_ = vy * 0.1;
		this.f_107217_ = vz * 0.1;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public float m_5902_(float scale) {
		ClientLevel world = this.f_107208_;
		// Multiplies the inherited value by the procedure result for this world and the three
		// stored fields, cast to float, so a result of 2 doubles it and 0 gives zero.
		return super.m_5902_(scale) * (float) PowerParticleParticleVisualScaleProcedure.execute(world, this.f_107212_, this.f_107213_, this.f_107214_);
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}

}
