// Stand-in for Minecraft 1.20.1: a level with its entities, game rules and time of day.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor, LevelData {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public final List<Entity> entities = new ArrayList<>();
	/** Ticks into the day: 0 is morning, 13000 nightfall. */
	public long dayTime;
	private final GameRules gameRules = new GameRules();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final MinecraftServer server;
	private final boolean clientSide;

	protected Level(MinecraftServer server, boolean clientSide) {
		this.server = server;
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public boolean m_46461_() {
		// Only the time of day counts here; Minecraft decides day from sky darkening, which rain
		// and thunder change, and is never day in fixed-time dimensions.
		return dayTime % 24000 < 13000;
	}

	public ResourceKey<Level> m_46472_() {
		// Every level reports the overworld key here.
		return f_46428_;
	}

	@Override
	public LevelData m_6106_() {
		return this;
	}

	@Override
	public GameRules m_5470_() {
		return gameRules;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		// Prints; on a server level Minecraft's addParticle does nothing.
		System.out.println("particle " + particleName(options) + " at " + x + " " + y + " " + z);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound.location() + " at " + pos.x() + " " + pos.y() + " " + pos.z());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Prints; on a server level Minecraft's playLocalSound does nothing.
		System.out.println("local sound " + sound.location() + " at " + x + " " + y + " " + z);
	}

	/** Enters the entity, then posts EntityJoinLevelEvent. */
	public void addFreshEntity(Entity entity) {
		entity.level = this;
		entities.add(entity);
		// Posted after the entity is in the list, and canceling changes nothing; in Forge the
		// event comes first and canceling stops the join.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
	}

	/** As saving the chunks and loading them again: each entity but the players is unloaded, and the one loaded from it joins. */
	public int reloadChunks() {
		List<Entity> saved = new ArrayList<>(entities);
		saved.removeIf(Player.class::isInstance);
		for (Entity entity : saved) {
			entity.unload();
			addFreshEntity(((LivingEntity) entity).reloaded());
		}
		return saved.size();
	}

	public void tick() {
		// Advances every tick; Minecraft holds the day time when the daylight cycle rule is false.
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (entity.m_6084_())
				entity.tick();
	}

	protected static String particleName(ParticleOptions options) {
		return String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) options));
	}
}
