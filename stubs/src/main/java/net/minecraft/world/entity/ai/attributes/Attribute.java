// Stand-in for Minecraft 1.20.1: an attribute with its default and range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String id;
	public final double defaultValue;
	private final double min;
	private final double max;

	public Attribute(String id, double defaultValue, double min, double max) {
		this.id = id;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public double sanitize(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}
}
