// Stand-in for Blaze3D's BufferBuilder: keeps the vertices' bounds through the matrix, and their colours.
package com.mojang.blaze3d.vertex;

import java.awt.Color;
import java.util.LinkedHashSet;
import java.util.Set;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    private final Vector3f min = new Vector3f(Float.MAX_VALUE), max = new Vector3f(-Float.MAX_VALUE);
    private final Set<String> colors = new LinkedHashSet<>();

    public BufferBuilder addVertex(Matrix4f matrix, float x, float y, float z) {
        Vector3f at = matrix.transformPosition(x, y, z, new Vector3f());
        min.min(at);
        max.max(at);
        return this;
    }

    public BufferBuilder setColor(float red, float green, float blue, float alpha) {
        colors.add(String.format("0x%08X", new Color(red, green, blue, alpha).getRGB()));
        return this;
    }

    /**
     * Unlike Blaze3D, build gives only a text of the vertices' bounding box and their distinct
     * colours, with no vertex data.
     */
    public MeshData build() { return new MeshData(String.format("box (%.0f,%.0f) to (%.0f,%.0f) %s", min.x, min.y, max.x, max.y, String.join(" ", colors))); }
}
