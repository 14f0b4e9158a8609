/*
 * Handles /kit <name> for players. It checks that the kit exists, then asks PlayerCooldown whether
 * the player's cooldown has passed. If it has, each stored item string is turned back into an
 * ItemStack and added to the inventory, and the claim time is recorded. Otherwise the player is
 * shown the remaining seconds.
 */
package com.jaltetro.Cleo17.commands;

import com.jaltetro.Cleo17.Main;
import com.jaltetro.Cleo17.utils.ItemHandler;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandKit implements CommandExecutor {
	public String chatPrefix = ChatColor.GRAY + "[" + ChatColor.RED + "SimpleKitsPlus" + ChatColor.GRAY + "] " + ChatColor.AQUA;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String rawCommand, String[] args) {
		if(args.length < 1) return false;

		// Lowercased with spaces dropped, the same key that kit creation stores.
		String kitName = args[0].toLowerCase().replace(" ", "");
		
		// Non-player senders get a message and false, so Bukkit also shows the usage.
		if(sender instanceof Player) {		
			Player p = (Player)sender; 
			
			if (Main.getPlayerCooldown().kitExists(kitName)) {
				giveKit(p, kitName);
			} else {
				sender.sendMessage(chatPrefix + "That kit does not Exist.");
			}
			
			// Returns true even for an unknown kit, so no usage line follows the message.
			return true;
		}
		
		sender.sendMessage(this.chatPrefix + "You must be a Player to equip a kit");
		return false;
	}
	
	private void giveKit(Player p, String kitName) {
		boolean kitAval = Main.getPlayerCooldown().kitAval(p, kitName);
		
		if(kitAval) {
			List<String> kitInventory = Main.getPlayerCooldown().getKitInventory(kitName);
			
			for (String s : kitInventory) {
				ItemStack i = ItemHandler.fromString(s);
				p.getInventory().addItem(i);
			}
			
			p.sendMessage(chatPrefix + "You have recieved the kit " + ChatColor.GOLD + kitName + ChatColor.GREEN + "!");
			// The cooldown starts only after the items are given; a refused claim leaves the
			// stored time unchanged.
			Main.getPlayerCooldown().setCooldown(p, kitName);
		} else {
			p.sendMessage(chatPrefix + "Your kit, " + ChatColor.DARK_PURPLE + kitName + ChatColor.RED + ", is on cooldown for " + ChatColor.GREEN + Main.getPlayerCooldown().getRemainingTime(p, kitName) + " seconds.");
		}
	}

}
