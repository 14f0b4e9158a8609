/*
 * Answers /ping with the sender's network latency and prints a colored console notice on enable;
 * the permission check runs before the player check.
 */
package com.jaltetro.Cleo17.Ping;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[~]" + ChatColor.GREEN + "PING" + ChatColor.RED + "[~]" + ChatColor.YELLOW + " Has been Enabled!");
	}
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ping") && args.length == 0) {
			if (!sender.hasPermission("ping.use")) {
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "Ping" + ChatColor.BLUE + "]" + ChatColor.DARK_RED + " You do not have the permission to use this command!");
				// Returning true tells Bukkit the command was handled, so no usage text follows
				// the denial.
				return true;
			}
			// Only players have a ping; the console cannot be cast to Player
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "Ping" + ChatColor.BLUE + "]" + ChatColor.DARK_RED + " Only players can use this command!");
				return true;
			}
			
			// The cast reaches the server's internal player for the 1.10 R1 build, whose ping
			// field holds the latest measured latency.
			CraftPlayer cp = (CraftPlayer) sender;
			int ping = cp.getHandle().ping;
			sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "Ping" + ChatColor.DARK_GRAY + "] " + ChatColor.GOLD + ping);
			return true;
		} 
		// Reached when the name differs or any argument is given; false makes Bukkit send the
		// command's usage text.
		return false;
	}
		
	
}
