/*
 * Drops one budding amethyst item at a broken budding amethyst block. This happens only when the
 * player is in survival mode, has the "spawners.silk-touch.budding_amethyst" permission and holds
 * a Silk Touch tool in the main hand. The constructor registers the listener, so creating it in
 * onEnable is enough to activate it, and cancelled breaks are skipped.
 */
package me.almerex.spawners.Listeners;

import me.almerex.spawners.Spawners;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreakBuddingAmethystWithSilkTouch implements Listener {
    public BlockBreakBuddingAmethystWithSilkTouch(Spawners plugin) {
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(ignoreCancelled = true)
    public void onBuddingAmethystBlockBreak(BlockBreakEvent event) {
        if (!event.getBlock().getType().equals(Material.BUDDING_AMETHYST)) { return; }
        if (!event.getPlayer().hasPermission("spawners.silk-touch.budding_amethyst")) { return; }
        if (event.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
            if (event.getPlayer().getGameMode().equals(GameMode.SURVIVAL)) {
                ItemStack buddingAmethyst = new ItemStack(Material.BUDDING_AMETHYST,1);
                // The drop is added beside whatever the break drops normally; the event itself is
                // left unchanged.
                event.getPlayer().getWorld().dropItem(event.getBlock().getLocation(), buddingAmethyst);
            }
        }
    }
}
