/*
 * Registers ClientConfig with AutoConfig, saved as JSON through Gson, and offers its AutoConfig
 * screen as this mod's NeoForge config screen.
 */
package me.telnero.subtitlemod.neoforge;

import me.telnero.subtitlemod.Client.ClientConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class SubtitleModClient {
	@SubscribeEvent
	public static void onClientSetup(final FMLClientSetupEvent event) {
		AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);
		// The registration above must come first, since AutoConfig can only build a screen for a
		// config class it already knows.
		ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class, () -> (mc, parent) -> AutoConfig.getConfigScreen(ClientConfig.class, parent).get());
	}
}
