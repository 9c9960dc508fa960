/*
 * Hooks the game's HUD render to draw the mod's subtitle each frame, passing along the same
 * GuiGraphics.
 */
package me.telnero.subtitlemod.Mixins;

import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class SubtitleMixin {
	/**
	 * Injecting at TAIL runs this after the vanilla HUD drawing, so the subtitle appears above it.
	 */
	@Inject(method = "render", at = @At("TAIL"))
	private void injectRender(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
		SubtitleRender.renderSubtitle(guiGraphics);
	}
}
