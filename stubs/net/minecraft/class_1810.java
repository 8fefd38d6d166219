// Stand-in for Minecraft's pickaxe.
package net.minecraft;

public class class_1810 extends class_1792 {
    public class_1810(String name, int maxDamage) { super(name, maxDamage, "pickaxe"); }
}
