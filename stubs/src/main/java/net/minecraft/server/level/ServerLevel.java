// Stand-in for Minecraft 1.20.1: a level on the server.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(server, false);
	}

	public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		System.out.println("sent " + count + " particles " + particleName(options) + " at " + x + " " + y + " " + z);
		// Returns count; Minecraft returns how many players it sent the particles to.
		return count;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
