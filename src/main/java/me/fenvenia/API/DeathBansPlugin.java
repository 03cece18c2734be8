/*
 * Static helpers return the DeathBans and DBApi instances kept in DBApi's static fields, or build
 * a new DeathBans.
 */
package me.fenvenia.API;

import me.fenvenia.Main.DeathBans;

import org.bukkit.plugin.Plugin;

public abstract class DeathBansPlugin implements Plugin {

	public static DeathBans getInstance() {
		return DBApi.dbinstance;
	}

	public static DeathBans newInstance() {
		return new DeathBans();
	}

	public static DBApi getApi() {
		return DBApi.instance;
	}

}
