/*
 * Turns a 44-byte CHAP response feedback buffer into a result code, an error code, two timing
 * values and a trigger packet, and carries them plus the inherited fields across an Android
 * Parcel. Parsing runs in the byte constructor after the base constructor and reads the inherited
 * data array at fixed offsets. The Parcel constructor reads values in the same order writeToParcel
 * writes them. The nested ChallengeResult enum maps raw result bytes to named codes and falls back
 * to UNKNOWN for any value it does not list.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Model of a CHAP response feedback, parsed from 44 bytes of raw data.
 */
public class ChapResponseFeedback extends BaseChapMessage {

    /**
     * Rebuilds instances from a Parcel through the private Parcel constructor, without byte
     * parsing.
     */
    public static final Parcelable.Creator<ChapResponseFeedback> CREATOR = new Parcelable.Creator<ChapResponseFeedback>() {
        public ChapResponseFeedback createFromParcel(Parcel in) {
            return new ChapResponseFeedback(in);
        }

        public ChapResponseFeedback[] newArray(int size) {
            return new ChapResponseFeedback[size];
        }
    };

    public int errorCode;
    /**
     * Starts as UNKNOWN so that toString and writeToParcel still have a value to use when the
     * buffer was not parsed.
     */
    public ChallengeResult challegeResultCode = ChallengeResult.UNKNOWN;
    public int lastChallengeRequestTime;
    public int lastReceivedChallengeResponseTime;

