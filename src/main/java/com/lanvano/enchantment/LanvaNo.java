/*
 * Server entry point that loads the quarry settings, registers the single QuarryEnchantment
 * instance and then hooks the block-break handler that does the area mining.
 */
package com.lanvano.enchantment;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LanvaNo implements ModInitializer {
    public static final String MOD_ID = "lanvano";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This one shared instance is the object the handler and the outline renderer pass to
     * method_8225 when they look up enchantment levels.
     */
    public static final QuarryEnchantment QUARRY_ENCHANTMENT = new QuarryEnchantment();

    @Override
    public void onInitialize() {
        LOGGER.info("Quarry Enchantment Mod initializing...");

        QuarryConfig.load();

        // Registered under the id lanvano:quarry.
        class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "quarry"), QUARRY_ENCHANTMENT);

        QuarryEventHandler.register();

        LOGGER.info("Quarry Enchantment Mod loaded!");
    }
}
