/*
 * Seven screen spots where the subtitle box can sit, chosen through the config's position field.
 */
package me.telnero.subtitlemod.Client;

public enum SubtitlePosition {
    HOTBAR,
    CENTER,
    TOP_CENTER,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
