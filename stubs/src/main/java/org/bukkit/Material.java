// Stand-in for the Bukkit API (not the real one): a handful of item types.
package org.bukkit;

public enum Material {
	STONE, DIRT, LOG, WOOL, COAL, IRON_INGOT, DIAMOND, BREAD, APPLE, TORCH, ARROW, BOW, IRON_SWORD, IRON_PICKAXE
}
