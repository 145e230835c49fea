// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Only the command names are read; aliases and usage text in plugin.yml are ignored,
        // unlike Bukkit.
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name, new Command(name));
        }
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player join(String name, boolean op) throws ReflectiveOperationException {
        Player player = new Player(name, op);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void dispatch(Player player, String line) {
        String[] words = line.substring(1).split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            player.sendMessage("Unknown command: /" + words[0]);
        } else {
            // The executor's return value is ignored here, whereas Bukkit shows the command's
            // usage text when the executor returns false.
            command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public List<String> tabComplete(Player player, String line) {
        String[] words = line.substring(1).split(" ", -1);
        Command command = commands.get(words[0]);
        return command == null ? null : command.tabComplete(player, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void stop() {
        // Stopping only calls onDisable; nothing else is shut down.
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] words = line.split(" ", 3);
            Player player = server.players.get(words[0]);
            try {
                if (line.equals("stop")) {
                    break;
                } else if (words[0].equals("join")) {
                    server.join(words[1], words.length > 2 && words[2].equals("op"));
                } else if (player != null && words[1].startsWith("/")) {
                    server.dispatch(player, line.substring(words[0].length() + 1));
                } else if (player != null && words[1].equals("tab")) {
                    System.out.println(server.tabComplete(player, words[2]));
                } else if (player != null && words[1].equals("goto")) {
                    double[] xyz = Arrays.stream(words[2].split(" ")).mapToDouble(Double::parseDouble).toArray();
                    player.teleport(new Location("world", xyz[0], xyz[1], xyz[2]));
                } else {
                    System.out.println("Unknown player or line: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Unknown player or line: " + line + " (" + e + ")");
            }
        }
        server.stop();
    }
}
