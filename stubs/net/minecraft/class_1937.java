// Stand-in for Minecraft's world: blocks by position, time, spawned item entities and restricted blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1542> entities = new ArrayList<>();
    public final Set<class_2338> restricted = new HashSet<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2248.AIR.method_9564()); }
    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    public long method_8510() { return time; }
    /**
     * Only the restricted set counts here; Minecraft's also checks spawn protection and the world
     * border.
     */
    public boolean method_8505(class_1657 player, class_2338 pos) { return !restricted.contains(pos); }

    // Sets air and, when drop, spawns the block's drops at its centre.
    public boolean method_8651(class_2338 pos, boolean drop, class_1657 entity) {
        class_2680 state = blocks.remove(pos);
        if (state == null) return false;
        if (drop) {
            for (class_1799 stack : class_2248.method_9609(state, this, pos, null, entity, null)) {
                // Drops land at the exact centre; Minecraft adds a random offset of up to a
                // quarter block.
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
        return true;
    }

    public boolean method_8649(class_1542 entity) { return entities.add(entity); }
}
