// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	/**
	 * This stub names the folder after the class, where Bukkit uses the plugin name from
	 * plugin.yml.
	 */
	private File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;
	public void onEnable(){
	}
	public void onDisable(){
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
	public Logger getLogger(){
		return Logger.getLogger(getClass().getSimpleName());
	}
	public Server getServer(){
		return new Server();
	}
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			if(configFile.exists()){
				try(FileReader in = new FileReader(configFile)){
					config.load(in);
				} catch(IOException e){
					throw new RuntimeException(e);
				}
			}
		}
		return config;
	}
	public void saveConfig(){
		configFile.getParentFile().mkdirs();
		try(PrintWriter out = new PrintWriter(configFile)){
			for(String key : getConfig().stringPropertyNames()){
				// Bukkit writes YAML; this stub writes plain key: value lines that Properties.load
				// reads back.
				out.println(key + ": " + getConfig().getProperty(key));
			}
		} catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
