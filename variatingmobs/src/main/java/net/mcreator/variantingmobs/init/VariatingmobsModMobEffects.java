/*
 * Registers two mob effects under the mod namespace through a DeferredRegister. The "powerful" key
 * is backed by CoolMobEffect and "mutations" by MutationsMobEffect, so for the first the class
 * name and registry name differ.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.VariantingmobsMod;
import net.mcreator.variantingmobs.potion.CoolMobEffect;
import net.mcreator.variantingmobs.potion.MutationsMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VariatingmobsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, VariantingmobsMod.MODID);
	public static final RegistryObject<MobEffect> POWERFUL = REGISTRY.register("powerful", () -> new CoolMobEffect());
	public static final RegistryObject<MobEffect> MUTATIONS = REGISTRY.register("mutations", () -> new MutationsMobEffect());
}
