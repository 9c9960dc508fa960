// Stand-in for Blaze3D's BufferUploader: records the mesh as drawn.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.gui.GuiGraphics;

public class BufferUploader {
    public static void drawWithShader(MeshData mesh) { GuiGraphics.DRAWN.add(mesh.shape()); }
}
