// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    /**
     * Reads only up to the next line break, where Brigadier takes all of the remaining input.
     */
    public static ArgumentType<String> greedyString() { return reader -> reader.nextLine().substring(1); }

    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments().get(name); }
}
