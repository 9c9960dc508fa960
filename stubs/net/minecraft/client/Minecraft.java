// Stand-in for the Minecraft client: an 854 x 480 window at GUI scale 2.
package net.minecraft.client;

import net.minecraft.client.gui.Font;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return new Window(854, 480, 2); }

    public record Window(int width, int height, int scale) {
        public int getGuiScaledWidth() { return width / scale; }

        public int getGuiScaledHeight() { return height / scale; }
    }
}
