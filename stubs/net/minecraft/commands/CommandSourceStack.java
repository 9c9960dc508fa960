// Stand-in for Minecraft's CommandSourceStack: the sender's permission level and the online players.
package net.minecraft.commands;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(int permissionLevel, List<ServerPlayer> onlinePlayers) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
}
