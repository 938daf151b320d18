/*
 * Gives a player with advancehub.hubkit the hub item set: their inventory and all four armour
 * slots are emptied, then a named compass with one lore line, a redstone torch, a name tag and
 * sugar are put in the hotbar. Other players get the No-Permission text, and console senders get a
 * refusal.
 */
package me.EvsaRex.Commands;

import java.util.ArrayList;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class HubStarterKit implements CommandExecutor {
	

	private Main plugin;
	public HubStarterKit(Main plugin) { 
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only Players Can Have A HubKit");
			
		}else {
		Player p = (Player)sender;
		PlayerInventory pi = p.getInventory();
		
				if(p.hasPermission("advancehub.hubkit")) {
				pi.clear();
				// Armour is set to air slot by slot after clear(), so the player ends up wearing
				// nothing.
				p.getInventory().setHelmet(new ItemStack(Material.AIR));
				p.getInventory().setChestplate(new ItemStack(Material.AIR));
				p.getInventory().setLeggings(new ItemStack(Material.AIR));
				p.getInventory().setBoots(new ItemStack(Material.AIR));
				
				// Compass
				ItemStack compass = new ItemStack(Material.COMPASS, 1);
				ItemMeta compassmeta = compass.getItemMeta();
				compassmeta.setDisplayName("§3§lCompass Teleporter");
				ArrayList<String> lore = new ArrayList<String>();
				lore.add(ChatColor.GREEN + "This Is A Compass Teleported");
				compassmeta.setLore(lore);
				compass.setItemMeta(compassmeta);
				// addItem puts the compass in the first free slot, which right after the clear is
				// slot 0.
				pi.addItem(compass);
				
                //Space
				pi.addItem(new ItemStack(Material.AIR, 1));
				
				//Torch
				pi.setItem(2, new ItemStack(Material.REDSTONE_TORCH_ON, 1));
				
				// Space
				
				pi.addItem(new ItemStack(Material.AIR, 1));
				
				//Name Tag
				pi.setItem(4, new ItemStack(Material.NAME_TAG, 1));
				
				//Sugar
				pi.setItem(5, new ItemStack(Material.SUGAR, 1));
               
				
				}else {
					p.sendMessage(plugin.getConfig().getString("No-Permission"));
				}
				}
				return true;
				}
				
	}
