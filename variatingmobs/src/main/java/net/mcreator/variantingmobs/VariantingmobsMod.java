/*
 * Wires the mod into the two event buses and runs delayed work on the server tick. The constructor
 * puts this instance on the game bus so that its tick listener is called, and hands the mod bus to
 * the four deferred registers so that the items, effects, particle types and tabs are created when
 * registration is posted. queueServerWork and tick share workQueue. Each entry pairs an action
 * with the ticks it still has to wait, and tick counts these down once per server tick.
 */
package net.mcreator.variantingmobs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.variantingmobs.init.VariatingmobsModItems;
import net.mcreator.variantingmobs.init.VariatingmobsModMobEffects;
import net.mcreator.variantingmobs.init.VariatingmobsModParticleTypes;
import net.mcreator.variantingmobs.init.VariatingmobsModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(VariantingmobsMod.MODID)
public class VariantingmobsMod {
	public static final String MODID = "variatingmobs";

	public VariantingmobsMod() {
		// Registering an instance rather than the class is what picks up tick, because tick is not
		// static and only instance listeners are taken from an object.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		VariatingmobsModItems.REGISTRY.register(bus);
		VariatingmobsModMobEffects.REGISTRY.register(bus);
		VariatingmobsModParticleTypes.REGISTRY.register(bus);
		VariatingmobsModTabs.REGISTRY.register(bus);
	}

	/**
	 * Each entry's value is the number of ticks left. It is a concurrent queue, so an action may
	 * queue more work while the queue is being walked.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server tick that ends the given number of ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// A tick of 1 runs at the end of the next server tick. A tick of 0 or less is decremented
		// past 0 without matching, so that action never runs.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions are gathered first and run afterwards. Work that one of them queues
			// therefore waits its full count from the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
