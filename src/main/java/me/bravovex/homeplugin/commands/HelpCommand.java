/*
 * Shows players a fixed list of the home commands and their arguments, and nothing is read from or
 * written to the plugin.
 */
package me.bravovex.homeplugin.commands;

import me.bravovex.homeplugin.HomePlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {
    private HomePlugin plugin;

    public HelpCommand(HomePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // For a non-player sender false is returned, which makes Bukkit show the command's usage
        // text from the plugin descriptor.
        if (sender instanceof Player) {
            Player player = (Player) sender;

            player.sendMessage(ChatColor.GREEN + "==== HomeKeeper HelpMenu ====");
            player.sendMessage(ChatColor.YELLOW + "- \u2329 /sethome: [HomeName] Stel je home in. \u232a");
            player.sendMessage(ChatColor.YELLOW + "- \u2329 /home: [HomeName] Teleporteer naar je home. \u232a");
            player.sendMessage(ChatColor.YELLOW + "- \u2329 /home: Toont al jou homes. \u232a");
            player.sendMessage(ChatColor.YELLOW + "- \u2329 /deletehome: [HomeName] Verwijder je home. \u232a");
            // Returning true tells Bukkit the command was handled, so no usage text follows.
            return true;
        }
        return false;
    }
}
