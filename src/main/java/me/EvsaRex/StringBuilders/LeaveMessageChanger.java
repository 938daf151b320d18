/*
 * Handles setleavemessage: with advancehub.setleavemessage, the arguments are joined into one
 * string, written to LeaveMessage, saved to disk and echoed back. With no arguments or no
 * permission, the sender gets an error and the config is untouched.
 */
package me.EvsaRex.StringBuilders;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class LeaveMessageChanger implements CommandExecutor {
	
	
	private Main plugin;
	public LeaveMessageChanger(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
if(cmd.getName().equalsIgnoreCase("setleavemessage")) {
			
			if (sender.hasPermission("advancehub.setleavemessage")) {
				if (args.length == 0) {
					sender.sendMessage("§4Please specify a message!");
					return true;
				}
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					// Each argument is followed by a space, so "/setleavemessage Bye all" stores
					// "Bye all " with a trailing space.
					builder.append(args[i] + " ");
				}
				String leave = builder.toString();
				plugin.getConfig().set("LeaveMessage", leave);
				// Because the save comes before the read-back, the echo shows the value now held
				// in memory and on disk.
				plugin.saveConfig();
				String system = plugin.getConfig().getString("LeaveMessage");
				system = system.replaceAll("&", "§");
				// The echo shows & codes as colours; the stored value keeps them as typed.
				sender.sendMessage("§aSet Leave Message To: " + system);
				
			} else {
				sender.sendMessage("§4You are not permitted to do this!");
			}
		}

		return true;
	}

}
