// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Scanner;

public interface ArgumentType<T> {
    /**
     * Reads from a Scanner of whitespace tokens, not Brigadier's StringReader.
     */
    T parse(Scanner reader) throws CommandSyntaxException;
}
