// Stand-in for Cloth Config's AutoConfig; its config screen is a plain Screen titled after the config.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfig {
    private static final Map<Class<?>, ConfigData> CONFIGS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        try {
            CONFIGS.put(type, serializer.apply(type.getAnnotation(Config.class), type).deserialize());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) { return () -> type.cast(CONFIGS.get(type)); }

    /**
     * Ignores the parent and gives a bare screen titled with the config's name, not Cloth Config's
     * generated editor.
     */
    public static Supplier<Screen> getConfigScreen(Class<?> type, Screen parent) { return () -> new Screen(Component.literal(type.getAnnotation(Config.class).name())); }
}
