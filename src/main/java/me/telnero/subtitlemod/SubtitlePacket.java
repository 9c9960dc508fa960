/*
 * Carries a subtitle's duration and text from server to client. STREAM_CODEC writes seconds as an
 * int and then the message as a UTF string, so decode must read them in that same order. handle
 * acts only on the client side, where it sets SubtitleRender's deadline and text and replaces any
 * subtitle still showing.
 */
package me.telnero.subtitlemod;

import commonnetwork.networking.data.PacketContext;
import commonnetwork.networking.data.Side;

import java.util.concurrent.TimeUnit;

import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SubtitlePacket(int seconds, String message) {
    public static final ResourceLocation CHANNEL = ResourceLocation.fromNamespaceAndPath("subtitlemod", "network");
    public static final StreamCodec<FriendlyByteBuf, SubtitlePacket> STREAM_CODEC = StreamCodec.ofMember(SubtitlePacket::encode, SubtitlePacket::decode);

    /**
     * Builds a new Type each call, keyed by CHANNEL.
     */
    public static CustomPacketPayload.Type<CustomPacketPayload> type() {
        return new CustomPacketPayload.Type<>(CHANNEL);
    }

    public static void encode(SubtitlePacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.seconds);
        buf.writeUtf(msg.message);
    }

    public static SubtitlePacket decode(FriendlyByteBuf buf) {
        int seconds = buf.readInt();
        String message = buf.readUtf();
        return new SubtitlePacket(seconds, message);
    }

    public static void handle(PacketContext<SubtitlePacket> ctx) {
        if (Side.CLIENT.equals(ctx.side())) {
            // The deadline is measured from arrival: 5 seconds gives now plus 5,000,000,000
            // nanoseconds.
            SubtitleRender.endTime = System.nanoTime() + TimeUnit.SECONDS.toNanos(ctx.message().seconds);
            SubtitleRender.currentMessage = ctx.message().message;
        }
    }
}
