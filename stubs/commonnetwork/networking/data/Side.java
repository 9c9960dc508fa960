// Stand-in for Common Networking's Side.
package commonnetwork.networking.data;

public enum Side { CLIENT, SERVER }
