// Stand-in for Minecraft 1.20.1: the data-driven registries; here only damage types, read from data/<namespace>/damage_type/<name>.json.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>() {
		@Override
		public DamageType getValue(ResourceLocation id) {
			try (InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/damage_type/" + id.path() + ".json")) {
				if (in == null)
					return null;
				Matcher messageId = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				// Builds a new DamageType on each lookup, where the game's registry returns one
				// shared instance per id.
				return new DamageType(messageId.find() ? messageId.group(1) : id.path());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	};

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if ((Object) key != Registries.f_268580_)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) damageTypes;
	}
}
