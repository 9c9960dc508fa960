// Stand-in for Minecraft's EntityArgument: @a or a player's name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static ArgumentType<String> players() { return Scanner::next; }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Object selector = context.arguments().get(name);
        // Only @a or an exact name matches; selectors such as @p or @s find no one here.
        List<ServerPlayer> players = context.getSource().onlinePlayers().stream().filter(p -> selector.equals("@a") || selector.equals(p.name())).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
