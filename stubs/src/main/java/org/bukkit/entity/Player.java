// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();
    private Location location = new Location("world", 0, 64, 0);

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public UUID getUniqueId() {
        // The id comes from the name alone, so the same name always gives the same UUID, unlike an
        // account-based id.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public Location getLocation() {
        return new Location(location.world, location.x, location.y, location.z);
    }

    public void teleport(Location location) {
        this.location = location;
        System.out.println("[" + name + "] is now at " + location);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
