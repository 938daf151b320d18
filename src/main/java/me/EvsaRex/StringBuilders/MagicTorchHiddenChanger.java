/*
 * Handles sethiddenmessage: a sender with advancehub.sethiddenmessage sets MagicTorchHiddenMessage
 * to the space-joined arguments, the config is saved, and the stored text is echoed with &
 * replaced by §. Empty arguments or a missing permission leave the config unchanged.
 */
package me.EvsaRex.StringBuilders;

import me.EvsaRex.darkdestroyerjn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MagicTorchHiddenChanger implements CommandExecutor {
	
	private Main plugin;
	public MagicTorchHiddenChanger(Main plugin) {
		this.plugin = plugin;
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
	if(cmd.getName().equalsIgnoreCase("sethiddenmessage")) {
		if (sender.hasPermission("advancehub.sethiddenmessage")) {
			if (args.length == 0) {
				sender.sendMessage("§4Please specify a message!");
				return true;
			}
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < args.length; i++) {
				// The join leaves one trailing space, so the two arguments Torch and off give
				// "Torch off ".
				builder.append(args[i] + " ");
			}
			String Hidden = builder.toString();
			plugin.getConfig().set("MagicTorchHiddenMessage", Hidden);
			plugin.saveConfig();
			String system = plugin.getConfig().getString("MagicTorchHiddenMessage");
			// replaceAll takes a regex, but & has no special meaning there, so every & becomes §.
			system = system.replaceAll("&", "§");
			sender.sendMessage("§aSet MagicTorch Hidden Message To: " + system);
			
		} else {
			sender.sendMessage("§4You are not permitted to do this!");
		}
	}

	
		return true;
	}

}
