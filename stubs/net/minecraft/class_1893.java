// Stand-in for Minecraft's enchantment list: fortune and silk touch.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9130 = new class_1887(null, null, null);
    public static final class_1887 field_9099 = new class_1887(null, null, null);
}
