// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File folder;
	private FileConfiguration config;

	public void init(Server server, File folder) {
		this.server = server;
		this.folder = folder;
	}

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return folder;
	}

	public FileConfiguration getConfig() {
		File f = new File(folder, "config.yml");
		if (config == null) {
			// Uses the file or the bundled resource, never both; Bukkit layers the resource
			// underneath as defaults.
			config = f.exists() ? YamlConfiguration.loadConfiguration(f)
					: YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(folder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
