/*
 * Randomly varies each non-player mob's stats shortly after it joins a level, provided a player is
 * near its spawn point. The event handler and the public execute both funnel into one private
 * method, which queues the work 50 server ticks ahead. When the queued task runs, it checks the
 * persistent flag, the player radius, whether the entity is alive and whether it has attributes.
 * It then scales base attributes by random factors raised to a power set by a game rule plus a
 * saved map variable. It may also give the POWERFUL effect by command and finally refills health
 * to the new maximum.
 */
package net.mcreator.variantingmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.variantingmobs.VariantingmobsMod;
import net.mcreator.variantingmobs.init.VariantingmobsModGameRules;
import net.mcreator.variantingmobs.network.VariantingmobsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This class is registered on the Forge event bus, so onEntitySpawned runs each time any entity
 * joins a level.
 */
@Mod.EventBusSubscriber
public class VariationsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// The handler passes the entity's position at the moment it joins.
		execute(event, event.getLevel(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * This entry point has no event and otherwise behaves the same as the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * It returns as soon as the task is queued; every check and change happens inside the task.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Work is delayed by 50 server ticks, so x, y, z and world are those at spawn, not at run
		// time.
		VariantingmobsMod.queueServerWork(50, () -> {
			// Only non-player living entities with a player within the configured radius get varied,
			// once: the HasDelayedVariation flag lives in persistent data, so a mob reloaded from a
			// chunk keeps its stats.
			if (!(entity instanceof Player) && !entity.getPersistentData().m_128471_("HasDelayedVariation")
					&& !world.m_6443_(Player.class,
							AABB.m_165882_(new Vec3(x, y, z), world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.RADIUS_VARIATION) * 2,
									world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.RADIUS_VARIATION) * 2,
									world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.RADIUS_VARIATION) * 2),
							e -> true)
							.isEmpty() && entity.m_6084_() && entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
				// Reaching here needs a player inside a box centred on the spawn point with sides
				// of 2 × RADIUS_VARIATION; a radius of 16 checks 16 blocks each way along every
				// axis, corners included. The flag is set before any attribute changes.
				entity.getPersistentData().m_128379_("HasDelayedVariation", true);
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()
						* Math
								.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
										world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
												+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15),
								world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
										+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
						.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.3),
								world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
										+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
						.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22115_() * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
								world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
										+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				((LivingEntity) entity).m_21051_(Attributes.f_22278_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22115_() + Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0, 0.2),
								world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
										+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				// Every random factor is raised to the power VARIATONSTRENGTH +
				// variationstrengthscailing, which widens the spread. With exponent 2, a roll of
				// 1.2 becomes 1.44 and 0.8 becomes 0.64, and exponent 0 makes the multiplied
				// values unchanged. One step above instead adds the powered roll to its base.
				// These attributes are null-checked because not every living entity type has them.
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22277_) != null)
					((LivingEntity) entity).m_21051_(Attributes.f_22277_)
							.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22277_).m_22115_() * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2),
									world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
											+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null)
					((LivingEntity) entity).m_21051_(Attributes.f_22281_)
							.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.3),
									world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
											+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22280_) != null)
					((LivingEntity) entity).m_21051_(Attributes.f_22280_)
							.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22280_).m_22115_() * Math.pow(Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.3),
									world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.VARIATONSTRENGTH)
											+ VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing));
				// Mth's bounded nextInt includes both ends, so with POWERFULNESS_RARENESS 10 the
				// roll hits 2 with a chance of 1 in 10, and a rareness of 1 or less never yields
				// 2. On a miss, the second roll spans 1 to ceil(10 × 1.6) = 16, giving a further
				// 1-in-16 chance.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.POWERFULNESS_RARENESS)) == 2) {
					// The command gives no amplifier, so the effect has the /effect default
					// amplifier of 0.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"effect give @e[sort=nearest,limit=1] variatingmobs:powerful infinite");
				} else {
					// Second, rarer chance that only applies while it is not day
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) Math.ceil(world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.POWERFULNESS_RARENESS) * 1.6)) == 2
							&& !(world instanceof Level _lvl && _lvl.m_46461_())) {
						// Targets the entity nearest this entity's current position.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
									"effect give @e[sort=nearest,limit=1] variatingmobs:powerful infinite");
					}
				}
				// Health is set after all attribute changes, so the mob starts at its new maximum
				// health instead of keeping the health it had before variation.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			}
		});
	}
}
