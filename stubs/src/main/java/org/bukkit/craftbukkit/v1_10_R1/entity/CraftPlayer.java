// Stand-in for the CraftBukkit server (not the real one): every player the stand-in server makes is one.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer extends Server.Sender implements Player {
	private final EntityPlayer handle = new EntityPlayer();
	private final PlayerInventory inventory = new PlayerInventory();

	public CraftPlayer(String name, int ping) {
		super(name);
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}
}
