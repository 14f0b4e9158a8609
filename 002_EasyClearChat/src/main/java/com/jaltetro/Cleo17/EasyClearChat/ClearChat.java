/*
 * Adds four chat-clearing commands to a Bukkit server, all routed through the single onCommand
 * override, which picks a branch by command name. Each branch acts only when no arguments are
 * given. It then checks a per-command permission, and either refuses or sends blank lines that
 * push older chat out of view before a short notice. /clearchat and /clearschat broadcast to every
 * player, /clearpchat writes only to the sender, and /clearchathelp prints a command list.
 */
package com.jaltetro.Cleo17.EasyClearChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin {

	/**
	 * Only logs to the console when the plugin is enabled; no state is prepared here, and the
	 * commands need none.
	 */
	public void onEnable() {
		Bukkit.getConsoleSender()
				.sendMessage(
						ChatColor.AQUA + "[EasyClearChat] Has been "
								+ ChatColor.RED + "Enabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		// Names are compared case-insensitively, and each branch runs only with zero arguments;
		// any argument skips to the final return false.
		if (cmd.getName().equalsIgnoreCase("clearchathelp")) {
			if (args.length == 0) {
				// The permission is checked before any output, so a refused sender gets only the
				// refusal, and returning true keeps Bukkit from also printing usage text.
				if (!sender.hasPermission("easychat.clearchathelp")) {
					sender.sendMessage(ChatColor.GRAY + "[]:" + ChatColor.RED
							+ " You do not have Permission to use this Command!");
					return true;
				}
				// Sends a single blank line, separating the help block from earlier chat.
				for (int x = 0; x < 1; x++) {
					sender.sendMessage("");
				}
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED
						+ ":" + ChatColor.DARK_GRAY + "]" + ChatColor.RED
						+ "EasyClearChat" + ChatColor.DARK_GRAY + "["
						+ ChatColor.RED + ":" + ChatColor.DARK_GRAY + "]");
				// Entries are drawn in the same order as the branches below, with a separator line
				// between them.
				sender.sendMessage(ChatColor.AQUA
						+ "/clearchat"
						+ ChatColor.BLACK
						+ "-[:]-"
						+ ChatColor.RED
						+ "Clear the chat (Shows who cleared chat)");
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED
						+ ":" + ChatColor.DARK_GRAY + "]" + "---"
						+ ChatColor.DARK_GRAY + "[" + ChatColor.RED + ":"
						+ ChatColor.DARK_GRAY + "]");
				sender.sendMessage(ChatColor.GREEN
						+ "/clearschat"
						+ ChatColor.BLACK
						+ "-[:]-"
						+ ChatColor.RED
						+ "Clear the chat (Doesn't Show who cleared chat)");
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED
						+ ":" + ChatColor.DARK_GRAY + "]" + "---"
						+ ChatColor.DARK_GRAY + "[" + ChatColor.RED + ":"
						+ ChatColor.DARK_GRAY + "]");
				sender.sendMessage(ChatColor.DARK_PURPLE + "/clearpchat"
						+ ChatColor.BLACK + "-[:]-" + ChatColor.RED
						+ "Clear your own chat");
				sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED
						+ ":" + ChatColor.DARK_GRAY + "]" + ChatColor.RED
						+ "EasyClearChat" + ChatColor.DARK_GRAY + "["
						+ ChatColor.RED + ":" + ChatColor.DARK_GRAY + "]");
				return true;
			}

		} else if (cmd.getName().equalsIgnoreCase("clearchat")) {
			if (args.length == 0) {
				if (!sender.hasPermission("easychat.clearchat")) {
					sender.sendMessage(ChatColor.DARK_GRAY + "[]:"
							+ ChatColor.RED
							+ " You do not have Permission to use this Command!");
					return true;
				}
				// push existing messages out of every player's view
				for (int x = 0; x < 100; x++) {
					Bukkit.broadcastMessage("");
				}

				// The announcement comes after the blank lines so it stays visible at the bottom,
				// and it names whoever ran the command.
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_GRAY + "[" + ChatColor.AQUA
								+ "ClearChat" + ChatColor.DARK_GRAY + "]"
								+ ChatColor.AQUA + " Chat has been Cleared by "
								+ ChatColor.RED + sender.getName()
								+ ChatColor.AQUA + "!");
				sender.sendMessage(ChatColor.DARK_GRAY + "[:]" + ChatColor.RED
						+ "Type " + ChatColor.GREEN + "/clearchathelp"
						+ ChatColor.RED + " to view the other Commands");
				return true;
			}

		} else if (cmd.getName().equalsIgnoreCase("clearpchat")) {
			if (args.length == 0) {
				if (!sender.hasPermission("easychat.clearpchat")) {
					sender.sendMessage(ChatColor.GRAY + "[]:" + ChatColor.RED
							+ " You do not have Permission to use this Command!");
					return true;
				}
				// push existing messages out of the sender's view only
				for (int x = 0; x < 150; x++) {
					sender.sendMessage("");
				}
				// The confirmation goes to the sender alone, matching the private clear above it.
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA
						+ "ClearPChat" + ChatColor.GRAY + "]" + ChatColor.GREEN
						+ " Your Chat has been Cleared!");
				return true;
			}

		} else if (cmd.getName().equalsIgnoreCase("clearschat")) {

			if (args.length == 0) {
				if (!sender.hasPermission("easychat.clearschat")) {
					sender.sendMessage(ChatColor.DARK_GRAY + "[]:"
							+ ChatColor.RED
							+ " You do not have Permission to use this Command!");
					return true;
				}
				// Clears for everyone just like /clearchat, but the broadcast below leaves out the
				// sender's name.
				for (int x = 0; x < 100; x++) {
					Bukkit.broadcastMessage("");
				}
				Bukkit.getServer().broadcastMessage(
						ChatColor.DARK_GRAY + "[" + ChatColor.AQUA
								+ "ClearChat" + ChatColor.DARK_GRAY + "]"
								+ ChatColor.AQUA + " Chat has been Cleared.");
				// The hint reaches only the sender, after the public broadcast.
				sender.sendMessage(ChatColor.DARK_GRAY + "[:]" + ChatColor.RED
						+ "Type " + ChatColor.GREEN + "/clearchathelp"
						+ ChatColor.RED + " to view the other Commands");
				return true;
			}
		}
		// Reached when arguments were given or no name matched; false makes Bukkit show the
		// command's usage message.
		return false;
	}
}
