package me.jalmeza.sheath;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Sheath extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable(){
		getLogger().info("<>>Sheath is enabled<<>");
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults();
	}
	@Override
	public void onDisable(){
		getLogger().info("<>>Sheath is diabled<<>");
		saveConfig();
	}
	
	//Unsheath a sword using right click
	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent event){
		Player p = event.getPlayer();
		//Get the player's inventory
		PlayerInventory pi = p.getInventory();
		//Determine if there is a helmet
		boolean empty;
		if(pi.getHelmet() == null){
			empty = true;
		} else{
			empty = false;
		}
			/* Unsheath a sword
			 * if p has permission "sheath.use"
			 * if the action is RIGHT_CLICK_BLOCK
			 * if the player is sneaking
			 * if a single lever is in the players helmet slot
			 * if the player clicked on a block with an empty hand
			 * then
			 * Set helmet slot to air change the item in the players hand to the one stored in the config with their name attached
			 */
			if(p.hasPermission("sheath.use")){
			if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
			if(p.isSneaking()){
			if(empty == false){
			// The amount must be exactly one here as well, matching the single lever placed by the
			// command.
			if(pi.getHelmet().equals(new ItemStack(Material.LEVER, 1))){
			// No item in the event means the player clicked with an empty hand.
			if(event.hasItem() == false){
				pi.setHelmet(new ItemStack(Material.AIR));
				pi.setItemInHand(this.getConfig().getItemStack(p.getName()));			
			}
			}
			}
			}
			}
			}
			
		
	}
	
	//Let go of the sheathed weapon upon player death
	@EventHandler
	public void onPlayerDeathEvent(PlayerDeathEvent event){
		Player p = event.getEntity();
		PlayerInventory pi = p.getInventory();
		List<ItemStack> drops = event.getDrops();
		
		//if the helmet slot contains a lever, which is only possible if the player is sheathed,
		//replace the dropped lever with a smaller lever stack if the stack is greater than 1, otherwise with air,
		//and add their sword back in to their drops
		if(pi.getHelmet() != null && pi.getHelmet().equals(new ItemStack(Material.LEVER, 1)) && drops.contains(new ItemStack(Material.LEVER))){
			int amount = drops.get(drops.lastIndexOf(new ItemStack(Material.LEVER))).getAmount();
			if(amount > 1){
				drops.set(drops.lastIndexOf(new ItemStack(Material.LEVER)), drops.get(drops.lastIndexOf(new ItemStack(Material.LEVER, amount - 1))));
			} else{
				drops.set(drops.lastIndexOf(new ItemStack(Material.LEVER)), new ItemStack(Material.AIR));
			}
			// The stored sword is added to the drops by reading the config; the entry itself stays
			// in place.
			drops.add(this.getConfig().getItemStack(p.getName()));
		}
	}
	
	//Sheathes the held sword, or unsheathes the stored one, when the command is used.
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("sheath")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				PlayerInventory pi = p.getInventory();
				//Define empty
				boolean empty;
				if(pi.getHelmet() == null){
					empty = true;
				} else{
					empty = false;
				}
				//Checking permission
				if(p.hasPermission("sheath.use")){
					if(empty == false){
						//Unsheath if the lever is worn and the hand is empty; refuse if a real helmet is worn
						if(pi.getHelmet().equals(new ItemStack(Material.LEVER, 1))){
							// Type id 0 is air, so this passes only when the hand is empty.
							if(pi.getItemInHand().getTypeId() == 0){
									pi.setHelmet(new ItemStack(Material.AIR));
									//Takes the itemstack from the config
									pi.setItemInHand(this.getConfig().getItemStack(p.getName()));
									return true;
							}
						} else if(pi.getHelmet().getType().equals(Material.LEATHER_HELMET) || pi.getHelmet().getType().equals(Material.IRON_HELMET) 
						|| pi.getHelmet().getType().equals(Material.GOLD_HELMET) || pi.getHelmet().getType().equals(Material.DIAMOND_HELMET) || pi.getHelmet().getType().equals(Material.CHAINMAIL_HELMET)){
							p.sendMessage("You can't sheath a weapon while wearing a helmet, trust me, it makes sense if you don't think about it");
							return true;
						}
					}
					// A worn item that is neither a single lever nor a listed helmet skips both
					// branches and ends at return false.
					if(empty){
						//Puts a lever in the helmet slot and stores the held sword in the config
						//with the player's name as the "key"
						if(p.getItemInHand().getType().equals(Material.WOOD_SWORD) || p.getItemInHand().getType().equals(Material.STONE_SWORD) 
						|| p.getItemInHand().getType().equals(Material.IRON_SWORD) || p.getItemInHand().getType().equals(Material.GOLD_SWORD) 
						|| p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
							pi.setHelmet(new ItemStack(Material.LEVER));
							// The sword is written to the config before the hand is cleared, so
							// the stack is read while still held. It is keyed by player name and
							// reaches disk only through saveConfig in onDisable.
							this.getConfig().set(p.getName(), p.getItemInHand());
							//sets the item in the players hand to air to prevent duplication of swords
							p.setItemInHand(new ItemStack(Material.AIR));
							return true;
						} else{
							p.sendMessage("This item cannot be sheathed");
							return true;
						}
					}
					
				} else{
					p.sendMessage("You don't have permission to sheath weapons.");
					return true;
				}
			} else{
				// Returning false for non-players lets Bukkit show the command's usage message.
				return false;
			}
		}
		return false;
	}
	
	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent event){
		//if a lever in an armor slot is clicked, turn it into the sheathed item stored in the config
		if(event.getSlotType().equals(InventoryType.SlotType.ARMOR)){
			if(event.getCurrentItem().equals(new ItemStack(Material.LEVER))){
				// Only the type and data are copied from the stored stack onto the clicked lever.
				event.getCurrentItem().setType(this.getConfig().getItemStack(event.getWhoClicked().getName()).getType());
				event.getCurrentItem().setData(this.getConfig().getItemStack(event.getWhoClicked().getName()).getData());
			}
		}
	}
	
}
