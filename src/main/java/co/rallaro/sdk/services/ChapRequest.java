/*
 * Turns a 44-byte CHAP request buffer into public fields and carries them, together with the
 * inherited fields, across an Android Parcel. The byte constructor calls the base constructor
 * first and then parseChapRequest, which reads the inherited data array at fixed offsets. The
 * Parcel constructor must read values in exactly the order writeToParcel writes them, base class
 * first. toString flattens every field and inherited flag into one key=value line.
 */
package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Model of a V2 CHAP request, parsed from 44 bytes of raw data.
 */
public class ChapRequest extends BaseChapMessage {

    /**
     * Android calls this to rebuild objects from a Parcel; each instance goes through the private
     * Parcel constructor, never through byte parsing.
     */
    public static final Parcelable.Creator<ChapRequest> CREATOR = new Parcelable.Creator<ChapRequest>() {
        public ChapRequest createFromParcel(Parcel in) {
            return new ChapRequest(in);
        }

        public ChapRequest[] newArray(int size) {
            return new ChapRequest[size];
        }
    };

    public int challengeCounter;
    public String randomData;
    public int lastChallengeResult;
    public int lastChallengeRequestTime;
    public int lastReceivedChallengeResponseTime;

    private void parseChapRequest() {
        // Only a buffer of exactly 44 bytes is parsed; for null or any other length, this class's
        // fields keep their Java defaults of 0 and null, and only a log line records the failure.
        if (data != null && data.length == 44) {
            // A Java byte is signed, so a counter byte of 0x80 to 0xFF becomes a negative int, for
            // example 0xFF gives -1.
            challengeCounter = data[16];

            // The end index is exclusive, so this copies bytes 17, 18 and 19, which become a
            // six-character hex string.
            byte[] randomData_bytes = Arrays.copyOfRange(data, 17, 20);
            randomData = new String(Hex.encodeHex(randomData_bytes, 0, randomData_bytes.length));

            lastChallengeResult = data[20];
            // Two bytes each: 21 to 22 here and 23 to 24 next. Byte 20 was already taken as the
            // last challenge result.
            lastChallengeRequestTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 21,23));
            lastReceivedChallengeResponseTime = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 23, 25));
            // Byte 25 is mapped to a trigger packet by its id.
            triggerPacket = TriggerPacket.fromId(data[25]);
        }
        else {
            Timber.i("Unable to parse CHAP - invalid CHAP data for V2");
        }
    }

    public ChapRequest(byte[] bytes) {
        super(bytes);
        // Parsing must follow the base constructor because it reads the inherited data array.
        parseChapRequest();
    }

    private ChapRequest(Parcel in) {
        super(in);
        // The reads follow writeToParcel field for field, for every message type.
        challengeCounter = in.readInt();
        randomData = in.readString();
        lastChallengeResult = in.readInt();
        lastChallengeRequestTime = in.readInt();
        lastReceivedChallengeResponseTime = in.readInt();
        // The trigger packet travels as its int id and is resolved again through fromId.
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
        // The base class writes first so that super(in) in the Parcel constructor reads its own
        // values before this class reads the rest.
        super.writeToParcel(out, flags);
        out.writeInt(challengeCounter);
        out.writeString(randomData);
        out.writeInt(lastChallengeResult);
        out.writeInt(lastChallengeRequestTime);
        out.writeInt(lastReceivedChallengeResponseTime);
        // The id is written, not the enum, to match the fromId read in the Parcel constructor.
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
        // Every entry ends with a comma except the last, isWithinIntentRange. challengeData is
        // shown as hex.
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("formattedDeviceId=%s,", super.deviceId));
        builder.append(String.format("challengeData=%s,", new String(Hex.encodeHex(challengeData, 0, challengeData.length))));
        builder.append(String.format("challengeCounter=%s,", challengeCounter));
        builder.append(String.format("randomData=%s,", randomData));
        builder.append(String.format("lastChallengeResult=%s,", lastChallengeResult));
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
}
