// Stand-in for Bukkit's Plugin interface.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Bukkit's Plugin declares many more methods.
 */
public interface Plugin {
	Server getServer();
	File getDataFolder();
	FileConfiguration getConfig();
	void saveConfig();
}
