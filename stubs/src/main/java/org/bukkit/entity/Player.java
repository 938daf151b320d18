// Stand-in for Bukkit's Player: an online player of the stand-in server.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final Server server;
	private final PlayerInventory inventory = new PlayerInventory();
	public int held;

	public Player(String name, Server server) {
		super(name);
		this.server = server;
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inv) {
		System.out.println(getName() + " opens " + inv);
	}

	/**
	 * Only prints in this stub; Bukkit's hidePlayer stops this player seeing the other.
	 */
	public void hidePlayer(Player other) {
		System.out.println(getName() + " hides " + other.getName());
	}

	public void showPlayer(Player other) {
		System.out.println(getName() + " shows " + other.getName());
	}
}
