/*
 * Declares one particle type, "power_particle", as a SimpleParticleType built with false.
 * VariatingmobsModParticles ties this same registry object to PowerParticleParticle's provider on
 * the client.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.VariantingmobsMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VariatingmobsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, VariantingmobsMod.MODID);
	public static final RegistryObject<SimpleParticleType> POWER_PARTICLE = REGISTRY.register("power_particle", () -> new SimpleParticleType(false));
}
