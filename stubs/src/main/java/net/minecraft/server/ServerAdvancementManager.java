// Stand-in for Minecraft 1.20.1: the server's advancements.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		// Only two advancements; Minecraft loads all from data packs.
		for (String id : new String[] { "end/root", "end/dragon_egg" })
			advancements.put(new ResourceLocation(id), new Advancement(new ResourceLocation(id)));
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
