// Stand-in for Minecraft 1.20.1: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/** The namespace is minecraft when none is given. */
	public ResourceLocation(String id) {
		// No character validation here.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public static ResourceLocation parse(String id) {
		return new ResourceLocation(id);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
