// Stand-in for the Minecraft server (not the real one): a player's ping in milliseconds.
package net.minecraft.server.v1_10_R1;

public class EntityPlayer {
	public int ping;
}
