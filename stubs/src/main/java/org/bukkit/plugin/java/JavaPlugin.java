// Stand-in for the Bukkit API (not the real one): a plug-in's main class, loaded by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private ClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;

	/** Reads plugin.yml from the loader and makes its main class, with the commands it declares; data goes to pluginsFolder/name. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.loader = loader;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of());
		commands.forEach((name, command) -> plugin.commands.put(name, new PluginCommand(name, command.get("usage"), plugin)));
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	@Override
	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}

	@Override
	public FileConfiguration getConfig() {
		// Only the data folder's config.yml is read here; Bukkit's JavaPlugin also sets the jar's
		// config.yml as defaults, so in this stub a path the file lacks makes getInt, getLong and
		// getStringList give 0 or an empty list instead of the jar's value.
		if (config == null) config = FileConfiguration.load(new File(dataFolder, "config.yml"));
		return config;
	}

	/** Copies the jar's config.yml into the data folder, unless one is there already. */
	@Override
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		try (InputStream in = loader.getResourceAsStream("config.yml")) {
			if (in == null) throw new IllegalArgumentException("The jar holds no config.yml");
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
