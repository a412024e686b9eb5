/*
 * Holds messages.yml the way Config holds config.yml, through Config's load and save helpers, so
 * setup() is needed before get() or save().
 */
package me.almerex.spawners.Config;

import java.io.File;

import me.almerex.spawners.Spawners;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * messages.yml in the plug-in's data folder, created if missing.
 */
public class Message {
    private static File file;
    private static FileConfiguration customFile;

    public static void setup() {
        file = new File(Spawners.getPlugin().getDataFolder(), "messages.yml");
        customFile = Config.load(file);
    }

    public static FileConfiguration get() {
        return customFile;
    }

    public static void save() {
        Config.save(customFile, file);
    }
}
