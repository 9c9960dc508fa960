// Stand-in for Minecraft's Font: 6 pixels a character; records each draw where the matrix puts it.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return 6 * text.length(); }

    /**
     * Colour and shadow are ignored, unlike vanilla's Font.
     */
    public void drawInBatch(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffers, DisplayMode mode, int background, int light) {
        Vector3f at = matrix.transformPosition(x, y, 0, new Vector3f());
        GuiGraphics.DRAWN.add(String.format("text (%.0f,%.0f) %s", at.x, at.y, text));
    }

    public enum DisplayMode { SEE_THROUGH }
}
