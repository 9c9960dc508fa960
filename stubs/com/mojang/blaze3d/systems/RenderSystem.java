// Stand-in for Blaze3D's RenderSystem: GPU state calls, no-ops here.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.DestFactor;
import com.mojang.blaze3d.platform.GlStateManager.SourceFactor;
import java.util.function.Supplier;

/**
 * Every method here has an empty body, unlike Blaze3D, where each one changes OpenGL render state.
 */
public class RenderSystem {
    public static void disableDepthTest() {}

    public static void enableDepthTest() {}

    public static void depthMask(boolean flag) {}

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void defaultBlendFunc() {}

    public static void setShader(Supplier<?> shader) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void blendFuncSeparate(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {}
}
