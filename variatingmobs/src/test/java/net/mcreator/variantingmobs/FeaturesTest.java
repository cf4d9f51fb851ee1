/*
 * Checks each mod feature end to end by driving a booted server through command text. Main.boot
 * runs before every test. run sends commands and returns their output, summon returns an entity
 * id, entity and dev return text dumps, and value reads the number that follows a label in such a
 * dump. The assertions match fixed fragments of that text, so a change to a message, a label or a
 * number format breaks them. scalings reads the saved world variables directly.
 */
package net.mcreator.variantingmobs;

import static net.mcreator.variantingmobs.Host.calm;
import static net.mcreator.variantingmobs.Host.dev;
import static net.mcreator.variantingmobs.Host.entity;
import static net.mcreator.variantingmobs.Host.run;
import static net.mcreator.variantingmobs.Host.summon;
import static net.mcreator.variantingmobs.Host.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.variantingmobs.network.VariantingmobsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraftforge.registries.ForgeRegistries;

/** One test for each of the mod's features, through the host. */
class FeaturesTest {
	/**
	 * Eleven rules, each with its default as the gamerule query prints it. Map.ofEntries gives no
	 * iteration order, so no test may rely on the order of these rules.
	 */
	static final Map<String, String> DEFAULTS = Map.ofEntries(Map.entry("entityNormalVariability", "1"), Map.entry("entityPowerfulVariability", "1"),
			Map.entry("entityPowerfulnessRarity", "180"), Map.entry("dragonEggIncreasesVariation", "false"), Map.entry("lightningCausesMutations", "false"),
			Map.entry("radiusVariation", "150"), Map.entry("powerfulnessRareness", "105"), Map.entry("variatonstrength", "1"), Map.entry("powerfulguyStrength", "1"),
			Map.entry("mobScalesWithyou", "true"), Map.entry("mobScaleswithfactor", "1"));

	@BeforeEach
	void boot() throws Exception {
		Main.boot();
	}

	static VariantingmobsModVariables.MapVariables scalings() {
		// The scaling tests assert on the object this returns after their commands have run.
		return VariantingmobsModVariables.MapVariables.get(Main.server.m_129783_());
	}

