// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public record Style(Integer color, Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    public Style withColor(int color) { return new Style(color, formats); }

    /**
     * Colour codes and RESET just join the set here, where Minecraft would recolour or clear the
     * style.
     */
    public Style applyFormat(ChatFormatting format) {
        Set<ChatFormatting> applied = EnumSet.of(format);
        applied.addAll(formats);
        return new Style(color, applied);
    }

    public String toString() { return String.format("#%06X", color) + String.join("", formats.stream().map(f -> " " + f.name().toLowerCase()).toList()); }
}
