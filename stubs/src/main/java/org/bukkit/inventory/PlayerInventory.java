// Stand-in for Bukkit's PlayerInventory: slots 0-35, then boots, leggings, chestplate and helmet in 36-39.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(40, "inventory");
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/**
	 * Fills only the first empty slot; Bukkit also merges into matching stacks and returns
	 * leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < 36; i++) {
			if (items[i] == null) {
				setItem(i, item);
				return;
			}
		}
	}

	public void setBoots(ItemStack item) {
		setItem(36, item);
	}

	public void setLeggings(ItemStack item) {
		setItem(37, item);
	}

	public void setChestplate(ItemStack item) {
		setItem(38, item);
	}

	public void setHelmet(ItemStack item) {
		setItem(39, item);
	}
}
