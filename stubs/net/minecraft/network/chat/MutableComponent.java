// Stand-in for Minecraft's MutableComponent, shown as [style]text.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    public final String text;
    public Style style = Style.EMPTY;
    public final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String text) { this.text = text; }

    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    public MutableComponent withStyle(Style style) { this.style = style; return this; }

    /**
     * Prints [style]text and then the siblings, not Minecraft's debug form of a component.
     */
    public String toString() { return (style == Style.EMPTY ? "" : "[" + style + "]") + text + String.join("", siblings.stream().map(Object::toString).toList()); }
}
