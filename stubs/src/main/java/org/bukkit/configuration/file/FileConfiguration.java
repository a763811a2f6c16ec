// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.Properties;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class FileConfiguration extends Properties{
	public FileConfiguration options(){
		return this;
	}
	public boolean copyDefaults(){
		return false;
	}
	public void set(String key, Object stack){
		ItemStack item = (ItemStack) stack;
		// This stub keeps only type and amount; Bukkit saves the whole stack.
		setProperty(key, item.getType() + " " + item.getAmount());
	}
	public ItemStack getItemStack(String key){
		if(!containsKey(key)){
			return null;
		}
		String[] parts = getProperty(key).split(" ");
		return new ItemStack(Material.valueOf(parts[0]), Integer.parseInt(parts[1]));
	}
}
