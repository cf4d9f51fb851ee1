/*
 * Drives the booted server through Host command lines and reads the results back out of the entity
 * list: effect names, attribute values, MutatedValue and gamerule replies. Main.boot runs before
 * each test. A few tests reach the server directly instead: they post a join event, run commands
 * from a permission-1 source, or read the map variables. Tests of random rolls summon many mobs
 * and check that the counts or ratios fall within ranges, not exact values.
 */
package net.mcreator.variantingmobs;

import static net.mcreator.variantingmobs.Host.calm;
import static net.mcreator.variantingmobs.Host.entity;
import static net.mcreator.variantingmobs.Host.run;
import static net.mcreator.variantingmobs.Host.summon;
import static net.mcreator.variantingmobs.Host.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.variantingmobs.network.VariantingmobsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** The rules and error paths that the features rest on. */
class RulesTest {
	@BeforeEach
	void boot() throws Exception {
		Main.boot();
	}

	/** How many of the listed entities of the type have the effect. */
	static int with(String type, String effect) {
		// This is a substring match, so an effect argument such as "variatingmobs:powerful 0 -1"
		// counts only lines that also show that amplifier and duration after the name.
		return (int) run("list").lines().filter(line -> line.contains(type) && line.contains("effect " + effect)).count();
	}

	@Test
	void aMobThatJoinsAgainDoesNotRollAgain() {
		int id = summon("zombie 100 64 100");
		String before = entity(id);
		Entity zombie = Main.server.m_129783_().entities.stream().filter(entity -> entity.id == id).findFirst().orElseThrow();
		// The event is posted again for an entity that has already joined, so the line must come
		// back unchanged and no second roll may happen.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, zombie.m_9236_()));
		assertEquals(before, entity(id));
	}

	@Test
	void spawnPowerfulRollSparesBossesAndRollsTwiceAtNight() {
		run("gamerule entityPowerfulnessRarity 1", "gamerule powerfulnessRareness 0");
		for (int i = 0; i < 400; i++)
			summon("zombie 100 64 100");
		int day = with("minecraft:zombie", "variatingmobs:powerful");
		run("time set night");
		for (int i = 0; i < 400; i++)
			summon("zombie 100 64 100");
		// The zombies summoned by day are still listed, so the daytime count is subtracted.
		int night = with("minecraft:zombie", "variatingmobs:powerful") - day;
		for (int i = 0; i < 20; i++)
			summon("wither 100 64 100");
		// One roll in two by day, and a second one in two by night: about 200 and 300 of 400.
		assertTrue(day > 100 && day < 250, "day " + day);
		assertTrue(night > 250, "night " + night);
		// All 20 withers are checked, and not one may carry the effect.
		assertEquals(0, with("minecraft:wither", "variatingmobs:powerful"));
	}

	@Test
	void delayedVariationWidensWithTheScaling() {
		calm();
		run("Scalenormalvariationby false 2");
		List<double[]> healths = new ArrayList<>();
		for (int i = 0; i < 40; i++) {
			// Each zombie gets its own x position.
			int id = summon("zombie " + (5 + i) + " 64 5");
			healths.add(new double[] { id, value(entity(id), "generic.max_health=") });
		}
		run("tick 50");
		boolean wider = false;
		for (double[] health : healths) {
			double ratio = value(entity((int) health[0]), "generic.max_health=") / health[1];
			// The bounds are 0.8 cubed and 1.2 cubed, the widest change the test accepts after
			// scaling by 2.
			assertTrue(ratio >= 0.512 && ratio <= 1.728, "ratio " + ratio);
			// At least one ratio must fall outside the ±20% band, or the scaling had no visible
			// effect.
			wider |= ratio < 0.8 || ratio > 1.2;
		}
		assertTrue(wider);
	}

