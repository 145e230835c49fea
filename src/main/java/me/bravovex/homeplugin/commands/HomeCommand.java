/*
 * Handles /home for players: with no argument it lists the names of the player's saved homes, and
 * with one argument it teleports the player to the home of that name. Homes are read from the
 * plugin config section keyed by the player's UUID string. Senders that are not players get no
 * reply.
 */
package me.bravovex.homeplugin.commands;

import me.bravovex.homeplugin.HomePlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class HomeCommand implements CommandExecutor {
    private HomePlugin plugin;

    public HomeCommand(HomePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            String uuid = player.getUniqueId().toString();
            // Homes live under a top-level key equal to the UUID string, and null here means the
            // player has no such section at all.
            ConfigurationSection homesSection = plugin.getConfig().getConfigurationSection(uuid);

            // The argument count is checked before any homes are, so '/home a b' shows the usage
            // line even to a player with no homes.
            if (args.length > 1) {
                player.sendMessage(ChatColor.RED + "Gebruik: /home [home]");
            } else if (homesSection == null || homesSection.getKeys(false).isEmpty()) {
                player.sendMessage(ChatColor.RED + "Je hebt geen homes!");
            } else if (args.length == 0) {
                // Toon alle homes
                player.sendMessage(ChatColor.GREEN + "Je homes: " + String.join(", ", homesSection.getKeys(false)));
            } else if (homesSection.contains(args[0].toLowerCase())) {
                // The argument is lowercased for the lookup, so '/home Base' matches the key
                // 'base', while the reply echoes the name as typed.
                player.teleport(homesSection.getLocation(args[0].toLowerCase()));
                player.sendMessage(ChatColor.GREEN + "Je bent naar je home '" + args[0] + "' geteleporteerd!");
            } else {
                player.sendMessage(ChatColor.RED + "Het opgegeven home bestaat niet!");
            }
        }
        // True is returned for every case, including non-player senders, so the caller never
        // treats a call as misused.
        return true;
    }
}
