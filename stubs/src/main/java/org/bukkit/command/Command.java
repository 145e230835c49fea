// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        // No permission check is made here, unlike Bukkit's plugin commands.
        executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        if (executor instanceof TabCompleter) {
            return ((TabCompleter) executor).onTabComplete(sender, this, alias, args);
        }
        return null;
    }
}
