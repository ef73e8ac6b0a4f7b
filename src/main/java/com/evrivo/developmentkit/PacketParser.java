package com.evrivo.developmentkit;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Splits a byte stream into length-prefixed frames and lets registered factories build typed
 * packets.
 */
public final class PacketParser {
    public static final com.evrivo.developmentkit.PacketParser instance = new com.evrivo.developmentkit.PacketParser();
    /**
     * Plain HashMap: registering handlers while another thread parses is not synchronized.
     */
    public final java.util.Map<Integer, java.util.List<com.evrivo.developmentkit.PacketFactory>> handlers = new java.util.HashMap();

    /**
     * Each record is one length byte, then a type byte and len-1 value bytes. For example, [3,
     * 0x10, a, b] yields type 0x10 with value [a, b], and the next record starts at offset 4. A
     * null input returns null. A zero length byte or a truncated last record stops parsing and
     * returns the frames read so far.
     */
    public java.util.List<com.evrivo.developmentkit.Frame> parsePackets(byte[] data) {

        if (data != null) {
            // seek chunk address = 0
            int seek = 0;
            // list of parsed packets
            ArrayList<com.evrivo.developmentkit.Frame> queue = new ArrayList<>();

            // if seek chunk is not negative and available chunks to read is greater than zero
            if (seek >= 0 && data.length > 0) {

                // set the length to read bytes of packet length marker and packet type marker and chunk length
                int read = Math.min(seek+data.length, data.length);

                for (int index = seek; index < read;)
                {
                    // get the length marker from incoming data
                    int len = data[index+0] & 0xFF;

                    // if the packet hasn't content
                    if (len == 0) return queue;

                    // is there enough data to get the packet type marker and all the specified content
                    if (read - index - 1 < len) {
                        // waiting next chunks of data

                        return queue;
                    }

                    // get the type marker from incoming data
                    int type = data[index+1] & 0xFF;

                    // data required to represent a data event is now available, so process the packet
                    byte[] value = Arrays.copyOfRange(data, index+2, index + len + 1);
                    com.evrivo.developmentkit.Frame packet = null;

                    // get a list of handlers for the packet type
                    java.util.List<com.evrivo.developmentkit.PacketFactory> handlers = this.handlers.get(type);

                    if (handlers != null) {
                        for (com.evrivo.developmentkit.PacketFactory factory : handlers) {
                            // The first factory returning non-null wins. If all return null, a
                            // plain Frame is used.
                            if ((packet = factory.create(type, len, value)) != null) break;
                        }
                        if (packet == null) packet = new com.evrivo.developmentkit.Frame(type, value);
                    } else
                        packet = new com.evrivo.developmentkit.Frame(type, value);

                    queue.add(packet);

                    // Advance past the length byte plus len bytes (type and value).
                    index = len + index + 1;
                }

            }
            return queue;
        } else
            return null;
    }
}
