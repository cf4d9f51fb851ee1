/*
 * Registers an operator-gated command with no arguments that resolves the executing world and
 * entity and passes them to CommandforresetingProcedure. A fake player stands in when the source
 * has no entity and the world is a server level.
 */
package net.mcreator.variantingmobs.command;

import net.mcreator.variantingmobs.procedures.CommandforresetingProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetVariationScalingCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate runs on each source before the command is offered, so sources
		// failing the check at level 2 neither see nor can run it.
		event.getDispatcher().register(Commands.m_82127_("resetvariationscaling").requires(s -> s.m_6761_(2))
		    .executes(arguments -> {
			    Level world = arguments.getSource().getUnsidedLevel();

			    Entity entity = arguments.getSource().m_81373_();

					// Fall back to a fake player when the command has no entity source
					if (entity == null && world instanceof ServerLevel) {
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					}
			// Entity may still be null here when the level is not a ServerLevel.
			CommandforresetingProcedure.execute(world, entity);
			// Returns 0 whatever the procedure did.
			return 0;
         }
		));
	}
}
