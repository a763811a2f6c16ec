// Bukkit stand-in
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public class PluginManager{
	/**
	 * This stub registers nothing; Bukkit would dispatch events to the listener.
	 */
	public void registerEvents(Listener listener, Object plugin){
	}
}
