// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

/**
 * Arguments sit in a plain map that callers read by casting, not through Brigadier's typed
 * getArgument.
 */
public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
    public CommandContext(S source) { this(source, new HashMap<>()); }
}
