package com.evrivo.developmentkit;

public interface PacketFactory {
    /**
     * Builds a frame from an opcode, a parameter and tag data.
     */
    Frame create(int u8Opcode, int u8Param, byte[] theTagData);
}
