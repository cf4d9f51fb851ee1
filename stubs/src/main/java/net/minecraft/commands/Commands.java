// Stand-in for Minecraft 1.20.1: the server's commands: the mod's through the dispatcher, the vanilla ones through the host.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.Main;

public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** Runs a command line, a leading / dropped, and tells the source what went wrong unless its output is suppressed. */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			// Unlike the game, built-ins run first; a mod command sharing their name never runs.
			int result = Main.vanilla(source, line.trim().split("\\s+"));
			return result >= 0 ? result : dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendMessage("Error: " + e.getMessage());
		} catch (RuntimeException e) {
			source.sendMessage("Error: " + e);
		}
		return 0;
	}
}
