/*
 * Strengthens a mob in place, or gives a player a mild response instead. For a player it plays a
 * guitar note, shows the text "You don't feel anything" and removes all of the player's effects.
 * For any other entity it adds together the POWERFULGUY_STRENGTH game rule, the saved
 * powerfuldudescaling map variable and the POWERFUL effect's amplifier. It uses that sum to raise
 * several base attribute values and grants hidden infinite regeneration through a server command.
 * It then refills health and plays particles and a blast sound at the given position.
 */
package net.mcreator.variantingmobs.procedures;

import net.mcreator.variantingmobs.init.VariantingmobsModGameRules;
import net.mcreator.variantingmobs.init.VariatingmobsModMobEffects;
import net.mcreator.variantingmobs.network.VariantingmobsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class PowerupProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This stays 0 on the player path; otherwise it is the sum below, e.g. rule 2 + scaling 1
		// + amplifier 0 (effect level I) gives 3.
		double boosteramount = 0;
		if (entity instanceof Player) {
			{
				if (world instanceof Level _level) {
					// On the server the sound is sent with no excluded player, so every nearby
					// client hears it; on the client it is only played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.guitar")), SoundSource.PLAYERS, 0.5f, 0.6f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.guitar")), SoundSource.PLAYERS, 0.5f,
								0.6f, false);
					}
				}
			}
			// This is sent only from the server side, and the true flag shows the text above the
			// hotbar instead of in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You don't feel anything"), true);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
		} else {
			// Boost = game rule strength + world scaling + level of the powerful effect
			boosteramount = world.m_6106_().m_5470_().m_46215_(VariantingmobsModGameRules.POWERFULGUY_STRENGTH)
					+ VariantingmobsModVariables.MapVariables.get(world).powerfuldudescaling
					+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(VariatingmobsModMobEffects.POWERFUL.get())
							? _livEnt.m_21124_(VariatingmobsModMobEffects.POWERFUL.get()).m_19564_()
							: 0);
			// This is run as a silent permission-level-4 command placed at the call position, so
			// it targets whatever entity is nearest that point; "0 true" means amplifier 0 with
			// hidden particles.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"effect give @e[sort=nearest,limit=1] minecraft:regeneration infinite 0 true");
			((LivingEntity) entity).m_21051_(Attributes.f_22278_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22115_() + 0.8 * boosteramount);
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * Mth.m_216263_(RandomSource.m_216327_(), 2, 4) * boosteramount);
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
					.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() * Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.5) * boosteramount);
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() * Mth.m_216263_(RandomSource.m_216327_(), 1.1, 1.25) * (boosteramount / 2.5 + 1));
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
					.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22115_() + 0.8 * boosteramount);
			// Each attribute step reads the current base value and writes a new one: the first
			// step and step height add 0.8 × boost, while the rest multiply by a fresh random
			// factor and the boost. With boost 3, a base of 20 and a roll of 3 gives 180; movement
			// speed uses boost / 2.5 + 1 instead, which is 2.2 at boost 3. These last three are
			// null-checked, so an entity type without them is skipped.
			if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null)
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() * Mth.m_216263_(RandomSource.m_216327_(), 1.4, 2) * boosteramount);
			if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22277_) != null)
				((LivingEntity) entity).m_21051_(Attributes.f_22277_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22277_).m_22115_() * Mth.m_216263_(RandomSource.m_216327_(), 1.4, 2.4) * boosteramount);
			if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get()) != null)
				((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
						.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22115_() * Mth.m_216263_(RandomSource.m_216327_(), 0.65, 1.5) * boosteramount);
			// Health is set only after the attribute changes, so it is filled to the newly raised
			// maximum.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			// Ten particles appear at the top of the entity's bounding box, spread 0.2 sideways
			// and 1 vertically.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x, y + entity.m_20206_(), z, 10, 0.2, 1, 0.2, 0.02);
			if (world instanceof Level _level) {
				// This uses the same server/client split as the player sound, but louder (volume
				// 2) and in the hostile category.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.large_blast_far")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.large_blast_far")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
		}
	}
}
