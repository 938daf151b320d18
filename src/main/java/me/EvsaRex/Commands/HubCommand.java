/*
 * Sends a player with advancehub.hub to spawn by running the spawn command as them, then messages
 * them ServerName followed by HubMessage from the config.
 */
package me.EvsaRex.Commands;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubCommand implements CommandExecutor {
	
	private Main plugin;
	public HubCommand(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only Players Can Teleport To Hub!");
		}else {
			Player p = (Player)sender;
		if(!p.hasPermission("advancehub.hub")) {
          p.sendMessage(plugin.getConfig().getString("No-Permission"));
		}else {
			p.performCommand("spawn");
			// The two values are joined with no separator and no & conversion. ServerNameChanger
			// saves names with a trailing space, so "Lobby" is stored as "Lobby " and sits just
			// before the message.
			p.sendMessage(plugin.getConfig().getString("ServerName")+plugin.getConfig().getString("HubMessage"));
			
		}
		
		}
		return true;
}
}
