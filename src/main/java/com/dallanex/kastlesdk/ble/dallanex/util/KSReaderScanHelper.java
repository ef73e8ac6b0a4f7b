/*
 * Decodes a BLE advertisement scan record into a KSBLEDallanexDevice. Bytes 5-20 give the service
 * UUID, bytes 27-30 the reader ID, and byte 25 a flag byte that is split into three booleans and a
 * tx power. The record must be at least 26 bytes long because byte 25 is read directly.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.BitSet;
import java.util.UUID;

public class KSReaderScanHelper {

    /**
     * Writes two lowercase hex digits per byte, including negative bytes, so -1 gives "ff". An
     * empty array gives "".
     */
    public static String bytesToHexString(byte[] bytes){
        String[] hexArray = new String[bytes.length];
        StringBuilder result = new StringBuilder();
        int i = 0;
        for (byte b : bytes) {
            hexArray[i++] = String.format("%02x", b);
        }
        for (String hex : hexArray) {
            result.append(hex);
        }
        return result.toString();
    }

    public static void processDallanexBLEDevice(KSBLEDallanexDevice device, byte[] scanRecord) {
        // Get uuid from bytes 5 to 20 of the scan record
        byte[] uuidBytes = Arrays.copyOfRange(scanRecord,5,21);

        // to reverse bytes array
        if ( uuidBytes == null ){
            uuidBytes = null;
        }else {
            final int len = uuidBytes.length;
            // Reversing turns the over-the-air little-endian UUID order into the big-endian order
            // UUID expects. The 32 hex digits then split into the high and low 64 bits.
            for(int i = len - 1, j = 0; i > j; i--, j++) {
                final byte tmp = uuidBytes[i];
                uuidBytes[i] = uuidBytes[j];
                uuidBytes[j] = tmp;
            }
        }

        String uuidStr = bytesToHexString(uuidBytes);

        UUID serviceUUID = new UUID(
                new BigInteger(uuidStr.substring(0, 16), 16).longValue(),
                new BigInteger(uuidStr.substring(16), 16).longValue());

        device.setServiceUUID(serviceUUID);

        // Get reader id from scan records
        byte[] readerIDBytes = Arrays.copyOfRange(scanRecord,27,31);

        if(readerIDBytes != null && readerIDBytes.length == 4) {
            // The bytes are read big-endian, so 00 00 01 2C gives 300. The masks stop sign
            // extension from the shifted bytes.
            int readerIDInt = (readerIDBytes[0]<<24)&0xff000000|
                    (readerIDBytes[1]<<16)&0x00ff0000|
                    (readerIDBytes[2]<<8)&0x0000ff00|
                    (readerIDBytes[3])&0x000000ff;
            device.setReaderId(readerIDInt);
        }
        device.setDallanexFlag(scanRecord[25]);
        byte[] dallanexFlagBytes = Arrays.copyOfRange(scanRecord,25,26);

        String flagBytes = bytesToHexString(dallanexFlagBytes);
        // BitSet.valueOf puts the byte's least significant bit at index 0.
        BitSet bits = BitSet.valueOf(dallanexFlagBytes);
        device.setRexFlag(bits.get(0));
        device.setDpsFlag(bits.get(1));
        device.setEPackFlag(bits.get(6));

        // Bits 2 to 5 hold the tx power
        bits = bits.get(2, 6);

        // Clear any bits beyond the tx power bits
        bits.set(4 , 8 , false );
        byte[] txPowerBytes = bits.toByteArray();

        int txPower = 0;

        if (txPowerBytes != null && txPowerBytes.length > 0) {
            // A 4-bit field n gives 2n - 22, in the range -20..8. Flag 0x14 has bits 2 and 4 set,
            // so n is 5 and txPower is -12. When all four bits are clear, toByteArray is empty and
            // txPower stays 0 rather than -22.
            txPower = (txPowerBytes[0] * 2) - 22;
        }
        device.setTxPower(txPower);
    }
}
