// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

public record ServerPlayer(String name) {}
