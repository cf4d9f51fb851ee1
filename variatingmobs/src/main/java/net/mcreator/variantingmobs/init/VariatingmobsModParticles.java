/*
 * Client-only mod-bus handler that binds the power particle type to a sprite set and
 * PowerParticleParticle::provider when particle providers are registered, so every spawn of that
 * type goes through a provider holding that set.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.client.particle.PowerParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VariatingmobsModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(VariatingmobsModParticleTypes.POWER_PARTICLE.get(), PowerParticleParticle::provider);
    }
}
