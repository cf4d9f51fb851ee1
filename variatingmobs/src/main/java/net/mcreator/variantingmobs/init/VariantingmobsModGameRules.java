/*
 * Declares six game rules as static keys, five integers and one boolean, each with a default
 * value. Each rule is created as soon as this class is loaded, and other code reads the current
 * values through these keys.
 */
package net.mcreator.variantingmobs.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VariantingmobsModGameRules {
	/**
	 * This key alone is placed in SPAWNING. The rest use MOBS, which decides where each rule is
	 * grouped in the game-rule list. Default is 150.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> RADIUS_VARIATION = GameRules.m_46189_("radiusVariation", GameRules.Category.SPAWNING,
			GameRules.IntegerValue.m_46312_(150));

	public static final GameRules.Key<GameRules.IntegerValue> POWERFULNESS_RARENESS = GameRules.m_46189_("powerfulnessRareness", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(105));

    public static final GameRules.Key<GameRules.IntegerValue> VARIATONSTRENGTH = GameRules.m_46189_("variatonstrength", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(1));

	public static final GameRules.Key<GameRules.IntegerValue> POWERFULGUY_STRENGTH = GameRules.m_46189_("powerfulguyStrength", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(1));

	/**
	 * This is the only boolean rule and it defaults to true. The integer defaults are 105 and 150
	 * for the first two keys, and 1 for the others.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> MOB_SCALES_WITHYOU = GameRules.m_46189_("mobScalesWithyou", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(true));

		public static final GameRules.Key<GameRules.IntegerValue> MOB_SCALESWITHFACTOR = GameRules.m_46189_("mobScaleswithfactor", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(1));
}
