// Stand-in for Minecraft 1.20.1: a player, who gets messages and eats.
package net.minecraft.world.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;
	public final Set<Advancement> advancements = new HashSet<>();
	public int foodLevel = 20;
	public float saturation = 5;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("[" + name + (actionBar ? "] action bar: " : "] chat: ") + message.getString());
	}

	public void eat(FoodProperties food) {
		foodLevel = Math.min(20, foodLevel + food.nutrition);
		saturation = Math.min(foodLevel, saturation + food.nutrition * food.saturationModifier * 2);
	}

	@Override
	public String toString() {
		// Only the name; Minecraft's entity string adds class, id, level and position.
		return name;
	}
}
