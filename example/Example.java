/*
 * Runs the plugin once outside a server: enables it, gives a player holding sheath.use an iron
 * sword, issues the sheath command with no arguments, prints the helmet and hand slots, then
 * disables it.
 */
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import me.jalmeza.sheath.Sheath;

public class Example{
	public static void main(String[] args){
		Sheath sheath = new Sheath();
		sheath.onEnable();
		Player player = new Player("Steve", "sheath.use");
		player.setItemInHand(new ItemStack(Material.IRON_SWORD));
		sheath.onCommand(player, new Command("sheath"), "sheath", new String[0]);
		System.out.println("helmet " + player.getInventory().getHelmet() + ", hand " + player.getItemInHand());
		sheath.onDisable();
	}
}
