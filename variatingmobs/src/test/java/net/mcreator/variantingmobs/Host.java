package net.mcreator.variantingmobs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.Main;

/** Feeds command lines to the host that the tests boot, and reads what comes back. */
final class Host {
	/**
	 * Collects everything printed while the lines run. The original output stream is restored even
	 * if a line throws.
	 */
	static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Auto-flush makes sure all output is in the buffer before it is read.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines)
				Main.run(line);
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	/** Turns off both powerful rolls, so that only the variations change a mob. */
	static void calm() {
		run("gamerule entityPowerfulnessRarity 0", "gamerule powerfulnessRareness 0");
	}

	static int summon(String arguments) {
		Matcher id = Pattern.compile("#(\\d+)").matcher(run("summon " + arguments));
		// If the summon output has no "#", group throws instead of returning an id.
		id.find();
		return Integer.parseInt(id.group(1));
	}

	/** The entity's line of list: "#7 minecraft:zombie …" for an id, or the first line holding the text. */
	static String entity(Object idOrText) {
		for (String line : run("list").split("\n"))
			if (idOrText instanceof Integer ? line.startsWith("#" + idOrText + " ") : line.contains(idOrText.toString()))
				return line;
		// Empty when no line matches, and value then gives NaN.
		return "";
	}

	static String dev() {
		return entity("minecraft:player");
	}

	/** The number after key in a list line, such as "generic.max_health=" or "health ". */
	static double value(String line, String key) {
		// "E" and "-" in the class let numbers such as 1.0E-4 parse.
		Matcher number = Pattern.compile(Pattern.quote(key) + "(-?[0-9.E-]+)").matcher(line);
		return number.find() ? Double.parseDouble(number.group(1)) : Double.NaN;
	}
}