    private void parseChapFeedback() {
        // Only exactly 44 bytes are parsed; otherwise the fields keep their defaults and the
        // failure is only logged.
        if (data != null && data.length == 44) {
            // The signed byte is passed to fromId as an int: 0x15 gives
            // CHALLENGE_RESPONSE_INVALID_TOKEN, while bytes 0x80 to 0xFF become negative and map
            // to UNKNOWN.
            challegeResultCode = ChallengeResult.fromId(data[16]);
            // Copies bytes 17 and 18, since the end index is exclusive.
            errorCode = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 17,19));
            // Bytes 19 and 20 are skipped; the two timing values use the same offsets, 21 to 22
            // and 23 to 24, as in ChapRequest.
            lastChallengeRequestTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 21,23));
            lastReceivedChallengeResponseTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 23, 25));
            // Byte 25 is mapped to a trigger packet by its id.
            triggerPacket = TriggerPacket.fromId(data[25]);
        }
        else {
            Timber.i("Unable to parse CHAP - invalid Response feedback");
        }

    }

    public ChapResponseFeedback(byte[] bytes) {
        super(bytes);
        // Parsing must follow the base constructor because it reads the inherited data array.
        parseChapFeedback();
    }

    /**
     * As in ChapRequest, reads run for every message type. They must follow writeToParcel field
     * for field.
     */
    private ChapResponseFeedback(Parcel in) {
        super(in);
        // The result code travels as its int id, so an id that no constant uses comes back as
        // UNKNOWN.
        challegeResultCode = ChallengeResult.fromId(in.readInt());
        errorCode = in.readInt();
        lastChallengeRequestTime = in.readInt();
        lastReceivedChallengeResponseTime = in.readInt();
        triggerPacket = TriggerPacket.fromId(in.readInt());
        rssi = in.readInt();
        rssiAdjusted = in.readInt();
        phoneMac = in.readString();
        previousPhoneMac = in.readString();
        deviceFlags = in.readInt();
        firstDetected = in.readInt();
        lastError = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // UNKNOWN writes -1, which fromId maps back to UNKNOWN when the parcel is read.
        out.writeInt(challegeResultCode.id);
        out.writeInt(errorCode);
        out.writeInt(lastChallengeRequestTime);
        out.writeInt(lastReceivedChallengeResponseTime);
        out.writeInt(triggerPacket.id);
        out.writeInt(rssi);
        out.writeInt(rssiAdjusted);
        out.writeString(phoneMac);
        out.writeString(previousPhoneMac);
        out.writeInt(deviceFlags);
        out.writeInt(firstDetected);
        out.writeInt(lastError);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("formattedDeviceId=%s,", super.deviceId));
        builder.append(String.format("challengeData=%s,", new String(Hex.encodeHex(challengeData, 0, challengeData.length))));
        builder.append(String.format("challegeResultCode=%s,", challegeResultCode.name()));
        builder.append(String.format("errorCode=%s,", errorCode));
        builder.append(String.format("lastChallengeRequestTime=%s,", lastChallengeRequestTime));
        builder.append(String.format("lastReceivedChallengeResponseTime=%s,", lastReceivedChallengeResponseTime));
        builder.append(String.format("triggerPacket=%s,", triggerPacket.name()));
        builder.append(String.format("rssi=%s,", rssi));
        builder.append(String.format("rssiAdjusted=%s,", rssiAdjusted));
        builder.append(String.format("phoneMac=%s,", phoneMac));
        builder.append(String.format("previousPhoneMac=%s,", previousPhoneMac));
        builder.append(String.format("firstDetected=%s,", firstDetected));
        builder.append(String.format("lastError=%s,", lastError));
        builder.append(String.format("deviceFlags=%s,", deviceFlags));
        builder.append(String.format("isAndroidDevice=%s,", isAndroidDevice()));
        builder.append(String.format("isSupportsChap=%s,", isSupportsChap()));
        builder.append(String.format("isExpiredToken=%s,", isExpiredToken()));
        builder.append(String.format("isDeniedAccess=%s,", isDeniedAccess()));
        builder.append(String.format("isDispayedDeniedIndication=%s,", isDispayedDeniedIndication()));
        builder.append(String.format("isWithinIntentRange=%s", isWithinIntentRange()));
        return builder.toString();
    }

    /**
     * Each code from 0x10 to 0x18 has a partner exactly 0x10 higher whose name adds WRITE_ERROR,
     * for example 0x16 and 0x26. UNKNOWN, -1, is the fallback used by fromId.
     */
    public enum ChallengeResult {

        UNKNOWN(-1),
        CHALLENGE_OK(0x10),
        CHALLENGE_RESPONSE_SYSTEM_ERROR(0x11),
        CHALLENGE_RESPONSE_NOT_READY(0x12),
        CHALLENGE_RESPONSE_NOT_FOUND(0x13),
        CHALLENGE_RESPONSE_INVALID_LENGTH(0x14),
        CHALLENGE_RESPONSE_INVALID_TOKEN(0x15),
        CHALLENGE_RESPONSE_INVALID_SIGNATURE(0x16),
        CHALLENGE_SKIPPED_NEW_TOKEN_WRITTEN(0x17),
        CHALLENGE_SKIPPED_EXISTING_TOKEN(0x18),
        CHALLENGE_OK_WRITE_ERROR(0x20),
        CHALLENGE_RESPONSE_SYSTEM_ERROR_WRITE_ERROR(0x21),
        CHALLENGE_RESPONSE_NOT_READY_WRITE_ERROR(0x22),
        CHALLENGE_RESPONSE_NOT_FOUND_WRITE_ERROR(0x23),
        CHALLENGE_RESPONSE_INVALID_LENGTH_WRITE_ERROR(0x24),
        CHALLENGE_RESPONSE_INVALID_TOKEN_WRITE_ERROR(0x25),
        CHALLENGE_RESPONSE_INVALID_SIGNATURE_WRITE_ERROR(0x26),
        CHALLENGE_SKIPPED_NEW_TOKEN_WRITTEN_WRITE_ERROR(0x27),
        CHALLENGE_SKIPPED_EXISTING_TOKEN_WRITE_ERROR(0x28);

        public final int id;

        ChallengeResult(int id) {
            this.id = id;
        }

        /**
         * Scans all constants in declaration order and returns the first whose id matches. With no
         * match, for example 0x30, it returns UNKNOWN.
         */
        public static ChallengeResult fromId(int id) {
            for (ChallengeResult type: ChallengeResult.values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        @Override
        public String toString() {
            // Returns the constant's name, for example "CHALLENGE_OK".
            return this.name();
        }
    }
}
