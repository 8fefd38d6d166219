// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1799 {
    public final class_1792 item;
    public int count;
    public int damage;
    final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    // An empty stack suits no block.
    public boolean method_7951(class_2680 state) { return count > 0 && item.method_7856(state); }
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    /**
     * Unlike Minecraft's, ignores Unbreaking and creative mode and keeps the damage after
     * breaking.
     */
    public <T extends class_1657> void method_7970(int amount, T entity, Consumer<T> breakCallback) {
        if (item.maxDamage <= 0 || count <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            breakCallback.accept(entity);
        }
    }

    @Override
    public String toString() { return count + " " + item; }
}
