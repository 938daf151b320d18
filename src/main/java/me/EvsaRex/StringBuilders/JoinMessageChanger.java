/*
 * Handles setjoinmessage: a permitted sender's arguments are joined with spaces, stored as
 * JoinMessage, saved to the config file and echoed back with & codes shown as colours. A bare
 * command is refused before anything is written, so the old value stays.
 */
package me.EvsaRex.StringBuilders;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JoinMessageChanger implements CommandExecutor {
	
	private Main plugin;
	public JoinMessageChanger(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setjoinmessage")) {
			 if (sender.hasPermission("advancehub.setjoinmessage")) {
					if (args.length == 0) {
						sender.sendMessage("§4Please specify a message!");
						return true;
					}
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < args.length; i++) {
						builder.append(args[i] + " ");
					}
					String join = builder.toString();
					plugin.getConfig().set("JoinMessage", join);
					plugin.saveConfig();
					String system = plugin.getConfig().getString("JoinMessage");
					// Only this echoed copy is converted; the saved JoinMessage keeps & as typed,
					// so "&eHi " stays "&eHi " on disk.
					system = system.replaceAll("&", "§");
					sender.sendMessage("§aSet Join Message To: " + system);
					
				} else {
					sender.sendMessage("§4You are not permitted to do this!");
				}
			}

		
		return true;
	}

}
