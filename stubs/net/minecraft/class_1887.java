// Stand-in for Minecraft's enchantment.
package net.minecraft;

public class class_1887 {
    /**
     * Arguments ignored; Minecraft's keeps rarity, target and slots.
     */
    public class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {}
    public int method_8182(int level) { return 1 + level * 10; }
    public int method_20742(int level) { return method_8182(level) + 5; }
    public int method_8183() { return 1; }
    public boolean method_8193() { return false; }
    public boolean method_25949() { return true; }
    public boolean method_25950() { return true; }

    public enum class_1888 { field_9088 }
}
