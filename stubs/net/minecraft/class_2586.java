// Stand-in for Minecraft's block entity (type only).
package net.minecraft;

public class class_2586 {
}
