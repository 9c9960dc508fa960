// Stand-in for Common Networking's PacketContext.
package commonnetwork.networking.data;

public record PacketContext<T>(T message, Side side) {}
