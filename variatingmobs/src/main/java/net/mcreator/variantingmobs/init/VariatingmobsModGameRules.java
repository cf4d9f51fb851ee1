/*
 * Declares five game-rule keys in the MOBS category: three integer rules built with 1, 1 and 180,
 * and two boolean rules built with false. The string names are the rule names used with the
 * gamerule command, so renaming a string renames the rule for players. Code reaches each rule
 * through the static key, not the string.
 */
package net.mcreator.variantingmobs.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VariatingmobsModGameRules {
    public static final GameRules.Key<GameRules.IntegerValue> MOB_NORMAL_VARIABILITY = GameRules.m_46189_("entityNormalVariability",
            GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(1));
    public static final GameRules.Key<GameRules.IntegerValue> MOB_POWERFUL_VARIABILITY = GameRules.m_46189_("entityPowerfulVariability",
            GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(1));
    /**
     * Unlike the two variability rules, which start from 1, this rarity rule starts from 180.
     */
    public static final GameRules.Key<GameRules.IntegerValue> ENTITY_POWERFULNESS_RARITY = GameRules.m_46189_("entityPowerfulnessRarity",
            GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(180));
    public static final GameRules.Key<GameRules.BooleanValue> DRAGON_EGG_INCREASES_VARIATION = GameRules.m_46189_("dragonEggIncreasesVariation",
            GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
    public static final GameRules.Key<GameRules.BooleanValue> LIGHTNING_CAUSES_MUTATIONS = GameRules.m_46189_("lightningCausesMutations",
            GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
}
