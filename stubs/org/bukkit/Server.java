// Stand-in for the Minecraft server: loads the plugin that plugin.yml names, enables it, passes events.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Returns the server itself, whose sendMessage only prints to standard output; Bukkit returns
	 * a separate console sender.
	 */
	public Server getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static JavaPlugin load(File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugins.mkdir();
		p.init(new Server(), new File(plugins, (String) yml.get("name")));
		p.onEnable();
		return p;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin p = load(new File("plugins"));
		for (String a : args) {
			String[] s = a.split(":");
			p.getServer().getPluginManager().callEvent(new PlayerDeathEvent(new Player(s[0], Arrays.copyOfRange(s, 1, s.length))));
		}
	}
}
