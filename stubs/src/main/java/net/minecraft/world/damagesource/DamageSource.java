// Stand-in for Minecraft 1.20.1: a cause of damage.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type.key().location + " (" + type.value().msgId() + ")";
	}
}
