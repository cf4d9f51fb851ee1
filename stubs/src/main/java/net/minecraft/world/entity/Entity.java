// Stand-in for Minecraft 1.20.1: an entity in a level.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId = 1;
	public final int id = nextId++;
	public final EntityType<?> type;
	public Level level;
	public double x;
	public double y;
	public double z;
	public int tickCount;
	private boolean alive = true;
	private final CompoundTag persistentData = new CompoundTag();

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_20205_() {
		return type.width;
	}

	public float m_20206_() {
		return type.height;
	}

	public boolean m_6084_() {
		return alive;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	/**
	 * Abstract here; in Minecraft, Entity gives hurt a body that subclasses override.
	 */
	public abstract boolean m_6469_(DamageSource source, float amount);

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public AABB getBoundingBox() {
		return new AABB(x - m_20205_() / 2, y, z - m_20205_() / 2, x + m_20205_() / 2, y + m_20206_(), z + m_20205_() / 2);
	}

	public double distanceToSqr(Vec3 pos) {
		return (x - pos.x()) * (x - pos.x()) + (y - pos.y()) * (y - pos.y()) + (z - pos.z()) * (z - pos.z());
	}

	/**
	 * Only counts ticks; Minecraft's tick also runs the base tick with fire, water and portal
	 * handling.
	 */
	public void tick() {
		tickCount++;
	}

	/** Dies and leaves its level. */
	public void die() {
		alive = false;
		level.entities.remove(this);
		System.out.println(this + " died");
	}

	/** Saved with its chunk and unloaded: it leaves its level and is no longer alive. */
	public void unload() {
		alive = false;
		level.entities.remove(this);
	}

	@Override
	public String toString() {
		return type.id + "#" + id;
	}
}
