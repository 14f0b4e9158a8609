// Stand-in for the Bukkit API (not the real one): only what the plug-ins call.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	File getDataFolder();

	Logger getLogger();

	FileConfiguration getConfig();

	void saveDefaultConfig();
}
