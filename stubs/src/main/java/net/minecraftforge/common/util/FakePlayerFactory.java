// Stand-in for Forge 47: the fake player a command falls back on.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayerFactory {
	/** A player that stands in no level's entity list. */
	public static ServerPlayer getMinecraft(ServerLevel level) {
		// A new player each call, unlike Forge, which reuses one per level.
		return new ServerPlayer(level, "[Minecraft]");
	}
}
