/*
 * Plugin entry point. On enable it connects the kit and createkit commands to their executors and
 * builds the one PlayerCooldown store that both reach through the static getter.
 */
package com.jaltetro.Cleo17;

import com.jaltetro.Cleo17.commands.CommandCreateKit;
import com.jaltetro.Cleo17.commands.CommandKit;
import com.jaltetro.Cleo17.utils.PlayerCooldown;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static PlayerCooldown pCooldown;
	
	public void onEnable(){		
		this.getCommand("kit").setExecutor(new CommandKit());
		this.getCommand("createkit").setExecutor(new CommandCreateKit());
		
		// Set after registration, but commands only run once onEnable has returned, so the getter
		// is no longer null by then.
		pCooldown = new PlayerCooldown(this);	
	}
	
	public void onDisable(){
		
	}
	
	public static PlayerCooldown getPlayerCooldown(){		
		return pCooldown;
	}
}
