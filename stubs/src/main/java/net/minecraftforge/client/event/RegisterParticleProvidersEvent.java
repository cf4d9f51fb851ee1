// Stand-in for Forge 47: hands listeners the particle providers' registration.
package net.minecraftforge.client.event;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	/** Reads the sprites from assets/<namespace>/particles/<name>.json and registers the provider made with them. */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String path = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
		// Forge only records the provider and fills its sprites on the next resource load. This
		// stub reads the list at once and throws immediately if the file is absent.
		try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			List<String> textures = new ArrayList<>();
			Matcher texture = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('[')));
			while (texture.find())
				textures.add(texture.group(1));
			providers.put(type, registration.apply(new SpriteSet(textures)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
