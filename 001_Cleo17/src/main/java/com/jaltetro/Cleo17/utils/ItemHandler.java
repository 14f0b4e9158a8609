package com.jaltetro.Cleo17.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Turns an item into the one line a kit stores for it, "MATERIAL:amount:durability", and back.
 */
public class ItemHandler {

	/**
	 * Keeps only type, amount and durability, e.g. "WOOL:2:14".
	 */
	public static String toString(ItemStack item) {
		return item.getType().name() + ":" + item.getAmount() + ":" + item.getDurability();
	}
	
	/**
	 * An unknown material or a non-numeric part throws.
	 */
	public static ItemStack fromString(String s) {
		String[] parts = s.split(":");
		return new ItemStack(Material.valueOf(parts[0]), Integer.parseInt(parts[1]), Short.parseShort(parts[2]));
	}
}
