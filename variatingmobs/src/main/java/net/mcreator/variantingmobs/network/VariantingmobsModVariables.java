/*
 * Holds two world-wide doubles as saved level data. get resolves them through the server under
 * DATA_NAME: load builds them from a tag when one exists, and otherwise the constructor creates
 * them at 0. Callers change a field directly and then call syncData so the change is kept.
 */
package net.mcreator.variantingmobs.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class VariantingmobsModVariables {
	/**
	 * The world's scalings, saved with the overworld; a client keeps its own copy, as nothing is
	 * sent to it.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "variatingmobs_mapvars";
		public double variationstrengthscailing = 0;
		public double powerfuldudescaling = 0;

		/**
		 * The keys read here must match the ones m_7176_ writes, or a saved value comes back lost.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.variationstrengthscailing = tag.m_128459_("variationstrengthscailing");
			data.powerfuldudescaling = tag.m_128459_("powerfuldudescaling");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes both fields under the same keys that load reads, so they survive a save and
			// reload.
			nbt.m_128347_("variationstrengthscailing", variationstrengthscailing);
			nbt.m_128347_("powerfuldudescaling", powerfuldudescaling);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// This only marks the data as changed so that it is written out with the level. It
			// sends nothing to clients.
			this.m_77762_();
		}

		/**
		 * One object shared by every level that is not a ServerLevel. Changes to it are never
		 * saved.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Every ServerLevel goes through its server to the same stored object, whatever level
			// was passed. Anything else, null included, gets clientSide.
			if (world instanceof ServerLevel _level)
				return _level.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
