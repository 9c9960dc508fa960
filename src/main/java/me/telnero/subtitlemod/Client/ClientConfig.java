/*
 * Holds the client subtitle settings that AutoConfig stores under the name subtitlemod.
 * SubtitleRender fetches the held config on every render call, so edits take effect on the next
 * draw.
 */
package me.telnero.subtitlemod.Client;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "subtitlemod")
public class ClientConfig implements ConfigData {
    @ConfigEntry.Gui.Tooltip
    public SubtitlePosition position = SubtitlePosition.HOTBAR;
    @ConfigEntry.Gui.Tooltip
    public int innerPadding = 4;
    @ConfigEntry.Gui.Tooltip
    public int outerPadding = 80;
    @ConfigEntry.Gui.Tooltip
    public float textScale = 1.0f;
    @ConfigEntry.Gui.Tooltip
    public boolean textCentered = false;
    /**
     * Multiplies innerPadding for the gap under the last line: 1.0 gives equal top and bottom
     * padding, 2.0 doubles the bottom one.
     */
    @ConfigEntry.Gui.Tooltip
    public double separationBelow = 1.0;
    /**
     * Multiplies innerPadding for the gap right of the widest line, in the same way as
     * separationBelow.
     */
    @ConfigEntry.Gui.Tooltip
    public double separationRight = 1.0;
    @ConfigEntry.Gui.Tooltip
    public int cornerCut = 0;


    /**
     * The background colour fields sit in their own config category.
     */
    @ConfigEntry.Category("background")
    @ConfigEntry.Gui.TransitiveObject
    public BackgroundColorConfig backgroundColor = new BackgroundColorConfig();

    public static class BackgroundColorConfig {
        @ConfigEntry.Gui.Tooltip
        public int backgroundRed = 0;
        @ConfigEntry.Gui.Tooltip
        public int backgroundGreen = 0;
        @ConfigEntry.Gui.Tooltip
        public int backgroundBlue = 0;
        /**
         * The renderer clamps each channel to 0..255 before use, so out-of-range entries are
         * limited rather than rejected.
         */
        @ConfigEntry.Gui.Tooltip
        public int backgroundAlpha = 115;
    }
}
