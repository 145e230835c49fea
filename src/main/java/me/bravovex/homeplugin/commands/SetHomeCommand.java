/*
 * Saves the player's current location as a named home in the plugin config. The request is refused
 * when the player is at the home limit, gives no name, reuses an existing name, or uses a name
 * that contains a banned word. These checks run in that order, and the file is written only when
 * all of them pass.
 */
package me.bravovex.homeplugin.commands;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import me.bravovex.homeplugin.HomePlugin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetHomeCommand implements CommandExecutor, TabCompleter {
    private HomePlugin plugin;
    private int maxHomes;
    private List<String> forbiddenWords;

    public SetHomeCommand(HomePlugin plugin, int maxHomes, List<String> forbiddenWords) {
        this.plugin = plugin;
        this.maxHomes = maxHomes;
        this.forbiddenWords = forbiddenWords;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            FileConfiguration config = plugin.getConfig();
            String uuid = player.getUniqueId().toString();

            // The limit is read from the config on each call, and when the key is missing the
            // default -1 turns the limit off.
            int maximumHomes = config.getInt("maximum-homes", -1); // Haal de maximumHomes uit de configuratie

            ConfigurationSection homesSection = config.getConfigurationSection(uuid);
            if (homesSection != null) {
                Set<String> homeNames = homesSection.getKeys(false);

                // With maximum-homes 3, a player who already has 3 homes is refused. This check
                // comes before the name checks, so it fires even when no name is given.
                if (maximumHomes != -1 && homeNames.size() >= maximumHomes) {
                    player.sendMessage(ChatColor.RED + "Je hebt het maximumaantal homes bereikt!");
                    return true;
                }
            }

            if (args.length == 0) {
                player.sendMessage(ChatColor.RED + "Geef een naam op voor je home!");
                return true;
            }

            // Names are stored lowercase, so 'Base' and 'base' are the same home.
            String homeName = args[0].toLowerCase();

            if (homesSection != null && homesSection.contains(homeName)) {
                player.sendMessage(ChatColor.RED + "Er is al een home met die naam ingesteld!");
            } else if (containsForbiddenWord(homeName)) {
                player.sendMessage(ChatColor.RED + "Deze home-naam is niet toegestaan!");
            } else {
                Location location = player.getLocation();
                if (homesSection == null) {
                    // The player's first home creates their UUID section.
                    homesSection = config.createSection(uuid);
                }
                // The Location is stored as a config value and written to disk by saveConfig.
                homesSection.set(homeName, location);
                plugin.saveConfig();
                player.sendMessage(ChatColor.GREEN + "Je hebt je home \"" + homeName + "\" succesvol ingesteld!");
            }
        }
        return true;
    }

    private boolean containsForbiddenWord(String name) {
        // This is a substring test, so with 'admin' banned, 'myadminhouse' is refused. Matching is
        // case-sensitive against the lowercased name, and an empty list allows every name.
        for (String word : forbiddenWords) {
            if (name.contains(word)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (sender instanceof Player && command.getName().equalsIgnoreCase("sethome")) {
            return Collections.emptyList();
        }
        // Returning null lets Bukkit fall back to its default completion, while players typing
        // /sethome get no suggestions.
        return null;
    }
}
