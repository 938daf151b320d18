/*
 * Handles sethubmessage: for a sender with advancehub.sethubmessage, player or console, the
 * arguments are joined into one string, stored under HubMessage in the config and saved to disk.
 * The value is then echoed with & turned into § colour codes. HubCommand shows this value after
 * the server name.
 */
package me.EvsaRex.StringBuilders;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HubMessageChanger implements CommandExecutor {
	
	
	private Main plugin;
	public HubMessageChanger(Main plugin) {
		this.plugin = plugin;	
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		  if(cmd.getName().equalsIgnoreCase("sethubmessage")) {
			  if (sender.hasPermission("advancehub.sethubmessage")) {
					if (args.length == 0) {
						sender.sendMessage("§4Please specify a message!");
						return true;
					}
					StringBuilder builder = new StringBuilder();
					// Every word gets one space after it, so the arguments Welcome and &aHome are
					// stored as "Welcome &aHome " with a trailing space.
					for (int i = 0; i < args.length; i++) {
						builder.append(args[i] + " ");
					}
					String hubmessage = builder.toString();
					plugin.getConfig().set("HubMessage", hubmessage);
					plugin.saveConfig();
					String system = plugin.getConfig().getString("HubMessage");
					system = system.replaceAll("&", "§");
					sender.sendMessage("§aSet Hub Message To: " + system);
					
				} else {
					sender.sendMessage("§4You are not permitted to do this!");
				}
			}

		
		return true;
	}

}
