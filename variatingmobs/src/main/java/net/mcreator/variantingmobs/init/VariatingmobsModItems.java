/*
 * Holds the item DeferredRegister for the mod's namespace and three entries. Each entry is a
 * supplier that builds its item class only when registration fires. The composter, fuel and tab
 * handlers call get() on these RegistryObjects only after that point.
 */
package net.mcreator.variantingmobs.init;

import net.mcreator.variantingmobs.VariantingmobsMod;
import net.mcreator.variantingmobs.item.AlteringCookieItem;
import net.mcreator.variantingmobs.item.MutationalBreadItem;
import net.mcreator.variantingmobs.item.PowerfulDustItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VariatingmobsModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, VariantingmobsMod.MODID);
    public static final RegistryObject<Item> POWERFUL_DUST = REGISTRY.register("powerful_dust", () -> new PowerfulDustItem());
    public static final RegistryObject<Item> ALTERING_COOKIE = REGISTRY.register("altering_cookie", () -> new AlteringCookieItem());
    public static final RegistryObject<Item> MUTATIONAL_BREAD = REGISTRY.register("mutational_bread", () -> new MutationalBreadItem());
}
