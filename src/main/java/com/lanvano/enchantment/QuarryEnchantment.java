/*
 * Fixes the quarry enchantment's level and power values; the handler and renderer get the radius
 * for each level from QuarryConfig, not from here.
 */
package com.lanvano.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class QuarryEnchantment extends class_1887 {

    public QuarryEnchantment() {
        super(
            class_1887.class_1888.field_9088,
            class_1886.field_9069,
            new class_1304[]{ class_1304.field_6173 }
        );
    }

    @Override
    public int method_8182(int level) {
        // Grows by 20 per level, so level 1 gives 15 and level 5 gives 95.
        return 15 + (level - 1) * 20;
    }

    @Override
    public int method_20742(int level) {
        // Always 50 above method_8182, so for level 5 the two values are 95 and 145.
        return method_8182(level) + 50;
    }

    @Override
    public int method_8183() {
        return 5;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    public static int getRadius(int level) {
        // Returns the level unchanged; the handler and the renderer take their radius from
        // QuarryConfig instead.
        return level;
    }
}
