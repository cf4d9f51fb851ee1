/*
 * Registers an operator-gated command with the same boolean-then-double argument shape as the
 * difficulty command, but routes it to CommandpupProcedure. World and entity are resolved from the
 * source, with a fake player standing in for a missing entity on a server level.
 */
package net.mcreator.variantingmobs.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.variantingmobs.procedures.CommandpupProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ScalepowerfulnessbyCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Both arguments are required in this order, because the handler hangs only off the
		// innermost double node.
		event.getDispatcher().register(Commands.m_82127_("Scalepowerfulnessby").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("True_to_add_on_false_to_replace", BoolArgumentType.bool()).then(Commands.m_82129_("Numba", DoubleArgumentType.doubleArg())
			.executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();

			Entity entity = arguments.getSource().m_81373_();

					// Fall back to a fake player when the command has no entity source
					if (entity == null && world instanceof ServerLevel) {
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					}
			// The procedure pulls its arguments from the context by name, so renaming either node
			// here breaks it. The command reports 0 no matter the outcome.
			CommandpupProcedure.execute(world, arguments, entity);
			return 0;
					}
		))));
	}
}
