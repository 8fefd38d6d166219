// Stand-in for Minecraft's server world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
        // Registers itself; Minecraft's server builds its worlds.
        server.worlds.add(this);
    }

    public MinecraftServer method_8503() { return server; }
}
