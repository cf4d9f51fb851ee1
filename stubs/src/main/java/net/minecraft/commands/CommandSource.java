// Stand-in for Minecraft 1.20.1: where a command's messages go.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** Drops all output. */
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
