// Stand-in for Bukkit's ChatColor: the colours the plug-in uses, each a § code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
