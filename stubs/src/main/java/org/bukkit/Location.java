// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
    /**
     * The world is a plain name here, unlike Bukkit's Location, which holds a World object.
     */
    public String world;
    public double x;
    public double y;
    public double z;

    public Location() {
    }

    public Location(String world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return world + " " + x + " " + y + " " + z;
    }
}
