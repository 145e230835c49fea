// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Location;

public class ConfigurationSection {
    protected final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    public Set<String> getKeys(boolean deep) {
        // deep is ignored and keys are never split on dots, unlike Bukkit, where paths like "a.b"
        // address nested sections.
        return map.keySet();
    }

    public boolean contains(String path) {
        return map.containsKey(path);
    }

    public Object get(String path) {
        return map.get(path);
    }

    public void set(String path, Object value) {
        if (value == null) {
            map.remove(path);
        } else {
            map.put(path, value);
        }
    }

    public int getInt(String path) {
        return getInt(path, 0);
    }

    public int getInt(String path, int def) {
        return get(path) instanceof Number ? ((Number) get(path)).intValue() : def;
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List ? ((List<?>) get(path)).stream().map(String::valueOf).collect(Collectors.toList())
                : List.of();
    }

    public Location getLocation(String path) {
        // A value that is not a Location throws ClassCastException here, whereas Bukkit returns
        // null.
        return (Location) get(path);
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new ConfigurationSection((Map<String, Object>) get(path)) : null;
    }

    public ConfigurationSection createSection(String path) {
        map.put(path, new LinkedHashMap<String, Object>());
        return getConfigurationSection(path);
    }
}
