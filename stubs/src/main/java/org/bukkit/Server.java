// Stand-in for the Bukkit server (not the real one): loads plug-in jars by their plugin.yml, enables them,
// and runs commands typed on standard input as the console or as a player (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	/** The console or a player: prints each message it receives as "[NAME] text", colour codes removed, and keeps it. */
	public static class Sender implements CommandSender {
		private final String name;
		public boolean op;
		public final List<String> received = new ArrayList<>();

		public Sender(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			String text = message.replaceAll(ChatColor.COLOR_CHAR + ".", "");
			received.add(text);
			System.out.println("[" + name + "] " + text);
		}

		/**
		 * Any node is granted exactly when the sender is an operator, unlike Bukkit, where each
		 * permission's default decides.
		 */
		@Override
		public boolean hasPermission(String node) {
			return op;
		}

		@Override
		public String getName() {
			return name;
		}
	}

	public final Sender console = new Sender("CONSOLE");
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final File folder;

	/** A server whose plug-ins keep their data under folder/plugins. */
	public Server(File folder) {
		this.folder = folder;
		console.op = true;
		Bukkit.server = this;
	}

	/** Loads the plug-in whose plugin.yml the loader holds, and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(loader, new File(folder, "plugins"));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	/** A player comes online, not an operator. */
	public CraftPlayer join(String name, int ping) {
		CraftPlayer player = new CraftPlayer(name, ping);
		players.put(name, player);
		return player;
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	/** Runs a command line, with or without its leading slash, as the sender. */
	public void dispatch(Sender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command == null) continue;
			try {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				e.printStackTrace(System.out);
			}
			return;
		}
		sender.sendMessage("Unknown command");
	}

	public void stop() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	/** Arguments: plug-in jars. Then reads console lines until "stop" or the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		for (String jar : args)
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop");) {
			String[] w = line.split(" +");
			try {
				switch (w[0]) {
				case "join" -> server.join(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
				case "op" -> server.players.get(w[1]).op = true;
				case "give" -> server.players.get(w[1]).getInventory().addItem(
						new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1, (short) 0));
				case "inventory" -> {
					ItemStack[] slots = server.players.get(w[1]).getInventory().getContents();
					for (int i = 0; i < slots.length; i++) if (slots[i] != null) System.out.println(i + ": " + slots[i]);
				}
				default -> {
					if (w.length > 1 && w[1].startsWith("/") && server.players.containsKey(w[0]))
						server.dispatch(server.players.get(w[0]), line.substring(w[0].length()).trim());
					else server.dispatch(server.console, line);
				}
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.stop();
	}
}
