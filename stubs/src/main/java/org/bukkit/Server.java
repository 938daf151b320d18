// Stand-in for a Bukkit server: loads one plug-in, keeps its players and reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console");
	private final File folder;

	public Server(File folder) {
		this.folder = folder;
		console.op = true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Reads plugin.yml, creates its main class with its data folder and commands, then enables it.
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name, plugin));
		}
		plugin.onEnable();
	}

	/**
	 * Exact, case-sensitive lookup here; Bukkit's getPlayer also matches a case-insensitive name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The holder is ignored in this stub, unlike Bukkit, where it becomes the inventory's holder.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	// Runs a plug-in command, or spawn, the one command of the server's own.
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command != null) {
			// Unlike Bukkit's PluginCommand, this stub neither tests a permission declared for the
			// command in plugin.yml nor sends the command's usage text when the executor returns
			// false.
			return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		sender.sendMessage(words[0].equals("spawn") ? "Sending " + sender.getName() + " to spawn" : "Unknown command");
		return true;
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		Player player = players.get(words[0]);
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else if (words[0].equals("join")) {
			players.put(rest, new Player(rest, this));
			PlayerJoinEvent event = new PlayerJoinEvent(players.get(rest), rest + " joined the game");
			pluginManager.callEvent(event);
			print(event.getJoinMessage());
		} else if (words[0].equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(players.remove(rest), rest + " left the game");
			pluginManager.callEvent(event);
			print(event.getQuitMessage());
		} else if (words[0].equals("op")) {
			players.get(rest).op = true;
		} else if (words[0].equals("grant")) {
			players.get(rest.split(" ")[0]).permissions.add(rest.split(" ")[1]);
		} else if (player == null) {
			print("No player is called " + words[0]);
		} else if (rest.startsWith("/")) {
			player.performCommand(rest.substring(1));
		} else if (rest.equals("inv")) {
			print(player.getInventory());
		} else if (rest.startsWith("hold ")) {
			player.held = Integer.parseInt(rest.substring(5));
		} else if (rest.equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(player.held)));
		} else {
			print("Unknown line: " + line);
		}
	}

	private static void print(Object text) {
		if (text != null) {
			System.out.println(text);
		}
	}
}
