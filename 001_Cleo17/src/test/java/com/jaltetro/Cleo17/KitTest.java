/*
 * Drives the kit plug-in by commands: each test builds a Server in a fresh temporary folder, loads
 * the plug-in that plugin.yml on the test class path names, and joins Bob and Alice, who holds
 * five stone and two wool of durability 14. Checks read the newest line a sender received or
 * compare inventories printed as item lists.
 */
package com.jaltetro.Cleo17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KitTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private JavaPlugin plugin;
	private CraftPlayer alice, bob;

	@Before
	public void start() throws Exception {
		// The rule gives each test an empty folder, so no kit or cooldown carries over; the
		// restart test calls start() again on purpose, reusing that folder's saved files.
		server = new Server(folder.getRoot());
		plugin = server.load(getClass().getClassLoader());
		alice = server.join("Alice", 0);
		bob = server.join("Bob", 0);
		alice.getInventory().addItem(new ItemStack(Material.STONE, 5, (short) 0), new ItemStack(Material.WOOL, 2, (short) 14));
	}

	private String run(Server.Sender sender, String command) {
		server.dispatch(sender, command);
		// Only the newest message is returned, so a command that sends nothing yields an older
		// one, and a sender with no messages throws.
		return sender.received.get(sender.received.size() - 1);
	}

	private String inventory(CraftPlayer player) {
		return Arrays.toString(Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).toArray());
	}

	@Test
	public void aKitMadeByOnePlayerReachesAnotherOncePerCooldown() {
		assertTrue(new File(folder.getRoot(), "plugins/SimpleKitsPlus/config.yml").exists());
		assertEquals("[SimpleKitsPlus] Kit,starter was created with a cooldown of 60 seconds.", run(alice, "/createkit Starter 60"));
		assertEquals("[SimpleKitsPlus] You have recieved the kit starter!", run(bob, "/kit Starter"));
		assertEquals(inventory(alice), inventory(bob));

		String refused = run(bob, "/kit Starter");
		// Either count passes because a whole second may tick over between the two commands.
		assertTrue(refused, refused.matches("\\[SimpleKitsPlus\\] Your kit, starter, is on cooldown for (59|60) seconds\\."));
		assertEquals(inventory(alice), inventory(bob));

		// Backdates Bob's last use by exactly 60 seconds, which must count as expired; it reaches
		// the plug-in because getConfig hands out one cached object.
		plugin.getConfig().set("players." + bob.getUniqueId() + ".starter", System.currentTimeMillis() / 1000 - 60);
		run(bob, "/kit Starter");
		assertEquals("[STONE x 5, durability 0, WOOL x 2, durability 14, STONE x 5, durability 0, WOOL x 2, durability 14]", inventory(bob));
	}

	@Test
	public void aRestartedServerKeepsKitsAndCooldowns() throws Exception {
		run(alice, "/createkit starter 60");
		run(bob, "/kit starter");
		server.stop();
		start();
		assertTrue(run(bob, "/kit starter").contains("is on cooldown"));
		assertEquals("[SimpleKitsPlus] You have recieved the kit starter!", run(alice, "/kit starter"));
	}

	@Test
	public void wrongCallsAreAnswered() {
		assertEquals("[SimpleKitsPlus] That kit does not Exist.", run(bob, "/kit nothing"));
		assertEquals("/createkit <kit name> <cooldown in seconds>", run(alice, "/createkit starter"));
		assertEquals("/kit <kit name>", run(bob, "/kit"));
		// Without a slash the line still runs; the console gets the refusal and then the usage, so
		// the plug-in returned false.
		server.dispatch(server.console, "kit starter");
		assertEquals(Arrays.asList("[SimpleKitsPlus] You must be a Player to equip a kit", "/kit <kit name>"), server.console.received);
	}
}
