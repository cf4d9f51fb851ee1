/*
 * Each step fetches the variables again. For a server level, every get returns the same stored
 * object, so both writes and both dirty marks land on one instance.
 */
package net.mcreator.variantingmobs.procedures;

import net.mcreator.variantingmobs.network.VariantingmobsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sets both of the world's scalings back to 0.
 */
public class CommandforresetingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		VariantingmobsModVariables.MapVariables.get(world).variationstrengthscailing = 0;
		// Marking after each write keeps the data dirty even if only the first field changed.
		VariantingmobsModVariables.MapVariables.get(world).syncData(world);
		VariantingmobsModVariables.MapVariables.get(world).powerfuldudescaling = 0;
		VariantingmobsModVariables.MapVariables.get(world).syncData(world);
	}
}
