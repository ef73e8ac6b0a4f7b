/*
 * Parses a raw CHAP byte payload into public fields when it is constructed. A payload of 20 bytes
 * or more yields the device id and the challenge. A payload of 44 bytes or more also yields
 * signal, address, flag and status fields. determineChapType classifies a payload by its length
 * and byte 16 without building an object. The Parcelable methods carry only the device id, the
 * challenge bytes and the message type, so a message read back from a Parcel has none of the other
 * parsed fields.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

/**
 * Base Chap message model. Classes that inherit from this should contain additional parsing logic
 */
public abstract class BaseChapMessage implements Parcelable {

    /**
     * Payload sizes in bytes. A payload of 21 to 43 bytes is classified as neither version by
     * determineChapType.
     */
    public static final int V1_CHAP_LENGTH = 20;
    public static final int V2_CHAP_LENGTH = 44;

    /**
     * Stays UNKNOWN when built from bytes; only the Parcel constructor assigns it here.
     */
    public ChapMessageType chapMessageType = ChapMessageType.UNKNOWN;
    public TriggerPacket triggerPacket = TriggerPacket.UNKNOWN;
    public String deviceId;
    public byte[] challengeData;
    public byte[] data;
    public String encodedData;

    public String phoneMac;
    public String previousPhoneMac;

    public int rssi;
    public int rssiAdjusted;
    public int deviceFlags;
    public int firstDetected;
    public int lastError;

    public BaseChapMessage(byte[] data) {
        this.data = data;
        // Covers the whole payload as hex, two characters per byte.
        this.encodedData = new String(Hex.encodeHex(this.data));
        // Runs during base construction, so subclass field initializers have not yet run when it
        // executes.
        parseRequest();
    }

    public static ChapMessageType determineChapType(byte[] chapData) {
        ChapMessageType chapType = ChapMessageType.UNKNOWN;
        // Exactly 20 bytes is V1. A payload of 44 bytes or more is classified by byte 16, compared
        // as a signed Java byte: below 0x10 gives V2_REQUEST, 0x10 to 0x2F gives
        // V2_RESPONSE_FEEDBACK, 0x30 to 0x3F gives V2_INTENT_FEEDBACK, and 0x40 to 0x7F stays
        // UNKNOWN. Any other length stays UNKNOWN.
        if (chapData.length == BaseChapMessage.V1_CHAP_LENGTH) {
            chapType = ChapMessageType.V1_REQUEST;
        } else if (chapData.length >= BaseChapMessage.V2_CHAP_LENGTH) {
            if (chapData[16] < 0x10) {
                chapType = ChapMessageType.V2_REQUEST;
            } else if (chapData[16] < 0x30) {
                chapType = ChapMessageType.V2_RESPONSE_FEEDBACK;
            } else if (chapData[16] < 0x40) {
                chapType = ChapMessageType.V2_INTENT_FEEDBACK;
            }
        }
        return chapType;
    }

