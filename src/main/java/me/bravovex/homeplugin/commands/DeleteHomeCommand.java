/*
 * Deletes either one named home or all of a player's homes from the plugin config, and saves the
 * file after each change. It also offers the player's home names as tab completions. Homes sit in
 * a config section keyed by the player's UUID, with one lowercase key per home.
 */
package me.bravovex.homeplugin.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import me.bravovex.homeplugin.HomePlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class DeleteHomeCommand implements CommandExecutor, TabCompleter {
    private HomePlugin plugin;

    public DeleteHomeCommand(HomePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players get no reply, and true is still returned so no usage text
        // is shown.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            FileConfiguration config = plugin.getConfig();
            String uuid = player.getUniqueId().toString();

            if (args.length == 0) {
                // Verwijder alle homes
                if (config.contains(uuid)) {
                    // Setting the UUID key to null removes the whole section, which holds every
                    // home of this player.
                    config.set(uuid, null);
                    plugin.saveConfig();
                    player.sendMessage(ChatColor.GREEN + "Je homes zijn verwijderd!");
                } else {
                    player.sendMessage(ChatColor.RED + "Je hebt geen homes!");
                }
            } else if (args.length == 1) {
                ConfigurationSection homesSection = config.getConfigurationSection(uuid);

                if (homesSection != null) {
                    // The name is lowercased because homes are stored under lowercase keys, so
                    // '/deletehome Base' removes 'base'.
                    String homeName = args[0].toLowerCase();
                    if (homesSection.contains(homeName)) {
                        homesSection.set(homeName, null);
                        plugin.saveConfig();
                        player.sendMessage(ChatColor.GREEN + "Je home '" + homeName + "' is verwijderd!");
                    } else {
                        player.sendMessage(ChatColor.RED + "Het opgegeven home bestaat niet!");
                    }
                } else {
                    player.sendMessage(ChatColor.RED + "Je hebt geen homes!");
                }
            } else {
                player.sendMessage(ChatColor.RED + "Gebruik: /deletehome [home]");
            }
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (sender instanceof Player && command.getName().equalsIgnoreCase("deletehome")) {
            Player player = (Player) sender;
            FileConfiguration config = plugin.getConfig();
            String uuid = player.getUniqueId().toString();

            ConfigurationSection homesSection = config.getConfigurationSection(uuid);
            if (homesSection != null) {
                // Passing false returns only the direct children, which are the home names, and no
                // nested keys.
                Set<String> homeNames = homesSection.getKeys(false);
                // The same full list is returned whatever the player has typed so far.
                return new ArrayList<>(homeNames);
            }
        }
        return Collections.emptyList();
    }
}
