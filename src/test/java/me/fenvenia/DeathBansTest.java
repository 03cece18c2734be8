/*
 * JUnit tests that load the plugin through the stub server into a fresh temporary folder before
 * each test, then drive it by firing death events and reading back the YAML files it saves. They
 * cover the files and static API set at enable, the permission-lessened ban length, the saved ban
 * and expiry, cancellation by another listener, and Manager.reset.
 */
package me.fenvenia;

import static org.junit.Assert.*;

import java.io.File;

import me.fenvenia.API.DeathBansPlugin;
import me.fenvenia.DeathBansRevamped.PermissionsManager;
import me.fenvenia.Events.PlayerDeathbannedEvent;
import me.fenvenia.Other.Manager;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeathBansTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// The data folder lands inside the per-test temporary directory, so no test sees another's
		// saved files.
		plugin = Server.load(tmp.getRoot());
	}

	void die(String name) {
		// Goes through the stub manager, which reaches the plugin's onDeath because enable
		// registered it.
		plugin.getServer().getPluginManager().callEvent(new PlayerDeathEvent(new Player(name)));
	}

	String saved(String file, String name) {
		// Reads from disk, so a value only shows once Manager has saved it; a stored boolean comes
		// back as the string "true".
		return YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), file)).getString(name);
	}

	@Test
	public void enableWritesFilesAndSetsApi() {
		assertEquals(4, plugin.getDataFolder().list().length);
		assertSame(plugin, DeathBansPlugin.getInstance());
		assertNotNull(DeathBansPlugin.getApi());
		assertNotSame(plugin, DeathBansPlugin.newInstance());
	}

	@Test
	public void permissionLessensBan() {
		// The vip permission on the stub player is what turns 3600 seconds into 1800.
		assertEquals(1800, PermissionsManager.getLessenedBanLength(new Player("bob", "vip")));
		assertEquals(3600, PermissionsManager.getLessenedBanLength(new Player("alice")));
	}

	@Test
	public void deathSavesBan() {
		long now = System.currentTimeMillis();
		die("alice");
		assertEquals("true", saved("bans.yml", "alice"));
		// alice has no vip, so expiry is about now plus 3600 s times 1000; the 1000 ms delta
		// allows for the time the save takes.
		assertEquals(now + 3600000, Long.parseLong(saved("bantimes.yml", "alice")), 1000);
	}

	@Test
	public void cancelledDeathbanIsNotSaved() {
		// onDeath fires PlayerDeathbannedEvent through this same manager and checks isCancelled
		// only after every handler has run, so registering here is enough.
		plugin.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void cancel(PlayerDeathbannedEvent e) {
				e.setCancelled(true);
			}
		}, plugin);
		die("alice");
		// The stub's loadConfiguration throws on a missing file, so this relies on bans.yml
		// already existing after enable.
		assertNull(saved("bans.yml", "alice"));
	}

	@Test
	public void resetEmptiesBansInMemory() {
		die("alice");
		Manager.reset();
		assertNull(Manager.getBans().getString("alice"));
		assertNotNull(Manager.getDates().getString("alice"));
	}
}
