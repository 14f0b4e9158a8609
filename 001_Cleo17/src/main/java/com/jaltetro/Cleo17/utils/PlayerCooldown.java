/*
 * Keeps kits and per-player claim times in the plugin's config.yml and writes the file after each
 * change. The constructor creates the data folder and the default config if needed; later calls go
 * through plugin.getConfig(). Kit data lives under "kit.<name>", with an empty "kits.<name>"
 * section as the existence marker, and claims live under "players.<uuid>.<kit>" as epoch seconds.
 * Availability and remaining time both compare the stored claim plus the kit cooldown with the
 * current second.
 */
package com.jaltetro.Cleo17.utils;

import com.jaltetro.Cleo17.Main;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlayerCooldown {
	
	Plugin plugin;
	File file;
		
	public PlayerCooldown(Main plugin){
		this.plugin = plugin;
		
		try{
			if (!plugin.getDataFolder().exists()) 
		      plugin.getDataFolder().mkdirs();
			
			this.file = new File(plugin.getDataFolder(), "config.yml");
		    
		    if (!this.file.exists()){
		        plugin.getLogger().info("Config.yml not found, Creating Config!");
		        plugin.saveDefaultConfig();
		    }
		    else {
		        plugin.getLogger().info("Config.yml was found, Loading Config!");
		    }
		} catch(Exception e){
			e.printStackTrace();
		}
		
		loadSettings();
		
	}
	
	private void loadSettings(){
		
	}
	
	public void setCooldown(Player p, String kitName){
		// Stores whole seconds since the epoch; for example, 1234567 ms becomes 1234.
		plugin.getConfig().set("players."+p.getUniqueId().toString()+"."+kitName, (new Date().getTime()) / 1000L );
		
		try {
			plugin.getConfig().save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public long getCooldown(Player p, String kitName){
		long cooldown = 0;		
		String path = "players."+p.getUniqueId().toString()+"."+kitName;

		// A player who never claimed the kit gets 0, so claim plus cooldown lies in the past and
		// the kit is available.
		if (plugin.getConfig().isSet(path))	cooldown = plugin.getConfig().getLong(path);	
		
		return cooldown;
	}
	
	public boolean kitAval(Player p, String kitName) {
		
		long currentTime = (new Date().getTime()) / 1000L;
		long cooldownTime = getCooldown(p, kitName) + getKitCooldown(kitName);
	
		// With a claim at 1000 and a 60 second cooldown, the kit is available again from second 1060.
		if(currentTime >= cooldownTime) return true;	
		return false;
	}
   
	/**
	 * Reads "kit.<name>.kit_cooldown", where createKit stores it; a missing value gives 0.
	 */
	private int getKitCooldown(String kitName) {
		return plugin.getConfig().getInt("kit."+kitName+".kit_cooldown");
	}
	
	public Integer getRemainingTime(Player p, String kitName) {
		long currentTime = (new Date().getTime()) / 1000L;
		long cooldownTime = getCooldown(p, kitName) + getKitCooldown(kitName);
		
		// For example, with a claim at 1000, a cooldown of 60 and now at 1045, this returns 15.
		return (int)(cooldownTime - currentTime);
	}

	public boolean kitExists(String kitName) {
		if(plugin.getConfig().isConfigurationSection("kits."+kitName)){
			return true;
		} else {
			return false;
		}
	}

	public void createKit(String kitName, Integer kitCooldown, List<String> serializedKit) {
		// This empty section under "kits." is what kitExists checks, while the kit's values go
		// under "kit.".
		plugin.getConfig().createSection("kits."+kitName);
		plugin.getConfig().set("kit."+kitName+".command", kitName);
		plugin.getConfig().set("kit."+kitName+".kit_cooldown", kitCooldown);		
		plugin.getConfig().set("kit."+kitName+".inventory", serializedKit);
		
		try {
			plugin.getConfig().save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public List<String> getKitInventory(String kitName) {
		return plugin.getConfig().getStringList("kit."+kitName+".inventory");
	}
}
