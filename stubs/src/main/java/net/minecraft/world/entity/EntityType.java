// Stand-in for Minecraft 1.20.1: the entity types the mod and the host use, with their sizes, base attributes and tags.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Only the player and three mobs; Minecraft registers many more types and keeps base attributes in
 * separate suppliers, not on the type.
 */
public class EntityType<T extends Entity> {
	/** The types that summon can make. */
	public static final Map<ResourceLocation, EntityType<LivingEntity>> TYPES = new LinkedHashMap<>();
	public static final EntityType<Player> PLAYER = new EntityType<>("player", 0.6f, 1.8f, Map.of(Attributes.f_22281_, 1.0, Attributes.f_22279_, 0.1, Attributes.f_22283_, 4.0), Set.of());
	public final ResourceLocation id;
	public final float width;
	public final float height;
	public final Map<Attribute, Double> attributes;
	private final Set<TagKey<EntityType<?>>> tags;

	static {
		mob("zombie", 0.6f, 1.95f, Map.of(Attributes.f_22277_, 35.0, Attributes.f_22282_, 0.0, Attributes.f_22281_, 3.0, Attributes.f_22279_, 0.23, Attributes.f_22284_, 2.0), Set.of());
		mob("cow", 0.9f, 1.4f, Map.of(Attributes.f_22277_, 16.0, Attributes.f_22282_, 0.0, Attributes.f_22276_, 10.0, Attributes.f_22279_, 0.2), Set.of());
		mob("wither", 0.9f, 3.5f, Map.of(Attributes.f_22277_, 40.0, Attributes.f_22282_, 0.0, Attributes.f_22281_, 2.0, Attributes.f_22276_, 300.0, Attributes.f_22279_, 0.6,
				Attributes.f_22280_, 0.6, Attributes.f_22284_, 4.0), Set.of(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("bosses"))));
	}

	private EntityType(String name, float width, float height, Map<Attribute, Double> attributes, Set<TagKey<EntityType<?>>> tags) {
		this.id = new ResourceLocation(name);
		this.width = width;
		this.height = height;
		this.attributes = attributes;
		this.tags = tags;
	}

	private static void mob(String name, float width, float height, Map<Attribute, Double> attributes, Set<TagKey<EntityType<?>>> tags) {
		EntityType<LivingEntity> type = new EntityType<>(name, width, height, attributes, tags);
		TYPES.put(type.id, type);
	}

	/**
	 * Tags are fixed per type here; in Minecraft they come from data packs.
	 */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tags.contains(tag);
	}
}
