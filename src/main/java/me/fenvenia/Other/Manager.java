/*
 * Holds the plugin's YAML files for bans, lives, ban times and config as static state shared by
 * every caller. setup must run first: it creates the data folder and any missing files, then loads
 * each into a FileConfiguration that the getters return. saveCustomConfig writes the three data
 * files back, and reset empties only the bans file.
 */
package me.fenvenia.Other;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Manager {

	private static Plugin plugin;
	private static File bansf;
	private static File livesf;
	private static File datesf;
	private static File configf;

	private static FileConfiguration bans;
	private static FileConfiguration lives;
	private static FileConfiguration dates;
	private static FileConfiguration config;


	public static void setup(Plugin p) 
	{
		p.getServer().getConsoleSender().sendMessage("§f[§cDeathBans SetUp§f] §eSetup of DeathBans started.");
		if(p.getDataFolder() == null || !p.getDataFolder().exists()) 
		{
			p.getDataFolder().mkdir();
		}
		System.out.println("Setup of DeathBans 25% complete.");
		bansf = new File(p.getDataFolder(), "bans.yml");
		livesf = new File(p.getDataFolder(), "lives.yml");
		datesf = new File(p.getDataFolder(), "bantimes.yml");
		configf = new File(p.getDataFolder(), "config.yml");
		System.out.println("Setup of DeathBans 50% complete.");
		try 
		{

			// A missing config.yml is filled with the plugin's bundled defaults, so the config
			// loaded below is not empty.
			if(!configf.exists())
			{
				p.getConfig().options().copyDefaults(true);
				p.saveConfig();
			}
			if(!bansf.exists()) 
			{
				bansf.createNewFile();
			}
			if(!livesf.exists()) 
			{
				livesf.createNewFile();
			}
			if(!datesf.exists()) 
			{
				datesf.createNewFile();
			}
		} catch (IOException e) 
		{
			e.printStackTrace();	
		}
		System.out.println("Setup of DeathBans 75% complete.");

		bans = YamlConfiguration.loadConfiguration(bansf);
		lives = YamlConfiguration.loadConfiguration(livesf);
		dates = YamlConfiguration.loadConfiguration(datesf);
		// This is a separate copy read from disk, not the plugin's own getConfig() object, and
		// saveCustomConfig never writes it back.
		config = YamlConfiguration.loadConfiguration(configf);
		p.getServer().getConsoleSender().sendMessage("§f[§cDeathBans SetUp§f] §eSetup of DeathBans complete.");
		saveCustomConfig();
	}

	/**
	 * All three saves share one try block, so an exception on one skips the ones after it.
	 */
	public static void saveCustomConfig() 
	{ 
		try 
		{
			bans.save(bansf);
			lives.save(livesf);
			dates.save(datesf);
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
	}

	public static FileConfiguration getBans() 
	{
		return bans;
	}
	public static FileConfiguration getLives()
	{
		return lives;
	}
	public static FileConfiguration getDates()
	{
		return dates;
	}
	public static FileConfiguration getConfig()
	{
		return config;
	}

	/**
	 * Deletes and recreates bans.yml, then reloads the empty file; lives and ban times stay
	 * untouched.
	 */
	public static void reset() 
	{
		try 
		{
			bansf.delete();
			bansf.createNewFile();
			bans = YamlConfiguration.loadConfiguration(bansf);
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
	}

}
