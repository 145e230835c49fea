/*
 * Starts the plugin by making sure a config file exists, reading the home limit and banned words
 * from it, giving each command its handler, and greeting every joining player with a pointer to
 * the help command. The same config object also holds every player's homes under their UUID, and
 * the command classes read and write it directly.
 */
package me.bravovex.homeplugin;

import java.util.List;

import me.bravovex.homeplugin.commands.DeleteHomeCommand;
import me.bravovex.homeplugin.commands.HelpCommand;
import me.bravovex.homeplugin.commands.HomeAdminCommand;
import me.bravovex.homeplugin.commands.HomeCommand;
import me.bravovex.homeplugin.commands.SetHomeCommand;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class HomePlugin extends JavaPlugin implements Listener {
    private int maxHomes;
    private List<String> forbiddenWords;

    @Override
    public void onEnable() {
        // This must run before the executors are built, because SetHomeCommand gets maxHomes and
        // forbiddenWords as they are when it is constructed.
        loadConfig();

        getCommand("sethome").setExecutor(new SetHomeCommand(this, maxHomes, forbiddenWords));
        getCommand("home").setExecutor(new HomeCommand(this));
        getCommand("deletehome").setExecutor(new DeleteHomeCommand(this));
        getCommand("homehelp").setExecutor(new HelpCommand(this));
        getCommand("homeadmin").setExecutor(new HomeAdminCommand(this));

        // Registreer deze plugin als listener voor het join-event
        getServer().getPluginManager().registerEvents(this, this);

        getLogger().info("HomePlugin has been enabled!");
    }

    private void loadConfig() {
        // The bundled default config is written only when no config file exists yet, so existing
        // homes and settings are kept.
        saveDefaultConfig();
        FileConfiguration config = getConfig();
        maxHomes = config.getInt("maximum-homes");
        forbiddenWords = config.getStringList("forbidden-words");
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        player.sendMessage(ChatColor.GREEN + "HomeKeeper is now available. Use '/homehelp' for help.");
    }


    @Override
    public void onDisable() {
        getLogger().info("HomePlugin has been disabled!");
    }
}
