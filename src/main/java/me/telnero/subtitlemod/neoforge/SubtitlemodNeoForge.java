/*
 * Mod entry point that runs shared setup, wires command registration and, on clients only, sets up
 * the config.
 */
package me.telnero.subtitlemod.neoforge;

import me.telnero.subtitlemod.SubtitleCommand;
import me.telnero.subtitlemod.Subtitlemod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod("subtitlemod")
public final class SubtitlemodNeoForge {
	public SubtitlemodNeoForge(IEventBus eventBus) {
		Subtitlemod.init();
		
    	// Registering the instance lets the non-static onRegisterCommands receive
    	// RegisterCommandsEvent from the game bus.
    	NeoForge.EVENT_BUS.register(this);
    	
    	if (FMLEnvironment.dist.isClient()) {
			// Passing the class subscribes its static handler, and FMLClientSetupEvent fires on
			// the mod bus, so it goes on eventBus here.
			eventBus.register(SubtitleModClient.class);
		}
	}

	@SubscribeEvent
	public void onRegisterCommands(RegisterCommandsEvent event) {
		SubtitleCommand.registerCommands(event.getDispatcher());
	}
}
