/*
 * Answers a player who holds advancehub.help with a white header and nine yellow lines, one per
 * hub command. The lines are fixed strings, so a new command must be added here by hand.
 */
package me.EvsaRex.Commands;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /hubhelp: sends a player the help list.
 */
public class HelpCommand implements CommandExecutor {
	
	private Main plugin;
	public HelpCommand(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only Players Can Use HubHelp");
			// The early return keeps console and command-block senders away from the Player cast
			// below, which would otherwise throw.
			return true;
		}
	     Player p = (Player)sender;
		
		if(!p.hasPermission("advancehub.help")) {
			// The refusal is read from the No-Permission config key on every call, so it follows
			// whatever config is currently loaded.
			p.sendMessage(plugin.getConfig().getString("No-Permission"));
		}else {
			
			p.sendMessage(ChatColor.WHITE+"------AdvanceHub Help------");
	    	p.sendMessage(ChatColor.YELLOW+"/clearchat: This Command Clears Everyone's Chat");
	    	p.sendMessage(ChatColor.YELLOW+"/hub: Teleports You To Hub/Spawn");
	    	p.sendMessage(ChatColor.YELLOW+"/hubreload: Reloads AdvanceHub's Config File ");
	    	p.sendMessage(ChatColor.YELLOW+"/sethiddenmessage: Changes The MagicTorch Hidden Message");
	    	p.sendMessage(ChatColor.YELLOW+"/setshowmessage: Changes The MagicTorch Shown Message");
	    	p.sendMessage(ChatColor.YELLOW+"/setservername: Changes The Prefix For /hub");
	    	p.sendMessage(ChatColor.YELLOW+"/sethubmessage: Changes The Message Of /hub");
	    	p.sendMessage(ChatColor.YELLOW+"/setjoinmessage: Changes The Message On Join");
	    	p.sendMessage(ChatColor.YELLOW+"/setleavemessage: Changes The Message When You Leave");
		}
		
		// True is returned on every path, so Bukkit never prints the command's usage text.
		return true;
	}

}
