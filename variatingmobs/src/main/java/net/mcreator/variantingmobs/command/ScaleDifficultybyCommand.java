/*
 * Registers an operator-gated command taking a boolean and then a double, and hands the parsed
 * context to CommandupProcedure. The procedure reads those arguments itself from the context.
 * World and entity are resolved the same way as the reset command, with a fake player used when
 * the source has no entity.
 */
package net.mcreator.variantingmobs.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.variantingmobs.procedures.CommandupProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ScaleDifficultybyCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The double node is nested under the boolean node, so both arguments are required and
		// must come in that order. The executes handler sits only on the double node, so input
		// that stops after the boolean finds no handler and does not run.
		event.getDispatcher().register(Commands.m_82127_("Scalenormalvariationby").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("True_to_add_on_false_to_replace", BoolArgumentType.bool()).then(Commands.m_82129_("Numba", DoubleArgumentType.doubleArg())
			.executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();

			Entity entity = arguments.getSource().m_81373_();

					// Fall back to a fake player when the command has no entity source
					if (entity == null && world instanceof ServerLevel) {
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					}
            // The whole context is passed rather than parsed values, so argument names here must
            // match the names the procedure reads. Renaming them breaks the lookup at run time.
            CommandupProcedure.execute(world, arguments, entity);

			return 0;
					}
		))));
	}
}
