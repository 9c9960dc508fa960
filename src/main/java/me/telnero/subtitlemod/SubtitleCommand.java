/*
 * Registers the /subtitle command for sources with gamemaster permission. It takes target players,
 * a duration of at least one second, and the rest of the input as the message. Running it sends
 * one SubtitlePacket to each selected player through the common network handler, and the client
 * side then shows it through SubtitleRender.
 */
package me.telnero.subtitlemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import commonnetwork.api.Network;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;

public class SubtitleCommand {
    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The greedy message argument comes last because it consumes the remaining input, spaces
        // and semicolons included. The renderer later splits the message on those semicolons into
        // lines.
        dispatcher.register(Commands.literal("subtitle")
                .requires(src -> src.hasPermission(Commands.LEVEL_GAMEMASTERS)) // Require op for the command
                .then(Commands.argument("players", EntityArgument.players())
                        .then(Commands.argument("seconds", IntegerArgumentType.integer(1))
                                .then(Commands.argument("message", StringArgumentType.greedyString())
                                        .executes(SubtitleCommand::handleSubtitleCommand)))));
    }

    private static int handleSubtitleCommand(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Collection<ServerPlayer> players = EntityArgument.getPlayers(context, "players");
        String message = StringArgumentType.getString(context, "message");
        int seconds = IntegerArgumentType.getInteger(context, "seconds");

        // Each player gets a separate packet instance with the same seconds and message.
        for (ServerPlayer player : players) {
            Network.getNetworkHandler().sendToClient(new SubtitlePacket(seconds, message), player);
        }
        // Reports 1 whatever the number of players targeted.
        return 1;
    }
}