    private void parseRequest() {
        // A null or shorter payload leaves every parsed field at its default.
        if ((data != null) && (data.length >= BaseChapMessage.V1_CHAP_LENGTH)) {
            // Bytes 0 to 15 become a 32-character hex device id, and bytes 16 to 19 become the
            // challenge.
            deviceId = new String(Hex.encodeHex(data, 0, 16));
            challengeData = Arrays.copyOfRange(data, 16, 20);
            // The V2 fields are parsed for payloads of 44 bytes or more.
            if (data.length >= BaseChapMessage.V2_CHAP_LENGTH) {
                // Single bytes widen with their sign, so 0xC4 becomes -60.
                rssi = data[26];
                rssiAdjusted = data[27];
                // Two 6-byte values, taken from bytes 28 to 33 and 34 to 39, each rendered as 12
                // hex characters.
                byte[] phoneMacBytes = Arrays.copyOfRange(data, 28, 34);
                phoneMac = new String(Hex.encodeHex(phoneMacBytes, 0, phoneMacBytes.length));
                byte[] previousPhoneMacBytes = Arrays.copyOfRange(data, 34, 40);
                previousPhoneMac = new String(Hex.encodeHex(previousPhoneMacBytes, 0, previousPhoneMacBytes.length));

                // The two-byte fields at 40, 42 and 44 are turned into ints by
                // ByteUtil.getIntFromBytes.
                byte[] byteDeviceFlags = Arrays.copyOfRange(data, 40, 42);
                deviceFlags = ByteUtil.getIntFromBytes(byteDeviceFlags);

                byte[] firstDetectedBytes = Arrays.copyOfRange(data, 42, 44);
                firstDetected = ByteUtil.getIntFromBytes(firstDetectedBytes);

                // For a payload of exactly 44 bytes this range lies past the end. copyOfRange pads
                // it with zeros, so lastError is read from two zero bytes.
                byte[] lastErrorBytes = Arrays.copyOfRange(data, 44, 46);
                lastError = ByteUtil.getIntFromBytes(lastErrorBytes);
            }
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public byte[] getChallengeData() {
        return challengeData;
    }

    public boolean isSupportsChap() {
        // Each is* method tests one bit of deviceFlags: 0x08, 0x10, 0x20, 0x40, 0x80 or 0x100. For
        // example, 0x118 makes isAndroidDevice, isSupportsChap and isWithinIntentRange true.
        return ((deviceFlags & 0x10) == 0x10);
    }

    public boolean isAndroidDevice() {
        return ((deviceFlags & 0x08) == 0x08);
    }

    public boolean isExpiredToken() {
        return ((deviceFlags & 0x20) == 0x20);
    }

    public boolean isDeniedAccess() {
        return ((deviceFlags & 0x40) == 0x40);
    }

    public boolean isDispayedDeniedIndication() {
        return ((deviceFlags & 0x80) == 0x80);
    }

    public boolean isWithinIntentRange() {
        return ((deviceFlags & 0x100) == 0x100);
    }

    public enum ChapMessageType {
        UNKNOWN(-1),
        V1_REQUEST(0),
        V2_REQUEST(1),
        V2_RESPONSE_FEEDBACK(2),
        V2_INTENT_FEEDBACK(3);

        public final int id;

        ChapMessageType(int id) {
            this.id = id;
        }

        /**
         * An unmatched id falls back to UNKNOWN rather than null.
         */
        public static ChapMessageType fromId(int type) {
            for (ChapMessageType msgType : values()) {
                if (msgType.id == type) {
                    return msgType;
                }
            }
            return UNKNOWN;
        }

        @Override
        public String toString() {
            // Prints the constant name, such as V2_REQUEST, rather than the numeric id.
            return name();
        }
    }

    public enum TriggerPacket {
        UNKNOWN(-1),
        INTERNAL_SCAN_ADVERTISING_PACKET(0),
        INTERNAL_SCAN_RESPONSE_PACKET(1),
        COMBO_SCAN_ADVERTISING_PACKET(16),
        COMBO_SCAN_RESPONSE_PACKET(17);

        public final int id;

        TriggerPacket(int id) {
            this.id = id;
        }

        public static TriggerPacket fromId(int packetType) {
            for (TriggerPacket packet : values()) {
                if (packet.id == packetType) {
                    return packet;
                }
            }
            return UNKNOWN;
        }

        @Override
        public String toString() {
            return name();
        }
    }

    /*
     * Serialize/deserialize the objects in order to pass it to a different process.
     * This is accomplished by createFromParcel in the case of deserializing, and writeToParcel
     * in the case of serializing. These methods must be implemented in any class that will be
     * passed to a different process.
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order the Parcel constructor reads them: device id, challenge
        // length and bytes, then message type id. A change on one side needs the same change on
        // the other.
        dest.writeString(deviceId);
        // The length is written first so the reader can size its array; a null challenge is
        // written as empty.
        dest.writeInt(challengeData != null ? challengeData.length : 0);
        dest.writeByteArray(challengeData != null ? challengeData : new byte[0]);
        dest.writeInt(chapMessageType.id);
    }

    /**
     * Reads the fields in writeToParcel's order. readByteArray requires the array length to equal
     * the written length, so the array is sized from the int read just before it. parseRequest is
     * not called, so data, encodedData and the V2 fields stay unset, and triggerPacket stays
     * UNKNOWN.
     */
    public BaseChapMessage(Parcel in) {
        deviceId = in.readString();

        int chapDataLength = in.readInt();

        challengeData = new byte[chapDataLength];

        in.readByteArray(challengeData);

        chapMessageType = ChapMessageType.fromId(in.readInt());
    }
}
