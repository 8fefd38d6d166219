// Stand-in for Minecraft's item: a name, a maximum damage and the kind of block it suits.
package net.minecraft;

public class class_1792 {
    public final String name;
    public final int maxDamage;
    private final String kind;

    public class_1792(String name) { this(name, 0, null); }

    protected class_1792(String name, int maxDamage, String kind) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.kind = kind;
    }

    public boolean method_7856(class_2680 state) { return kind != null && kind.equals(state.method_26204().tool); }

    @Override
    public String toString() { return name; }
}
