/*
 * Checks the sheath plugin through its command and event handlers, driving them with hand-built
 * players and events. Every test starts from a freshly enabled plugin and Ann, whose iron sword is
 * already sheathed, so her helmet slot holds one lever and her hand is empty. Messages sent to
 * players built by player are collected in said. The worn method reduces a player to one string,
 * helmet then hand, so each assertion compares a single line.
 */
package me.jalmeza.sheath;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class SheathTest{
	private final List<String> said = new ArrayList<>();
	private Sheath sheath = enabled();
	/**
	 * This must stay below said and sheath, because field initialisers run top to bottom and
	 * sheathed both calls the plugin and builds a player that records into said.
	 */
	private final Player ann = sheathed("Ann", IRON_SWORD);
	
	private Sheath enabled(){
		Sheath sheath = new Sheath();
		sheath.onEnable();
		return sheath;
	}
	private boolean command(CommandSender sender){
		return sheath.onCommand(sender, new Command("sheath"), "sheath", new String[0]);
	}
	private Player player(String name, Material helmet, Material hand, String... permissions){
		Player p = new Player(name, permissions){
			public void sendMessage(String message){
				said.add(message);
			}
		};
		p.getInventory().setHelmet(new ItemStack(helmet));
		p.setItemInHand(new ItemStack(hand));
		return p;
	}
	private Player sheathed(String name, Material sword){
		Player p = player(name, AIR, sword, "sheath.use");
		// This gives the sword a nonzero data value. The worn method prints only amount and type,
		// so no assertion here shows it.
		p.getItemInHand().setData((byte) 3);
		assertTrue(command(p));
		// Sheathing puts one lever in the helmet slot and leaves air in the hand.
		assertEquals("1 LEVER 1 AIR", worn(p));
		return p;
	}
	private String worn(Player p){
		// An empty helmet prints as null, because the inventory stores an air helmet as null,
		// while an empty hand prints as 1 AIR.
		return p.getInventory().getHelmet() + " " + p.getItemInHand();
	}
	
	@Test
	public void swordsComeBackAfterRestart(){
		Player bob = sheathed("Bob", DIAMOND_SWORD);
		// Any config left by earlier runs or commands is removed before disabling, so the
		// restarted plugin can only find what onDisable writes.
		new File("plugins/Sheath/config.yml").delete();
		sheath.onDisable();
		sheath = enabled();
		// Running the same command again now unsheathes, so the new instance must have recovered
		// both stored swords.
		assertTrue(command(bob) && command(ann));
		assertEquals("null 1 IRON_SWORD null 1 DIAMOND_SWORD", worn(ann) + " " + worn(bob));
	}
	
	@Test
	public void refusals(){
		// A sender that is not a Player gets false. The expected list below shows it receives no
		// message, even though its messages would land in said.
		assertFalse(command(said::add));
		refused(player("Cy", AIR, LEVER, "sheath.use"), true);
		refused(player("Cy", IRON_HELMET, IRON_SWORD, "sheath.use"), true);
		// A sword in the helmet slot makes the command return false without a message, and nothing
		// moves.
		refused(player("Cy", DIAMOND_SWORD, IRON_SWORD, "sheath.use"), false);
		refused(player("Cy", AIR, IRON_SWORD), true);
		// There is one message per handled refusal, in call order: the lever in hand, the worn
		// helmet, the missing permission.
		assertEquals(Arrays.asList("This item cannot be sheathed",
				"You can't sheath a weapon while wearing a helmet, trust me, it makes sense if you don't think about it",
				"You don't have permission to sheath weapons."), said);
	}
	/**
	 * This checks the return value and that helmet and hand are unchanged afterwards.
	 */
	private void refused(Player p, boolean handled){
		String before = worn(p);
		assertEquals(handled, command(p));
		assertEquals(before, worn(p));
	}
	
	@Test
	public void sneakingRightClickUnsheathes(){
		// This player has a lever helmet but no sheath.use, so even a sneaking right-click must
		// leave it alone.
		Player unpermitted = player("Ann", LEVER, AIR);
		unpermitted.setSneaking(true);
		interact(unpermitted, RIGHT_CLICK_BLOCK, null);
		// Ann is not sneaking yet, so this click is ignored.
		interact(ann, RIGHT_CLICK_BLOCK, null);
		ann.setSneaking(true);
		// A left click is ignored even while sneaking.
		interact(ann, LEFT_CLICK_BLOCK, null);
		// A non-null item makes hasItem true, and that also blocks unsheathing.
		interact(ann, RIGHT_CLICK_BLOCK, new ItemStack(LEVER));
		assertEquals("1 LEVER 1 AIR 1 LEVER 1 AIR", worn(unpermitted) + " " + worn(ann));
		// Sneaking, right click and no item: the lever leaves the helmet slot and the iron sword
		// returns to the hand.
		interact(ann, RIGHT_CLICK_BLOCK, null);
		assertEquals("null 1 IRON_SWORD", worn(ann));
	}
	private void interact(Player p, Action action, ItemStack item){
		sheath.onPlayerInteractEvent(new PlayerInteractEvent(p, action, item));
	}
	
	@Test
	public void deathDropsTheSword(){
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(ann.getInventory().getHelmet(), new ItemStack(LEVER, 5)));
		sheath.onPlayerDeathEvent(new PlayerDeathEvent(ann, drops));
		// The stack that was her lever helmet now reads as air, the five other levers stay, and
		// the sword is appended last.
		assertEquals("[1 AIR, 5 LEVER, 1 IRON_SWORD]", drops.toString());
		drops.clear();
		// A player with no lever helmet adds nothing to the drops.
		sheath.onPlayerDeathEvent(new PlayerDeathEvent(player("Ann", AIR, AIR), drops));
		assertTrue(drops.isEmpty());
	}
	
	@Test
	public void armourSlotLeverTurnsIntoTheSword(){
		ItemStack lever = ann.getInventory().getHelmet();
		// A click on the lever in an ordinary container slot changes nothing.
		sheath.onInventoryClickEvent(new InventoryClickEvent(ann, SlotType.CONTAINER, lever));
		assertEquals("1 LEVER 1 AIR", worn(ann));
		// In the armour slot the same click turns the helmet into the iron sword, and the hand
		// stays empty.
		sheath.onInventoryClickEvent(new InventoryClickEvent(ann, SlotType.ARMOR, lever));
		assertEquals("1 IRON_SWORD 1 AIR", worn(ann));
	}
}
