/*
 * Shows operators which config keys control the plugin. Other players get a refusal, and the
 * console gets Bukkit's usage text.
 */
package me.bravovex.homeplugin.commands;

import me.bravovex.homeplugin.HomePlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeAdminCommand implements CommandExecutor {
    private HomePlugin plugin;

    public HomeAdminCommand(HomePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            // Access depends only on operator status, not on any permission node.
            if (player.isOp()) {
                player.sendMessage(ChatColor.GREEN + "==== HomeKeeper Helpmenu ====");
                player.sendMessage(ChatColor.YELLOW + "- \u2329 Config File maximum-homes: [- Zet maximum homes standaard 3] \u232a");
                player.sendMessage(ChatColor.YELLOW + "- \u2329 Config File forbidden-words: [- Woorden die niet zijn toegestaan voor homes] \u232a");
                // Settings come from the config loaded at enable, and no code here reloads it, so
                // edits to the file take effect only after a restart.
                player.sendMessage(ChatColor.YELLOW + "- \u2329 Config File [Achter elke verandering is een plugin restart nodig] \u232a");
                return true;
            } else {
                player.sendMessage(ChatColor.RED + "Je hebt geen toegang tot dit commando.");
                // A refused player still gets true, so Bukkit adds no usage message to the
                // refusal.
                return true;
            }
        }
        return false;
    }
}
