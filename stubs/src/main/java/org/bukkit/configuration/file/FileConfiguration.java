// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
    private final File file;
    private final Yaml yaml;

    public FileConfiguration(File file) {
        super(new LinkedHashMap<>());
        this.file = file;
        LoaderOptions loader = new LoaderOptions();
        // Locations are stored as SnakeYAML class tags, not in Bukkit's serialized form with a
        // '==' key.
        loader.setTagInspector(tag -> tag.getClassName().equals(Location.class.getName()));
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        yaml = new Yaml(loader, dumper);
        try {
            Map<String, Object> loaded = file.exists() ? yaml.load(Files.readString(file.toPath())) : null;
            if (loaded != null) {
                map.putAll(loaded);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Bukkit's file configurations save through save(File); this stub offers only an argument-free
     * save.
     */
    public void save() {
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), yaml.dump(map));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
