// Stand-in for Minecraft's game renderer: its position-color shader is only a name.
package net.minecraft;

public class class_757 {
    public static String method_34540() { return "position_color"; }
}
