// Stand-in for Cloth Config's GsonConfigSerializer: config/<name>.json, written with the defaults when missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.GsonBuilder;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass) {
    public T deserialize() throws Exception {
        Path path = Path.of("config", definition.name() + ".json");
        if (Files.exists(path)) return new GsonBuilder().create().fromJson(Files.readString(path), configClass);
        T config = configClass.getConstructor().newInstance();
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(config));
        return config;
    }
}
