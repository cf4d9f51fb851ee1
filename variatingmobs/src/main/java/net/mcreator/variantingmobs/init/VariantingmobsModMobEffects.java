/*
 * Creates the mod's mob-effect registry and declares two effects, "cool" and "mutations". Each
 * effect is constructed lazily at registration time.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.potion.CoolMobEffect;
import net.mcreator.variantingmobs.potion.MutationsMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VariantingmobsModMobEffects {
	/**
	 * These RegistryObjects resolve only after REGISTRY is bound to the mod bus and registration
	 * runs. Reading them earlier throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "variantingmobs");
	public static final RegistryObject<MobEffect> COOL = REGISTRY.register("cool", () -> new CoolMobEffect());
	public static final RegistryObject<MobEffect> MUTATIONS = REGISTRY.register("mutations", () -> new MutationsMobEffect());
}
