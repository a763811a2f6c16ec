// Bukkit stand-in
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender{
	private String name;
	private String[] permissions;
	private PlayerInventory inventory = new PlayerInventory();
	private boolean sneaking;
	public Player(String name, String... permissions){
		this.name = name;
		this.permissions = permissions;
	}
	public String getName(){
		return name;
	}
	public boolean hasPermission(String permission){
		// This stub checks only the names given to the constructor; Bukkit also grants permissions
		// through defaults and operator status.
		return Arrays.asList(permissions).contains(permission);
	}
	public boolean isSneaking(){
		return sneaking;
	}
	public void setSneaking(boolean sneaking){
		this.sneaking = sneaking;
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public ItemStack getItemInHand(){
		return inventory.getItemInHand();
	}
	public void setItemInHand(ItemStack item){
		inventory.setItemInHand(item);
	}
	@Override
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
