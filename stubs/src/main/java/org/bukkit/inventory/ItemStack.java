// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	private Material type;
	private int amount;
	private byte data;
	public ItemStack(Material type){
		this(type, 1);
	}
	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}
	public Material getType(){
		return type;
	}
	public void setType(Material type){
		this.type = type;
	}
	public int getAmount(){
		return amount;
	}
	public int getTypeId(){
		// This stub gives the enum position, not Bukkit's numeric item id.
		return type.ordinal();
	}
	public byte getData(){
		return data;
	}
	public void setData(byte data){
		this.data = data;
	}
	@Override
	public boolean equals(Object other){
		if(other instanceof ItemStack){
			ItemStack stack = (ItemStack) other;
			return type == stack.type && amount == stack.amount && data == stack.data;
		}
		return false;
	}
	@Override
	public String toString(){
		return amount + " " + type;
	}
}
