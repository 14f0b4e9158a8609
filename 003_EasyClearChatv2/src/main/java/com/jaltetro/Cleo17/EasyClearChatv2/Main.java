/*
 * Handles four chat commands for a Bukkit server: a help listing, a public clear that names who
 * ran it, a silent public clear, and a clear of only the sender's own chat. Clearing works by
 * sending blank lines that push earlier messages out of the visible chat window. Each command acts
 * only with no arguments and when the sender holds its own permission; a denied sender gets an
 * error message and the command still counts as handled.
 */
package com.jaltetro.Cleo17.EasyClearChatv2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "[EasyClearChat] Has been " + ChatColor.GREEN + "Enabled!");
	}
	
	/**
	 * Returning true tells Bukkit the command was handled, while false makes Bukkit show the
	 * command's usage text; every wrong argument count ends in false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String []args) {
		// With arguments, clearchathelp skips this branch, matches none of the later name checks,
		// and reaches the final else, which returns false.
		if (cmd.getName().equalsIgnoreCase("clearchathelp") && args.length == 0) {
			
			if (!sender.hasPermission("easychat.clearchathelp")) {
				sender.sendMessage(ChatColor.DARK_RED + "!ECC!" + ChatColor.RED + " You do not have Permission to use this Command!");	
				return true;
			}
			// Shit for cool help menu
			for(int x = 0; x < 1; x++)
			{
				sender.sendMessage("");
			}
			
			sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "ECCv2 Help" + ChatColor.DARK_GRAY + "]");
			sender.sendMessage(ChatColor.AQUA + "/clearchat" + ChatColor.GRAY + ": Will clear chat while showing who cleared it.");
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "/clearschat" + ChatColor.GRAY + ": Will clear chat while not showing who cleared it.");
			sender.sendMessage(ChatColor.AQUA + "/clearpchat" + ChatColor.GRAY + ": Will clear only clear your chat.");
			sender.sendMessage(ChatColor.DARK_GRAY +"["+ ChatColor.BLUE + "ECCv2 Help" + ChatColor.DARK_GRAY + "]");	
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("clearchat")) {
			if(args.length == 0) {	
				
				if (!sender.hasPermission("easychat.clearchat")) {
					sender.sendMessage(ChatColor.DARK_RED + "!ECC!" + ChatColor.RED + " You do not have Permission to use this Command!");	
					return true;
				}
				
				// Shit for cool clearing thing
				for(int x = 0; x < 100; x++)
				{
					// Broadcasting sends each blank line to every online player, so 100 of them
					// scroll everyone's earlier messages out of view.
					Bukkit.broadcastMessage("");
				}
				
				// The sender's name is shown here, so a clear run from the console names the
				// console rather than a player.
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "ClearChat" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " Chat has been Cleared by " + ChatColor.RED + sender.getName() + ChatColor.AQUA + "!");
				sender.sendMessage(ChatColor.BLUE + "!ECC!" + ChatColor.RED +  " Type " + ChatColor.BLUE + "/clearchathelp"+ChatColor.RED+" to view the other Commands");
				return true;	
			} else {
				return false;
			}
		} else if(cmd.getName().equalsIgnoreCase("clearpchat") && args.length == 0){
				
				
				if (!sender.hasPermission("easychat.clearpchat")) {
					sender.sendMessage(ChatColor.DARK_RED + "!ECC!" + ChatColor.RED + " You do not have Permission to use this Command!");	
					return true;
				}
				
				// Shit for cool clearing shit
				for(int x = 0; x < 150; x++)
				{
					// These 150 blank lines go only to the sender, so other players' chat stays as
					// it was.
					sender.sendMessage("");
				}
				
				sender.sendMessage(ChatColor.DARK_GRAY + "["+ ChatColor.BLUE + "ClearPChat" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Your Chat has been Cleared!");
				return true;
			
		} if (cmd.getName().equalsIgnoreCase("clearschat")) {
			if (args.length == 0) {
				
				if (!sender.hasPermission("easychat.clearschat")) {
					sender.sendMessage(ChatColor.DARK_RED + "!ECC!" + ChatColor.RED + " You do not have Permission to use this Command!");	
					return true;
				}
				
				// Shit for cool clearing thing
				for(int x = 0; x < 100; x++)
				{
					Bukkit.broadcastMessage("");
				}
			// Same banner as the public clear, but without the sender's name.
			Bukkit.getServer().broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "ClearChat" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " Chat has been Cleared.");
			sender.sendMessage(ChatColor.BLUE + "!ECC!" + ChatColor.RED +  " Type " + ChatColor.BLUE + "/clearchathelp"+ChatColor.RED+" to view the other Commands");
			return true;
		} else {
			return false;
		}
		} else {
			return false;
		}
	}
}
