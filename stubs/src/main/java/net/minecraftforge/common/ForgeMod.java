// Stand-in for Forge 47: the attributes Forge gives every living entity.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", 1, 0, 1024);
	public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = attribute("step_height_addition", 0, -512, 512);
	public static final RegistryObject<Attribute> ENTITY_GRAVITY = attribute("entity_gravity", 0.08, -8, 8);

	private static RegistryObject<Attribute> attribute(String name, double defaultValue, double min, double max) {
		// Unlike Forge, these hold their attribute from class load, so get works before any
		// registration is posted.
		return new RegistryObject<>(new ResourceLocation("forge", name), new Attribute("forge:" + name, defaultValue, min, max));
	}
}
