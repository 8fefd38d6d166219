/*
 * Holds the quarry settings as one static instance backed by a pretty-printed JSON file in the
 * Fabric config directory. load replaces that instance from disk, or writes the defaults when no
 * file exists. get hands the current instance to the break handler and the outline renderer, which
 * read it on every event.
 */
package com.lanvano.enchantment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class QuarryConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as the defaults, so get() returns usable values even before load runs.
     */
    private static QuarryConfig INSTANCE = new QuarryConfig();

    public float maxHardness = 30.0f;
    public int durabilityCost = 1;
    public int level1Radius = 1;
    public int level2Radius = 2;
    public int level3Radius = 3;
    public int level4Radius = 4;
    public int level5Radius = 5;

    public static QuarryConfig get() {
        return INSTANCE;
    }

    public static void load() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve(LanvaNo.MOD_ID + ".json");
        File configFile = configPath.toFile();

        if (configFile.exists()) {
            try (Reader reader = new FileReader(configFile)) {
                // Keys missing from the JSON keep their field defaults, because Gson builds the
                // object through the no-arg constructor.
                INSTANCE = GSON.fromJson(reader, QuarryConfig.class);
                // An empty file parses to null
                if (INSTANCE == null) {
                    INSTANCE = new QuarryConfig();
                }
                LanvaNo.LOGGER.info("Quarry config loaded!");
            } catch (Exception e) {
                // A file that can't be parsed falls back to defaults in memory, and the file on
                // disk is left as it is.
                LanvaNo.LOGGER.warn("Failed to load quarry config, using defaults: " + e.getMessage());
                INSTANCE = new QuarryConfig();
            }
        } else {
            INSTANCE = new QuarryConfig();
            save();
            LanvaNo.LOGGER.info("Created default quarry config at " + configPath);
        }
    }

    public static void save() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve(LanvaNo.MOD_ID + ".json");
        try (Writer writer = new FileWriter(configPath.toFile())) {
            GSON.toJson(INSTANCE, writer);
        } catch (Exception e) {
            LanvaNo.LOGGER.warn("Failed to save quarry config: " + e.getMessage());
        }
    }

    /**
     * Levels 1 to 5 each read their own field; any other level is used as its own radius, so level
     * 7 gives 7 and level 0 gives 0.
     */
    public int getRadius(int enchantLevel) {
        return switch (enchantLevel) {
            case 1 -> level1Radius;
            case 2 -> level2Radius;
            case 3 -> level3Radius;
            case 4 -> level4Radius;
            case 5 -> level5Radius;
            default -> enchantLevel;
        };
    }
}
