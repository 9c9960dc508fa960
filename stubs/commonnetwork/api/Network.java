// Stand-in for Common Networking's Network: sendToClient carries the packet to the client as bytes.
package commonnetwork.api;

import commonnetwork.networking.data.PacketContext;
import commonnetwork.networking.data.Side;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class Network {
    private static final Map<Class<?>, Consumer<Object>> TO_CLIENT = new HashMap<>();

    public static <T> void registerPacket(CustomPacketPayload.Type<?> type, Class<T> packetClass, StreamCodec<FriendlyByteBuf, T> codec, Consumer<PacketContext<T>> handler) {
        TO_CLIENT.put(packetClass, packet -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            codec.encode(buf, packetClass.cast(packet));
            handler.accept(new PacketContext<>(codec.decode(buf), Side.CLIENT));
        });
    }

    public static Network getNetworkHandler() { return new Network(); }

    /**
     * The player is ignored: the packet goes through its codec and straight to the handler in this
     * process, not over a connection.
     */
    public void sendToClient(Object packet, ServerPlayer player) { TO_CLIENT.get(packet.getClass()).accept(packet); }
}
