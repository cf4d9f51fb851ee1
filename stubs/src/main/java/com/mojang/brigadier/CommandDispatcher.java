// Stand-in for Brigadier: only what the mod uses.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Brigadier's register builds a node from the builder, merges it into the root and returns it,
	 * but this stub keeps the builder itself and returns nothing.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/** Walks the tree token by token: a literal must match, an argument must parse, and each node's requirement must hold. */
	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> arguments = new HashMap<>();
		for (String token : input.trim().split("\\s+")) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			for (ArgumentBuilder<S, ?> child : children) {
				if (!child.requirement.test(source))
					continue;
				try {
					Object value = child.parse(token);
					if (value != null) {
						next = child;
						arguments.put(child.name, value);
						break;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException((node == null ? "Unknown command: " : "Incorrect argument for command: ") + token);
			node = next;
			children = node.children;
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
