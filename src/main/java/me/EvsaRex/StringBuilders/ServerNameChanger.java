/*
 * Handles setservername: a sender with advancehub.setservername stores the space-joined arguments
 * as ServerName, saves the config and gets the value echoed with & shown as colour. HubCommand
 * prints this name directly in front of HubMessage.
 */
package me.EvsaRex.StringBuilders;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ServerNameChanger implements CommandExecutor{
	
	private Main plugin;
	public ServerNameChanger(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
if(cmd.getName().equalsIgnoreCase("setservername")) {
			
			if (sender.hasPermission("advancehub.setservername")) {
				if (args.length == 0) {
					sender.sendMessage("§4Please specify a message!");
					return true;
				}
				StringBuilder builder = new StringBuilder();
				// The trailing space each word gets keeps the name apart from the hub message; for
				// example, "&6Lobby" is stored as "&6Lobby ".
				for (int i = 0; i < args.length; i++) {
					builder.append(args[i] + " ");
				}
				String servername = builder.toString();
				plugin.getConfig().set("ServerName", servername);
				plugin.saveConfig();
				String system = plugin.getConfig().getString("ServerName");
				system = system.replaceAll("&", "§");
				sender.sendMessage("§aSet Server Name To: " + system);
				
			} else {
				sender.sendMessage("§4You are not permitted to do this!");
			}
		}

		return true;
	}

}
