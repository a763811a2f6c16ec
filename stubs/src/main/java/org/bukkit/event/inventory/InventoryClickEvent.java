// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent{
	private Player whoClicked;
	private InventoryType.SlotType slotType;
	private ItemStack current;
	public InventoryClickEvent(Player whoClicked, InventoryType.SlotType slotType, ItemStack current){
		this.whoClicked = whoClicked;
		this.slotType = slotType;
		this.current = current;
	}
	/**
	 * Typed Player here, while Bukkit's getWhoClicked returns HumanEntity.
	 */
	public Player getWhoClicked(){
		return whoClicked;
	}
	public InventoryType.SlotType getSlotType(){
		return slotType;
	}
	public ItemStack getCurrentItem(){
		return current;
	}
}
