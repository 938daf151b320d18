// Stand-in for Bukkit's PluginCommand: a plug-in's command, run by its executor or else by the plug-in.
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor plugin) {
		super(name);
		executor = plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
