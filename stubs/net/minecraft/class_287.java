// Stand-in for Minecraft's buffer builder: vertices as x, y, z, r, g, b, a.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    /**
     * Ignores mode and format; Minecraft's throws if already building.
     */
    public void method_1328(class_293.class_5596 mode, class_293 format) { vertices.clear(); }

    public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f pos = matrix.transformPosition(new Vector3f(x, y, z));
        vertex = new float[]{ pos.x, pos.y, pos.z, 0f, 0f, 0f, 0f };
        return this;
    }

    public class_287 method_22915(float r, float g, float b, float a) {
        vertex[3] = r;
        vertex[4] = g;
        vertex[5] = b;
        vertex[6] = a;
        return this;
    }

    public void method_1344() { vertices.add(vertex); }
}
