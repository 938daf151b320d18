/*
 * Handles setshowmessage: with advancehub.setshowmessage, the arguments are joined with spaces
 * into MagicTorchShowMessage, the config is written to disk, and the value is echoed back with &
 * colour codes converted. The saved text keeps its & characters.
 */
package me.EvsaRex.StringBuilders;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MagicTorchShowChanger implements CommandExecutor {
	
	private Main plugin;
	public MagicTorchShowChanger(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		
		if(cmd.getName().equalsIgnoreCase("setshowmessage")) {
			if (sender.hasPermission("advancehub.setshowmessage")) {
				// A bare command is rejected here, before the builder runs, so an empty value is
				// never stored.
				if (args.length == 0) {
					sender.sendMessage("§4Please specify a message!");
					return true;
				}
				
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					builder.append(args[i] + " ");
				}
				String Show = builder.toString();
				plugin.getConfig().set("MagicTorchShowMessage", Show);
				plugin.saveConfig();
				String system = plugin.getConfig().getString("MagicTorchShowMessage");
				system = system.replaceAll("&", "§");
				sender.sendMessage("§aSet MagicTorch Shown Message To: " + system);
				
			} else {
				sender.sendMessage("§4You are not permitted to do this!");
			}
		}
		return true;
	}

}
