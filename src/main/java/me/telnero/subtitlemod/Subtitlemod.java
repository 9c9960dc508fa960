/*
 * Holds the mod's id, name and logger. init registers SubtitlePacket with the common network
 * library, linking its type, codec and handler.
 */
package me.telnero.subtitlemod;

import commonnetwork.api.Network;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Subtitlemod {
    public static final String MOD_ID = "subtitlemod";
    public static final String MOD_NAME = "Subtitle Mod";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);


    public static void init() {
        Network.registerPacket(SubtitlePacket.type(), SubtitlePacket.class, SubtitlePacket.STREAM_CODEC, SubtitlePacket::handle);
    }
}
