// Stand-in for Minecraft 1.20.1: the sprites of a particle type; a sprite is its texture's id.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.util.RandomSource;

public record SpriteSet(List<String> textures) {
	public String get(RandomSource random) {
		return textures.get(random.nextInt(textures.size()));
	}
}
