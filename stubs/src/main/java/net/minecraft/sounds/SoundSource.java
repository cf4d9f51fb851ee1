// Stand-in for Minecraft 1.20.1: the sound channels the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, PLAYERS
}
