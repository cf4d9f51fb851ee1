/*
 * Reads the boolean True_to_add_on_false_to_replace and the double Numba and applies them to
 * variationstrengthscailing. For example, from 0, "true 2" then "true 2.5" gives 4.5, and "false
 * -1" then replaces that with -1.
 */
package net.mcreator.variantingmobs.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.variantingmobs.network.VariantingmobsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Adds Numba to the world's variation strength scaling when the boolean is true, and replaces the scaling with
 * it when false.
 */
public class CommandupProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// If the command lacks an argument of this name, Brigadier throws IllegalArgumentException
		// instead of returning a value.
		if (BoolArgumentType.getBool(arguments, "True_to_add_on_false_to_replace")) {
			// Reads and writes the same stored object, so repeated additions accumulate.
			VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing = VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing
					+ DoubleArgumentType.getDouble(arguments, "Numba");
			VariantingmobsModVariables.MapVariables.get(world).syncData(world);
		} else {
			VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing = DoubleArgumentType.getDouble(arguments, "Numba");
			VariantingmobsModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
