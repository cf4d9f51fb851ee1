// Stand-in for Brigadier: only what the mod uses.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Brigadier's builders have no parse and become nodes through build(), while here the builders are
 * the tree.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;

	protected ArgumentBuilder(String name) {
		this.name = name;
	}

	/** The token's value, or null when a literal does not match. */
	public abstract Object parse(String token) throws CommandSyntaxException;

	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child);
		return self();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
