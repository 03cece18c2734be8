/*
 * Holds static references to the plugin and its API object, set when the plugin enables, and reads
 * ban-length from Manager's config.
 */
package me.fenvenia.API;

import me.fenvenia.Main.DeathBans;
import me.fenvenia.Other.Manager;

public class DBApi {

	public static DeathBans dbinstance;
	public static DBApi instance;

	public static int getBanLength() {
		return Manager.getConfig().getInt("ban-length");
	}

}
