/*
 * Computes a player's ban length by checking the keys under the config's "perms" section in order
 * and subtracting the first held permission's configured reduction.
 */
package me.fenvenia.DeathBansRevamped;

import java.util.Set;

import me.fenvenia.API.DBApi;
import me.fenvenia.Other.Manager;

import org.bukkit.entity.Player;

public class PermissionsManager {
	
	/**
	 * Loaded once when the class loads, holding only the direct child keys of "perms", which are
	 * checked as permission nodes.
	 */
	private static Set<String> permissionKeys = Manager.getConfig().getConfigurationSection("perms").getKeys(false);
	
	public PermissionsManager() {
		if (permissionKeys == null) {
			permissionKeys = Manager.getConfig().getConfigurationSection("perms").getKeys(false);
		}
	}
	
	// Ban length reduced by the first configured permission the player holds, converted to seconds
	public static int getLessenedBanLength(Player player) {
		for (String perm : permissionKeys) {
			if (player.hasPermission(perm)) {
				String timeframe = Manager.getConfig().getString("perms." + perm + ".timeframe");
				// An unrecognised timeframe keeps the multiplier at 0, so nothing is subtracted.
				int multiplier = 0;
				if (timeframe.equalsIgnoreCase("second")) {
					multiplier = 1;
				} else if (timeframe.equalsIgnoreCase("minute")) {
					multiplier = 60;
				} else if (timeframe.equalsIgnoreCase("hour")) {
					multiplier = 60 * 60;
				} else if (timeframe.equalsIgnoreCase("day")) {
					multiplier = 60 * 60 * 24;
				}
				// For example, timeframe "hour" with lessened-banlength 2 subtracts 2 × 3600 =
				// 7200 from ban-length.
				return Manager.getConfig().getInt("ban-length") - (Manager.getConfig().getInt("perms." + perm 
						+ ".lessened-banlength") * multiplier);
			}
		}
		// Reached when the player holds none of the keys or the set is empty.
		return DBApi.getBanLength();
	}
}
