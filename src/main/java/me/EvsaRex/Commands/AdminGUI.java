/*
 * Runs for the admingui command: a player holding advancehub.admingui gets a fresh nine-slot
 * AdminGUI inventory with a compass and a redstone torch, and the hubkit command is run as that
 * player before the menu opens. Console senders and players without the permission get a message
 * instead.
 */
package me.EvsaRex.Commands;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class AdminGUI implements CommandExecutor {
	
	private Main plugin;
	public AdminGUI(Main plugin) {
		this.plugin = plugin;
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only Players Can Use AdminGui");
		}else {
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("admingui")) {
			if(!p.hasPermission("advancehub.admingui")) {
				p.sendMessage(plugin.getConfig().getString("No-Permission"));
			}else {

		        // Nine slots is one row, so valid indexes are 0 to 8, and index 1 is the second
		        // slot.
		        Inventory inv = plugin.getServer().createInventory(null, 9, "AdminGUI");

		        inv.setItem(1, new ItemStack(Material.COMPASS, 1));
		        p.performCommand("hubkit");
		        
		        inv.setItem(2, new ItemStack(Material.REDSTONE_TORCH_ON));
		      
		        p.openInventory(inv);
			}
			
		}
	}
return true;
	
}
}
