// Stand-in for Minecraft 1.20.1: game rules: keys registered once, values kept per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	/** Every registered rule at its default. */
	public GameRules() {
		KEYS.values().forEach(key -> rules.put(key, key.type().factory().get()));
	}

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		if (KEYS.putIfAbsent(name, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).value;
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).value;
	}

	public record Key<T extends Value<T>>(String name, Category category, Type<T> type) {
	}

	public record Type<T extends Value<T>>(Supplier<T> factory) {
	}

	public enum Category {
		/**
		 * Only two categories; Minecraft has more, such as player, drops and chat.
		 */
		MOBS, SPAWNING
	}

	public abstract static class Value<T extends Value<T>> {
		public abstract void set(String text);
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		private IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue));
		}

		/**
		 * Ignores server and fires no change callback, which Minecraft's rule does.
		 */
		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}

		@Override
		public void set(String text) {
			try {
				value = Integer.parseInt(text);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Invalid integer '" + text + "'");
			}
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		@Override
		public void set(String text) {
			if (!text.equals("true") && !text.equals("false"))
				throw new IllegalArgumentException("Invalid boolean '" + text + "'");
			value = Boolean.parseBoolean(text);
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
