/*
 * Keeps config.yml from the plug-in's data folder in static fields, so setup() must run before
 * get(), which returns null until then, and before save(). The package-level load and save are
 * shared with Message, and each prints an IO failure to standard output instead of throwing.
 */
package me.almerex.spawners.Config;

import java.io.File;
import java.io.IOException;

import me.almerex.spawners.Spawners;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * config.yml in the plug-in's data folder, created if missing.
 */
public class Config {
    private static File file;
    private static FileConfiguration customFile;

    public static void setup() {
        file = new File(Spawners.getPlugin().getDataFolder(), "config.yml");
        customFile = load(file);
    }

    public static FileConfiguration get() {
        return customFile;
    }

    public static void save() {
        save(customFile, file);
    }

    static FileConfiguration load(File file) {
        // Only a missing file is created, empty; an existing one is loaded as it is.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                System.out.println("Couldn't create " + file);
            }
        }
        return YamlConfiguration.loadConfiguration(file);
    }

    static void save(FileConfiguration configuration, File file) {
        try {
            configuration.save(file);
        } catch (IOException e) {
            System.out.println("Couldn't save " + file);
        }
    }
}
