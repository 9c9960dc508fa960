// Stand-in for NeoForge's ModLoadingContext: keeps extension points for the host.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Uses one global map here, while NeoForge registers extension points on the active mod's
     * container.
     */
    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> supplier) { extensionPoints.put(type, supplier); }

    public <T> T getExtensionPoint(Class<T> type) { return type.cast(extensionPoints.get(type).get()); }
}
