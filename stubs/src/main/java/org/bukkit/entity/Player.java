// Stand-in for the Bukkit API (not the real one): only what the plug-ins call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	UUID getUniqueId();

	PlayerInventory getInventory();
}
