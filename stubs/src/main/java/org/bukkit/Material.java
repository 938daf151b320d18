// Stand-in for Bukkit's Material: the item types the plug-in uses.
package org.bukkit;

public enum Material {
	AIR, COMPASS, REDSTONE_TORCH_ON, NAME_TAG, SUGAR
}
