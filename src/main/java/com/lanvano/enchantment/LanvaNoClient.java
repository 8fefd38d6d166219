/*
 * Client entry point whose only job is to hook the outline renderer into world rendering.
 */
package com.lanvano.enchantment;

import net.fabricmc.api.ClientModInitializer;

public class LanvaNoClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        QuarryOutlineRenderer.register();
    }
}
