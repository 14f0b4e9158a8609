// Stand-in for the Bukkit API (not the real one): 36 slots, an empty one is null.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack[] getContents() {
		return slots.clone();
	}

	/** Puts each item into the first free slot; returns, by their index, the items that found none. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int free = Arrays.asList(slots).indexOf(null);
			if (free < 0) left.put(i, items[i]);
			else slots[free] = items[i];
		}
		return left;
	}
}
