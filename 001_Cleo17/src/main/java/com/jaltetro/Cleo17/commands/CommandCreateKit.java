/*
 * Handles /createkit <name> <seconds>. It turns the player's current inventory into a list of item
 * strings and stores that list, with the cooldown, as a named kit in the shared PlayerCooldown
 * config. It then tells the player the result. A wrong argument count or a non-player sender
 * returns false.
 */
package com.jaltetro.Cleo17.commands;

import com.jaltetro.Cleo17.Main;
import com.jaltetro.Cleo17.utils.ItemHandler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CommandCreateKit implements CommandExecutor {

	public String chatPrefix = ChatColor.GRAY + "[" + ChatColor.RED + "SimpleKitsPlus" + ChatColor.GRAY + "] " + ChatColor.AQUA;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String rawCommand, String[] args) {
		// Exactly two arguments are needed: the kit name and the cooldown in seconds.
		if(args.length!=2) return false; 
		
		if(!(sender instanceof Player)) return false;
		
		Player p = (Player)sender;
		
		// Lowercased so that /kit, which normalises names the same way, finds the kit.
		String kitName = args[0].toLowerCase().replace(" ", "");
		// A non-numeric second argument returns false, so Bukkit shows the usage.
		Integer cooldown;
		try {
			cooldown = Integer.valueOf(args[1]);
		} catch (NumberFormatException e) {
			return false;
		}
		
		List<String> serializedKit = getKit(p.getInventory());
		
		
		Main.getPlayerCooldown().createKit(kitName, cooldown, serializedKit);
		
		p.sendMessage(this.chatPrefix + ChatColor.GREEN + "Kit," + ChatColor.GOLD + kitName + ChatColor.GREEN + " was created with a cooldown of " + ChatColor.GOLD + cooldown + ChatColor.GREEN + " seconds.");
		
		return true;
	}
	
	/**
	 * getContents gives null for empty slots, and those are skipped. The list therefore holds only
	 * filled slots, in slot order, which is the order /kit adds them back.
	 */
	private List<String> getKit(PlayerInventory inventory) {
		List<String> serializedKit = new ArrayList<String>();
		
		for(ItemStack item : inventory.getContents()) {
			if(item != null) {
				serializedKit.add(ItemHandler.toString(item));
			}
		}
		
		return serializedKit;
	}
	
}
