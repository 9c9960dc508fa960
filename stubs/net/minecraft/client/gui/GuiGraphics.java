// Stand-in for Minecraft's GuiGraphics; DRAWN records what the frames drew.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    public static final List<String> DRAWN = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }

    /**
     * Gives a fresh, unused buffer source on each call, not the shared one that Minecraft's
     * GuiGraphics holds.
     */
    public MultiBufferSource.BufferSource bufferSource() { return new MultiBufferSource.BufferSource(); }
}
