// Stand-in for Minecraft's Gui: the vanilla HUD, drawing nothing here.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class Gui {
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {}
}
