/*
 * Declares the mod's item registry under the namespace "variantingmobs" and three item entries.
 * Each item is built lazily by its supplier when the registry event fires.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.item.AlteringCookieItem;
import net.mcreator.variantingmobs.item.MutationalBreadItem;
import net.mcreator.variantingmobs.item.PowerfulDustItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VariantingmobsModItems {
	/**
	 * Entries exist only after this register is attached to the mod event bus. Calling get() on
	 * the fields below before registration completes throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "variantingmobs");
	/**
	 * The supplier must return a new instance each call, because Forge constructs the item itself
	 * during registration.
	 */
	public static final RegistryObject<Item> POWERFUL_DUST = REGISTRY.register("powerful_dust", () -> new PowerfulDustItem());
	public static final RegistryObject<Item> ALTERING_COOKIE = REGISTRY.register("altering_cookie", () -> new AlteringCookieItem());
	public static final RegistryObject<Item> MUTATIONAL_BREAD = REGISTRY.register("mutational_bread", () -> new MutationalBreadItem());
}
