/*
 * Tests the mod's start-up and its config: the enchantment's registry entry, one listener each for
 * block breaks and world rendering, the default config file, the enchantment's power range and
 * level cap, and how QuarryConfig.load reads a file. After each test the file is deleted and the
 * config reloaded.
 */
package com.lanvano.enchantment;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LanvaNoTest {

    @AfterEach
    void restoreDefaultConfig() throws Exception {
        // Deleting the file before loading is meant to bring back the defaults, so a file written
        // or a field changed in one test does not carry into the next.
        Files.deleteIfExists(Game.CONFIG);
        QuarryConfig.load();
    }

    @Test
    void startRegistersEnchantmentListenersAndDefaultConfig() throws Exception {
        assertSame(LanvaNo.QUARRY_ENCHANTMENT, class_7923.field_41176.method_10223(new class_2960("lanvano", "quarry")));
        // Exactly one listener each, so a second start or a duplicate registration fails these
        // counts.
        assertEquals(1, PlayerBlockBreakEvents.AFTER.listeners.size());
        assertEquals(1, WorldRenderEvents.AFTER_TRANSLUCENT.listeners.size());
        // The file must match Gson's pretty-printed form of a fresh QuarryConfig character for
        // character.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(new QuarryConfig()), Files.readString(Game.CONFIG));
    }

    @Test
    void enchantmentPowerRangeAndMaxLevel() {
        QuarryEnchantment quarry = LanvaNo.QUARRY_ENCHANTMENT;
        // Minimum power rises 20 per level from 15 (15, then 95 at level 5), and maximum is
        // minimum plus 50 (65, 145); class_1887's base formula would give 11, 16, 51 and 56, so
        // passing needs QuarryEnchantment to override both.
        assertArrayEquals(new int[]{ 15, 65, 95, 145 }, new int[]{ quarry.method_8182(1), quarry.method_20742(1), quarry.method_8182(5), quarry.method_20742(5) });
        assertEquals(5, quarry.method_8183());
    }

    @Test
    void configFileKeysReplaceDefaultsAndRadiusFollowsTheLevel() throws Exception {
        // Only the five radius keys are given, so every other field must keep its default, as
        // checked below.
        Files.writeString(Game.CONFIG, "{\"level1Radius\": 11, \"level2Radius\": 12, \"level3Radius\": 13, \"level4Radius\": 14, \"level5Radius\": 15}");
        QuarryConfig.load();
        QuarryConfig config = QuarryConfig.get();
        assertEquals(30f, config.maxHardness);
        assertEquals(1, config.durabilityCost);
        // Levels 1 to 5 read their keys, while 7, 0 and -2 come back unchanged, so a level outside
        // 1 to 5 is used as its own radius.
        assertArrayEquals(new int[]{ 11, 12, 13, 14, 15, 7, 0, -2 }, IntStream.of(1, 2, 3, 4, 5, 7, 0, -2).map(config::getRadius).toArray());
    }

    @Test
    void emptyOrMalformedConfigGivesDefaultsAndLeavesTheFile() throws Exception {
        for (String text : new String[]{ "", "{\"maxHardness\": " }) {
            Files.writeString(Game.CONFIG, text);
            // A non-default value is set first, so the assertion shows that load replaced it
            // rather than left it.
            QuarryConfig.get().maxHardness = 1f;
            QuarryConfig.load();
            assertEquals(30f, QuarryConfig.get().maxHardness);
            // A bad file is left as written and not overwritten with defaults.
            assertEquals(text, Files.readString(Game.CONFIG));
        }
    }
}
