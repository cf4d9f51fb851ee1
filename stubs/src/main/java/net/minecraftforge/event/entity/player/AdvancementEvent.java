// Stand-in for Forge 47: the advancement events. A listener of AdvancementEvent itself gets both kinds below.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class AdvancementEvent extends Event {
	private final Player player;
	private final Advancement advancement;

	public AdvancementEvent(Player player, Advancement advancement) {
		this.player = player;
		this.advancement = advancement;
	}

	public Player getEntity() {
		return player;
	}

	public Advancement getAdvancement() {
		return advancement;
	}

	/** Posted when a player has earned every criterion of an advancement. */
	public static class AdvancementEarnEvent extends AdvancementEvent {
		public AdvancementEarnEvent(Player player, Advancement advancement) {
			super(player, advancement);
		}
	}

	/** Posted when a criterion of an advancement is granted or revoked. */
	public static class AdvancementProgressEvent extends AdvancementEvent {
		/**
		 * Carries no progress or grant/revoke type, unlike Forge's.
		 */
		public AdvancementProgressEvent(Player player, Advancement advancement) {
			super(player, advancement);
		}
	}
}
