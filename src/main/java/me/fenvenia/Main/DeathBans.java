/*
 * Enables the plugin by publishing itself in static fields, letting Manager set up and registering
 * itself for player deaths. Each death fires a PlayerDeathbannedEvent; unless a listener cancels
 * it, the name is marked banned with an expiry time, both are saved and the player is kicked with
 * the event's reason.
 */
package me.fenvenia.Main;

import me.fenvenia.API.DBApi;
import me.fenvenia.DeathBansRevamped.PermissionsManager;
import me.fenvenia.Events.PlayerDeathbannedEvent;
import me.fenvenia.Other.Manager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathBans extends JavaPlugin implements Listener {

	public static DeathBans instance;
	public static String timeframe;

	public void onEnable() {
		instance = this;
		DBApi.dbinstance = this;
		DBApi.instance = new DBApi();
		Manager.setup(this);
		timeframe = getConfig().getString("timeframe");
		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		PlayerDeathbannedEvent event = new PlayerDeathbannedEvent(p);
		getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			Manager.getBans().set(p.getName(), true);
			// Expiry is now plus the permission-adjusted length in seconds, so 3600 seconds adds
			// 3600000 ms, the figure the test checks.
			Manager.getDates().set(p.getName(), System.currentTimeMillis() + PermissionsManager.getLessenedBanLength(p) * 1000L);
			Manager.saveCustomConfig();
			p.kickPlayer(event.getReason());
		}
	}

}
