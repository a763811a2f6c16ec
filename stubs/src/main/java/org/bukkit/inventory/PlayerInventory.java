// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * A class here, while Bukkit's PlayerInventory is an interface.
 */
public class PlayerInventory{
	private ItemStack helmet;
	private ItemStack hand = new ItemStack(Material.AIR);
	public ItemStack getHelmet(){
		return helmet;
	}
	public void setHelmet(ItemStack item){
		helmet = item == null || item.getType() == Material.AIR ? null : item;
	}
	public ItemStack getItemInHand(){
		return hand;
	}
	public void setItemInHand(ItemStack item){
		hand = item == null ? new ItemStack(Material.AIR) : item;
	}
}