	@Test
	void delayedPowerfulRollGivesTheEffectThroughTheCommand() {
		run("gamerule entityPowerfulnessRarity 0", "gamerule powerfulnessRareness 2");
		for (int i = 0; i < 40; i++)
			summon("zombie " + (5 + 1.5 * i) + " 64 5");
		run("tick 50");
		// Only effects listed with "0 -1" after the name are counted.
		int powerful = with("minecraft:zombie", "variatingmobs:powerful 0 -1");
		// The count must be strictly between 0 and 40, so some zombies roll the effect and some do
		// not.
		assertTrue(powerful > 0 && powerful < 40, "powerful " + powerful);
	}

	@Test
	void noPlayerWithinTheRadiusMeansNoDelayedVariation() {
		calm();
		run("gamerule radiusVariation 10");
		// x 11 lies just past the radius of 10, so 50 ticks must leave the line untouched.
		int id = summon("zombie 11 64 0");
		String before = entity(id);
		run("tick 50");
		assertEquals(before, entity(id));
	}

	@Test
	void mutationRollWidensWithTheAmplifier() {
		for (int i = 0; i < 40; i++)
			summon("cow 100 64 100");
		run("effect give @e variatingmobs:mutations 10 3");
		List<Double> factors = run("list").lines().map(line -> value(line, "MutatedValue=")).toList();
		// With amplifier 3 the bounds are 0.7 and 1.3 raised to the fourth power: 0.2401 and
		// 2.8561.
		assertTrue(factors.stream().allMatch(factor -> factor >= 0.2401 && factor <= 2.8561), factors.toString());
		assertTrue(factors.stream().anyMatch(factor -> factor < 0.7 || factor > 1.3), factors.toString());
		// The 10-second effect lasts 200 ticks, so it runs out before amplifier 0 is applied. The
		// bounds then narrow to 0.7 and 1.3.
		run("tick 200", "effect give @e variatingmobs:mutations 10 0");
		assertTrue(run("list").lines().map(line -> value(line, "MutatedValue=")).allMatch(factor -> factor >= 0.7 && factor <= 1.3));
	}

	@Test
	void dragonEggChangesNothingWithItsRuleOffOrForAnotherAdvancement() {
		// The egg advancement is granted before the rule is turned on, and the one granted
		// afterwards is a different advancement. Both variabilities must therefore stay at 1.
		run("advancement grant Dev only minecraft:end/dragon_egg", "gamerule dragonEggIncreasesVariation true", "advancement grant Dev only minecraft:end/root");
		assertTrue(run("gamerule entityNormalVariability").contains("currently set to: 1\n"));
		assertTrue(run("gamerule entityPowerfulVariability").contains("currently set to: 1\n"));
	}

	@Test
	void scalingCommandsAreRefusedBelowPermissionTwoAndWithBadArguments() {
		List<String> messages = new ArrayList<>();
		// A permission level of 1 sits below the level these commands need, and each reply is
		// captured through the consumer.
		CommandSourceStack player = new CommandSourceStack(message -> messages.add(message.getString()), new Vec3(0, 64, 0), Vec2.f_82462_, Main.server.m_129783_(), 1, "Dev",
				Component.m_237113_("Dev"), Main.server, null);
		run("Scalenormalvariationby false 3", "Scalepowerfulnessby false 4");
		for (String command : List.of("resetvariationscaling", "Scalenormalvariationby true 1", "Scalepowerfulnessby true 1"))
			Main.server.m_129892_().m_230957_(player, command);
		assertEquals(List.of("Error: Unknown command: resetvariationscaling", "Error: Unknown command: Scalenormalvariationby", "Error: Unknown command: Scalepowerfulnessby"),
				messages);
		assertTrue(run("Scalenormalvariationby true").contains("Error: Unknown or incomplete command"));
		assertTrue(run("Scalepowerfulnessby yes 1").contains("Error: Invalid bool"));
		assertTrue(run("Scalenormalvariationby true much").contains("Error: Invalid double 'much'"));
		// The values 3 and 4 still match the commands run through the host. Neither the refused
		// commands nor the malformed ones changed the stored scalings.
		VariantingmobsModVariables.MapVariables scalings = VariantingmobsModVariables.MapVariables.get(Main.server.m_129783_());
		assertEquals(3, scalings.variationstrengthscailing);
		assertEquals(4, scalings.powerfuldudescaling);
	}
}
