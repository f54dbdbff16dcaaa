// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}
