/*
 * Runs a hub plug-in. On enable it writes the default config if none exists, gives ten commands
 * their own executors, and registers itself for player events. It leaves clearchat and hubreload
 * to its own onCommand. Join, quit and torch messages are read from the config at each event. The
 * hiding set, shared across clicks, makes the redstone torch a per-player toggle.
 */
package me.EvsaRex.darkdestroyerjn;

import java.util.HashSet;
import java.util.Set;

import me.EvsaRex.Commands.AdminGUI;
import me.EvsaRex.Commands.HelpCommand;
import me.EvsaRex.Commands.HubCommand;
import me.EvsaRex.Commands.HubStarterKit;
import me.EvsaRex.StringBuilders.HubMessageChanger;
import me.EvsaRex.StringBuilders.JoinMessageChanger;
import me.EvsaRex.StringBuilders.LeaveMessageChanger;
import me.EvsaRex.StringBuilders.MagicTorchHiddenChanger;
import me.EvsaRex.StringBuilders.MagicTorchShowChanger;
import me.EvsaRex.StringBuilders.ServerNameChanger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	// Names of the players whose magic torch has hidden the others.
	private Set<String> hiding = new HashSet<String>();

	@Override
	public void onEnable() {
		// Leaves an existing config.yml untouched, so values saved by the set commands or edited
		// on disk survive a restart.
		saveDefaultConfig();
		getCommand("admingui").setExecutor(new AdminGUI(this));
		getCommand("hubhelp").setExecutor(new HelpCommand(this));
		getCommand("hub").setExecutor(new HubCommand(this));
		getCommand("hubkit").setExecutor(new HubStarterKit(this));
		getCommand("sethubmessage").setExecutor(new HubMessageChanger(this));
		getCommand("setjoinmessage").setExecutor(new JoinMessageChanger(this));
		getCommand("setleavemessage").setExecutor(new LeaveMessageChanger(this));
		getCommand("sethiddenmessage").setExecutor(new MagicTorchHiddenChanger(this));
		getCommand("setshowmessage").setExecutor(new MagicTorchShowChanger(this));
		getCommand("setservername").setExecutor(new ServerNameChanger(this));
		// Without this registration, no @EventHandler method below is called.
		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The message is read at each join, so setjoinmessage or hubreload applies to the next
		// join.
		e.setJoinMessage(getConfig().getString("JoinMessage"));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(getConfig().getString("LeaveMessage"));
	}

	@EventHandler
	public void onMagicTorch(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// An empty hand gives a null item, hence the null check before getType.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem() != null && e.getItem().getType() == Material.REDSTONE_TORCH_ON) {
			// add returns false when the name is already present, which makes this a toggle: the
			// first click adds Alex and hide is true; the second click removes Alex and hide is
			// false.
			boolean hide = hiding.add(p.getName());
			if(!hide) {
				hiding.remove(p.getName());
			}
			for(Player other : getServer().getOnlinePlayers()) {
				if(other != p && hide) {
					p.hidePlayer(other);
				}else if(other != p) {
					p.showPlayer(other);
				}
			}
			p.sendMessage(getConfig().getString(hide ? "MagicTorchHiddenMessage" : "MagicTorchShowMessage"));
		}
	}

	// Runs /clearchat and /hubreload, the commands that no executor is set for.
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The node is advancehub plus the lower-cased command name, so /ClearChat needs
		// advancehub.clearchat.
		if(!sender.hasPermission("advancehub." + cmd.getName().toLowerCase())) {
			sender.sendMessage(getConfig().getString("No-Permission"));
		}else if(cmd.getName().equalsIgnoreCase("clearchat")) {
			for(Player p : getServer().getOnlinePlayers()) {
				// 100 blank lines per player push older chat out of view.
				for(int i = 0; i < 100; i++) {
					p.sendMessage("");
				}
			}
			sender.sendMessage("§aChat Cleared!");
		}else if(cmd.getName().equalsIgnoreCase("hubreload")) {
			reloadConfig();
			sender.sendMessage("§aConfig Reloaded!");
		}
		// Always true, so no usage reply follows, even after a refusal.
		return true;
	}
}
