// Stand-in for Minecraft 1.20.1's client with its integrated server: loads the mod as Forge does and runs console commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	public static MinecraftServer server;
	private static CommandSourceStack console;
	private static ClientLevel clientLevel;
	private static String modId;
	private static final Map<ResourceKey<CreativeModeTab>, Collection<Item>> tabs = new LinkedHashMap<>();
	private static Map<ParticleType<?>, ParticleProvider<?>> particleProviders;

	public static void main(String[] args) throws Exception {
		boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			if (!line.isBlank())
				run(line);
	}

	/** Loads the mod once, then starts a new server with the player Dev and the mod's commands. */
	public static void boot() throws Exception {
		if (modId == null)
			load();
		server = new MinecraftServer();
		ServerPlayer dev = new ServerPlayer(server.m_129783_(), "Dev");
		dev.y = 64;
		server.m_129783_().addFreshEntity(dev);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
		console = new CommandSourceStack(message -> System.out.println(message.getString()), new Vec3(0, 64, 0), Vec2.f_82462_, server.m_129783_(), 4, "Server",
				Component.m_237113_("Server"), server, null);
		clientLevel = new ClientLevel();
		System.out.println("Loaded mod " + modId);
	}

	/** Runs one line as from the server console. */
	public static void run(String line) {
		server.m_129892_().m_230957_(console, line);
	}

	/** As Forge's loader: constructs the @Mod class named in mods.toml, registers its subscribers, then posts the loading events. */
	private static void load() throws Exception {
		URL toml = ClassLoader.getSystemResource("META-INF/mods.toml");
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("No modId in " + toml);
		Path root = toml.getProtocol().equals("jar")
				? FileSystems.newFileSystem(URI.create(toml.toString().substring(0, toml.toString().indexOf("!/"))), Map.of()).getPath("/")
				: Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ClassLoader.getSystemClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id.group(1)))
				type.getConstructor().newInstance();
		for (Class<?> type : classes) {
			// Forge also checks each subscriber's dist and modid before registering it, but this
			// stub registers every annotated class on any side.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				Class.forName(type.getName(), true, type.getClassLoader());
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Only these two tabs get built, while the game posts the event for every tab.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256968_, CreativeModeTabs.f_256839_)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			tabs.put(tab, event.entries);
		}
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		particleProviders = particles.providers;
		modId = id.group(1);
	}

	/** The vanilla and host commands, parsed by plain code; -1 for a command they do not know. */
	@SuppressWarnings("unchecked")
	public static int vanilla(CommandSourceStack source, String[] a) throws CommandSyntaxException {
		Level level = source.getUnsidedLevel();
		switch (a[0]) {
		case "summon": {
			EntityType<LivingEntity> type = EntityType.TYPES.get(new ResourceLocation(a[1]));
			if (type == null)
				throw new CommandSyntaxException("Unknown entity type " + a[1]);
			LivingEntity entity = new LivingEntity(type, level);
			Vec3 pos = a.length > 4 ? new Vec3(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])) : source.m_81371_();
			entity.x = pos.x();
			entity.y = pos.y();
			entity.z = pos.z();
			level.addFreshEntity(entity);
			source.sendMessage("Summoned new " + entity);
			// The entity's id is the result here, where the game's summon returns 1.
			return entity.id;
		}
		case "effect": {
			expect(a[1], "give");
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[3]));
			if (effect == null)
				throw new CommandSyntaxException("Unknown effect " + a[3]);
			int duration = a.length < 5 ? 600 : a[4].equals("infinite") ? -1 : Integer.parseInt(a[4]) * 20;
			int amplifier = a.length < 6 ? 0 : Integer.parseInt(a[5]);
			boolean hideParticles = a.length > 6 && Boolean.parseBoolean(a[6]);
			int count = 0;
			for (Entity target : targets(source, a[2]))
				if (target instanceof LivingEntity living && living.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, !hideParticles)))
					count++;
			if (count == 0)
				throw new CommandSyntaxException("Unable to apply this effect");
			source.sendMessage("Applied effect " + a[3] + " to " + count + " targets");
			return count;
		}
		case "gamerule": {
			GameRules.Key<?> key = GameRules.KEYS.get(a[1]);
			if (key == null)
				throw new CommandSyntaxException("Unknown game rule " + a[1]);
			GameRules.Value<?> value = level.m_5470_().m_46170_(key);
			if (a.length > 2)
				value.set(a[2]);
			source.sendMessage("Gamerule " + a[1] + (a.length > 2 ? " is now set to: " : " is currently set to: ") + value);
			return 1;
		}
		case "advancement": {
			boolean grant = !a[1].equals("revoke");
			if (grant)
				expect(a[1], "grant");
			// Only the only mode exists here, while the game also takes everything, from, until
			// and through.
			expect(a[3], "only");
			Player player = (Player) targets(source, a[2]).get(0);
			Advancement advancement = source.getServer().m_129889_().m_136041_(new ResourceLocation(a[4]));
			if (advancement == null)
				throw new CommandSyntaxException("No advancement was found by the name " + a[4]);
			if (grant ? !player.advancements.add(advancement) : !player.advancements.remove(advancement))
				throw new CommandSyntaxException(player + (grant ? " already has the advancement " : " does not have the advancement ") + a[4]);
			// As the game: the advancement's one criterion makes progress, then a grant earns it.
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementProgressEvent(player, advancement));
			if (grant)
				MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, advancement));
			source.sendMessage((grant ? "Granted the advancement " : "Revoked the advancement ") + a[4] + (grant ? " to " : " from ") + player);
			return 1;
		}
		case "time": {
			expect(a[1], "set");
			// The game also takes noon, midnight and tick counts, but this stub knows only day and
			// night.
			level.dayTime = switch (a[2]) {
			case "day" -> 1000;
			case "night" -> 13000;
			default -> throw new CommandSyntaxException("Unknown time " + a[2]);
			};
			source.sendMessage("Set the time to " + level.dayTime);
			return 1;
		}
		case "tick": {
			int ticks = Integer.parseInt(a[1]);
			for (int i = 0; i < ticks; i++)
				source.getServer().tick();
			source.sendMessage("Ran " + ticks + " ticks");
			return ticks;
		}
		case "eat": {
			Item item = item(a[1]);
			Player player = (Player) targets(source, a.length > 2 ? a[2] : "Dev").get(0);
			ItemStack stack = new ItemStack(item, 1);
			int useTicks = item.m_8105_(stack);
			item.m_5922_(stack, player.m_9236_(), player);
			source.sendMessage(player + " ate " + a[1] + " in " + useTicks + " ticks, " + stack.count + " left; food " + player.foodLevel + ", saturation " + player.saturation);
			return 1;
		}
		case "reload": {
			int count = level.reloadChunks();
			source.sendMessage("Saved, unloaded and loaded again " + count + " entities");
			return count;
		}
		case "list": {
			for (Entity entity : level.entities) {
				StringBuilder line = new StringBuilder("#" + entity.id + " " + entity.type.id + " at " + entity.x + " " + entity.y + " " + entity.z);
				if (entity instanceof LivingEntity living) {
					line.append(" health ").append(living.m_21223_()).append('/').append(living.m_21233_());
					for (AttributeInstance attribute : living.m_21204_().values())
						line.append(' ').append(attribute.attribute.id).append('=').append(attribute.m_22115_());
					for (MobEffectInstance effect : living.getActiveEffects())
						line.append(" effect ").append(ForgeRegistries.MOB_EFFECTS.getKey(effect.effect)).append(' ').append(effect.m_19564_()).append(' ').append(effect.m_19557_());
				}
				source.sendMessage(line.append(" data ").append(entity.getPersistentData()).toString());
			}
			return level.entities.size();
		}
		case "fuel": {
			// The event starts from 0 here, where the game starts it from the item's own burn
			// time, so only burn times that a listener sets show up.
			FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item(a[1]), 1), 0);
			MinecraftForge.EVENT_BUS.post(event);
			source.sendMessage(a[1] + " burns for " + event.getBurnTime() + " ticks");
			return event.getBurnTime();
		}
		case "compost": {
			source.sendMessage(a[1] + " compost chance " + ComposterBlock.f_51914_.getOrDefault(item(a[1]), 0f));
			return 1;
		}
		case "tabs": {
			tabs.forEach((tab, items) -> source.sendMessage(tab.location + ": " + items.stream().map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).toList()));
			return tabs.size();
		}
		case "particle": {
			ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(a[1]));
			ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) particleProviders.get(type);
			if (provider == null)
				throw new CommandSyntaxException("No particle provider for " + a[1]);
			double[] d = new double[6];
			for (int i = 0; i < 6; i++)
				d[i] = i < 3 || a.length > 7 ? Double.parseDouble(a[i + 2]) : 0;
			Particle particle = provider.m_6966_((ParticleOptions) type, clientLevel, d[0], d[1], d[2], d[3], d[4], d[5]);
			String speed = particle.f_107215_ + " " + particle.f_107216_ + " " + particle.f_107217_;
			List<Float> sizes = new ArrayList<>();
			for (particle.m_5989_(); !particle.removed; particle.m_5989_())
				sizes.add(((SingleQuadParticle) particle).m_5902_(1));
			source.sendMessage("particle " + a[1] + ": lifetime " + particle.f_107225_ + ", sprite " + ((TextureSheetParticle) particle).sprite + ", speed " + speed + ", size "
					+ sizes.get(0) + " to " + sizes.get(sizes.size() - 1));
			return 1;
		}
		default:
			return -1;
		}
	}

	private static void expect(String word, String expected) throws CommandSyntaxException {
		if (!word.equals(expected))
			throw new CommandSyntaxException("Expected " + expected + " but found " + word);
	}

	private static Item item(String id) throws CommandSyntaxException {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new CommandSyntaxException("Unknown item " + id);
		return item;
	}

	/** A player's name, @p, @s, @e, or @e[sort=nearest,limit=1], nearest first to the source's position. */
	private static List<Entity> targets(CommandSourceStack source, String selector) throws CommandSyntaxException {
		List<Entity> entities = new ArrayList<>(source.getUnsidedLevel().entities);
		// Every selector sorts by distance here, where the game's @e keeps an arbitrary order
		// unless a sort is given.
		entities.sort(Comparator.comparingDouble(entity -> entity.distanceToSqr(source.m_81371_())));
		List<Entity> found = switch (selector) {
		case "@e" -> entities;
		case "@e[sort=nearest,limit=1]" -> entities.subList(0, Math.min(1, entities.size()));
		case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
		case "@p" -> entities.stream().filter(entity -> entity instanceof Player).limit(1).toList();
		// Only these few selector forms and exact player names work here, while the game also
		// parses other selector arguments and entity UUIDs.
		default -> entities.stream().filter(entity -> entity instanceof Player player && player.name.equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