	@Test
	void modLoadsItsContentAndAllGameRulesAtTheirDefaults() {
		// Checks registration under the mod id: three items, two effects and one particle type.
		for (String item : List.of("powerful_dust", "altering_cookie", "mutational_bread"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("variatingmobs", item)), item);
		for (String effect : List.of("powerful", "mutations"))
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("variatingmobs", effect)), effect);
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("variatingmobs:power_particle")));
		// The trailing newline in the expected text makes a default of 1 fail to match a printed
		// 10.
		DEFAULTS.forEach((rule, value) -> assertTrue(run("gamerule " + rule).contains("currently set to: " + value + "\n"), rule));
	}

	@Test
	void spawnVariationRollsStatsAndRefillsHealth() {
		calm();
		// Twenty summons sample the random roll. Zombie max health 20 times 0.8 to 1.2 must be a
		// whole number from 16 to 24. Health must equal it, and movement speed must lie between
		// 0.184 and 0.276.
		for (int i = 0; i < 20; i++) {
			String zombie = entity(summon("zombie 100 64 100"));
			double maxHealth = value(zombie, "generic.max_health=");
			assertTrue(maxHealth >= 16 && maxHealth <= 24 && maxHealth == Math.rint(maxHealth), zombie);
			assertEquals(maxHealth, value(zombie, "health "), 1e-4);
			assertTrue(value(zombie, "generic.movement_speed=") >= 0.23 * 0.8 && value(zombie, "generic.movement_speed=") <= 0.23 * 1.2, zombie);
			// HasVariated=true marks that the roll has been applied.
			assertTrue(zombie.contains("HasVariated=true"), zombie);
		}
	}

	@Test
	void delayedVariationRollsOnTheFiftiethTickNearAPlayer() {
		calm();
		int id = summon("zombie 5 64 5");
		String before = entity(id);
		// The mob must be untouched through tick 49 and changed by the 50th tick. For example, a
		// max health of 20 must become 16 to 24, with health refilled to match.
		run("tick 49");
		assertEquals(before, entity(id));
		run("tick 1");
		String after = entity(id);
		assertNotEquals(before, after);
		double ratio = value(after, "generic.max_health=") / value(before, "generic.max_health=");
		assertTrue(ratio >= 0.8 && ratio <= 1.2, after);
		assertEquals(value(after, "generic.max_health="), value(after, "health "), 1e-3);
		// Saved with its chunk and loaded again, the mob keeps its stats.
		run("reload", "tick 50");
		// The mob is found by type, as it is reloaded from its chunk. The first word of each dump,
		// which carries the id, is left out of the comparison.
		String reloaded = entity("minecraft:zombie");
		assertEquals(after.substring(after.indexOf(' ')), reloaded.substring(reloaded.indexOf(' ')));
	}

	@Test
	void powerfulEffectPowersMobsButOnlyClearsAPlayer() {
		calm();
		int id = summon("zombie 5 64 5");
		double maxHealth = value(entity(id), "generic.max_health=");
		// The player gets mutations first so the test can show that @e, which includes the player,
		// has its effects cleared rather than powered up. Afterwards the dump has no effects and
		// movement speed is back at 0.1.
		run("effect give Dev variatingmobs:mutations 100");
		String out = run("effect give @e variatingmobs:powerful");
		String zombie = entity(id);
		// The zombie's max health must at least double and be refilled. It must also carry
		// powerful as printed "0 600" and regeneration as printed "0 -1".
		assertTrue(value(zombie, "generic.max_health=") >= 2 * maxHealth, zombie);
		assertEquals(value(zombie, "generic.max_health="), value(zombie, "health "), 1e-3);
		assertTrue(zombie.contains("effect variatingmobs:powerful 0 600") && zombie.contains("effect minecraft:regeneration 0 -1"), zombie);
		// Powering up sends 10 small_flame particles and the large firework blast at the zombie's
		// block position.
		assertTrue(out.contains("sent 10 particles minecraft:small_flame") && out.contains("sound minecraft:entity.firework_rocket.large_blast_far at 5 64 5"), out);
		assertTrue(out.contains("[Dev] action bar: Nothing Happend...\n") && out.contains("[Dev] action bar: You don't feel anything\n"), out);
		assertFalse(dev().contains("effect "), dev());
		assertEquals(0.1, value(dev(), "generic.movement_speed="), 1e-9);
	}

	@Test
	void powerfulMobsShowParticlesAndNowAndThenHeal() {
		calm();
		summon("zombie 5 64 5");
		run("effect give @e variatingmobs:powerful");
		// 2000 ticks give room for each effect to show at least once. contains checks only for one
		// occurrence of each particle or sound.
		String out = run("tick 2000");
		assertTrue(out.contains("sent 1 particles minecraft:soul_fire_flame at 5.0 64.97"), out);
		assertTrue(out.contains("sent 1 particles minecraft:enchant at 5.0 64.97"), out);
		assertTrue(out.contains("sound minecraft:particle.soul_escape at 5 64 5"), out);
	}

	@Test
	void mutationsMutateAMobAndRestoreItWhenTheyEnd() {
		int id = summon("zombie 100 64 100");
		String before = entity(id);
		// Without calm this uses a real random factor. Starting the mutations deals 1.0 damage of
		// the powerhandle type.
		assertTrue(run("effect give @e variatingmobs:mutations 1").contains("minecraft:zombie#" + id + " hurt by variatingmobs:powerhandle (powerhandle) for 1.0"));
		String mutated = entity(id);
		double factor = value(mutated, "MutatedValue=");
		// The factor lies between 0.7 and 1.3. With 1.2, for example, speeds are multiplied by
		// 1.2, a gravity of 0.08 becomes 0.08 / 0.8 = 0.1, a max health of 20 becomes about 16.67,
		// and a knockback resistance of 0 becomes -0.4.
		assertTrue(factor >= 0.7 && factor <= 1.3, mutated);
		assertEquals(value(before, "generic.movement_speed=") * factor, value(mutated, "generic.movement_speed="), 1e-9);
		assertEquals(value(before, "forge:swim_speed=") * factor, value(mutated, "forge:swim_speed="), 1e-9);
		assertEquals(value(before, "forge:entity_gravity=") / (factor / 1.5), value(mutated, "forge:entity_gravity="), 1e-9);
		assertEquals(value(before, "generic.max_health=") / factor, value(mutated, "generic.max_health="), 1e-9);
		assertEquals(value(before, "generic.knockback_resistance=") - factor / 3, value(mutated, "generic.knockback_resistance="), 1e-9);
		// The effect was given for 1 second, so 20 ticks end it. MutatedValue then reads 0.0 and
		// every attribute must match its value before the mutation within 1e-9.
		run("tick 20");
		String restored = entity(id);
		assertFalse(restored.contains("effect variatingmobs:mutations"), restored);
		assertTrue(restored.contains("MutatedValue=0.0"), restored);
		for (String attribute : List.of("generic.movement_speed=", "forge:swim_speed=", "forge:entity_gravity=", "generic.max_health=", "generic.knockback_resistance="))
			assertEquals(value(before, attribute), value(restored, attribute), 1e-9, attribute);
	}

	@Test
	void alteringCookieGivesMutationsForAThousandTicks() {
		// The altering cookie takes 30 ticks to eat and gives mutations at amplifier 0 for 1000
		// ticks.
		assertTrue(run("eat variatingmobs:altering_cookie").contains("Dev ate variatingmobs:altering_cookie in 30 ticks, 0 left"));
		assertTrue(dev().contains("effect variatingmobs:mutations 0 1000"), dev());
	}

	@Test
	void mutationalBreadGivesStrongerMutationsForLonger() {
		// The mutational bread takes 32 ticks to eat and gives mutations at amplifier 1 for 3600
		// ticks.
		assertTrue(run("eat variatingmobs:mutational_bread").contains("Dev ate variatingmobs:mutational_bread in 32 ticks, 0 left"));
		assertTrue(dev().contains("effect variatingmobs:mutations 1 3600"), dev());
	}

	@Test
	void powerfulDustBurnsLongAndAlwaysComposts() {
		// Powerful dust burns for 3200 ticks and always composts. The cookie shows that 0 means
		// the item is not fuel.
		assertTrue(run("fuel variatingmobs:powerful_dust").contains("burns for 3200 ticks"));
		assertTrue(run("fuel variatingmobs:altering_cookie").contains("burns for 0 ticks"));
		assertTrue(run("compost variatingmobs:powerful_dust").contains("compost chance 1.0"));
	}

	@Test
	void creativeTabsHoldEachItemOnce() {
		// The whole output is compared, so any extra item, reordering or repeated entry fails.
		assertEquals("minecraft:ingredients: [variatingmobs:powerful_dust]\nminecraft:food_and_drinks: [variatingmobs:altering_cookie, variatingmobs:mutational_bread]\n", run("tabs"));
	}

	@Test
	void dragonEggRaisesBothVariabilities() {
		// A grant and a revoke both post advancement events. Both variabilities must end at 2, one
		// above their default of 1, so the pair raises them only once.
		run("gamerule dragonEggIncreasesVariation true", "advancement grant Dev only minecraft:end/dragon_egg", "advancement revoke Dev only minecraft:end/dragon_egg");
		assertTrue(run("gamerule entityNormalVariability").contains("currently set to: 2\n"));
		assertTrue(run("gamerule entityPowerfulVariability").contains("currently set to: 2\n"));
	}

	@Test
	void resetVariationScalingSetsBothScalingsToZero() {
		// Both scalings are set to non-zero values first, so the reset has something to clear. The
		// leading slash form must also be accepted.
		run("Scalenormalvariationby false 3", "Scalepowerfulnessby false 4", "/resetvariationscaling");
		assertEquals(0, scalings().variationstrengthscailing);
		assertEquals(0, scalings().powerfuldudescaling);
	}

	@Test
	void scaleNormalVariationAddsOrReplaces() {
		// Additions start from 0 on a fresh boot: 2 + 2.5 = 4.5. The replace then discards that
		// total.
		run("Scalenormalvariationby true 2", "Scalenormalvariationby true 2.5");
		assertEquals(4.5, scalings().variationstrengthscailing);
		run("Scalenormalvariationby false -1");
		assertEquals(-1, scalings().variationstrengthscailing);
	}

	@Test
	void scalePowerfulnessAddsOrReplacesAndPowerupReadsIt() {
		// 2 + 1 = 3, then the replace sets -1.
		run("Scalepowerfulnessby true 2", "Scalepowerfulnessby true 1");
		assertEquals(3, scalings().powerfuldudescaling);
		run("Scalepowerfulnessby false -1");
		assertEquals(-1, scalings().powerfuldudescaling);
		calm();
		int id = summon("zombie 5 64 5");
		run("effect give @e variatingmobs:powerful");
		// The boost is powerfulguyStrength 1 + scaling -1 + amplifier 0, so the health base is multiplied by 0.
		assertEquals(0, value(entity(id), "generic.max_health="));
	}

	@Test
	void powerParticleLivesTwentyTwoToThirtySevenTicksAtATenthOfItsSpeed() {
		boolean shimmers = false;
		// Fifty runs cover the random lifetime and size. The command's speed of 1 0 -2 must come
		// out as 0.1 0.0 -0.2.
		for (int i = 0; i < 50; i++) {
			Matcher particle = Pattern.compile("lifetime (\\d+), sprite variatingmobs:power_particle, speed 0.1 0.0 -0.2, size (.+) to (.+)\n")
					.matcher(run("particle variatingmobs:power_particle 0 64 0 1 0 -2"));
			assertTrue(particle.find());
			int lifetime = Integer.parseInt(particle.group(1));
			float first = Float.parseFloat(particle.group(2)), last = Float.parseFloat(particle.group(3));
			assertTrue(lifetime >= 22 && lifetime <= 37, "lifetime " + lifetime);
			assertTrue(first >= 0.08f && first <= 0.24f && last >= 0.08f && last <= 0.24f, first + " " + last);
			// The size is rolled anew for each frame, so at least one of the fifty runs must start
			// and end at different sizes.
			shimmers |= first != last;
		}
		assertTrue(shimmers);
	}

	@Test
	void everyGameRuleReadsAndSets() {
		DEFAULTS.forEach((rule, value) -> {
			// Booleans are flipped and every numeric rule is set to 7. The test then checks both
			// the echo of the new value and a fresh query for it.
			String other = value.equals("true") ? "false" : value.equals("false") ? "true" : "7";
			assertTrue(run("gamerule " + rule + " " + other).contains("now set to: " + other + "\n"), rule);
			assertTrue(run("gamerule " + rule).contains("currently set to: " + other + "\n"), rule);
		});
	}
}
