package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.util.ByteUtil;
import co.rallaro.sdk.util.Hex;

import java.util.Arrays;

import timber.log.Timber;

/**
 * CHAP intent feedback message decoded from a 44-byte payload held in data.
 */
public class ChapIntentFeedback extends BaseChapMessage {
    public int lastTokenExpires;
    public IntentResult intentResultCode = IntentResult.UNKNOWN;
    public int lastTokenReceived;
    public int lastTokenStatus;

    public enum IntentResult {
        UNKNOWN(-1),
        ACCESS_GRANTED(0x30),
        ACCESS_GRANTED_COMMAND_ALREADY_TRIGGERED(0x31),
        ACCESS_GRANTED_COMMAND_NOT_RECOGNIZED(0x32),
        ACCESS_GRANTED_COMMAND_NOT_IN_RANGE(0x33),
        ACCESS_DENIED(0x34),
        RETRY_WAIT(0x35),
        CHALLENGE_ENQUEUED(0x36),
        CHALLANGE_ERROR_COULD_NOT_BE_SENT(0x37),
        CAHLLENGE_SKIPPED_IN_PROGRESS(0x38),
        CHALLENGE_SKIPPED_NOT_IN_RANGE(0x39),
        /**
         * Ids are the raw result byte values 0x30 to 0x3A; anything else maps to UNKNOWN.
         */
        CHALLENGE_SKIPPED_NOT_SUPPORTED(0x3A);


        public final int id;
        IntentResult(int id) {
            this.id = id;
        }

        /**
         * Linear search over all values; unmatched ids, including negative bytes, return UNKNOWN.
         */
        public static IntentResult fromId(int id){
            for (IntentResult v : values())
                if (v.id == id)
                    return v;
            return UNKNOWN;
        }

        @Override public String toString() {
            return this.name();
        }
    }

    public ChapIntentFeedback(byte[] bytes){
        super(bytes);
        parseIntentFeedback();
    }


    private void parseIntentFeedback(){
        // Any other length leaves the defaults, so intentResultCode stays UNKNOWN and the token
        // fields stay 0.
        if(data == null || data.length != 44){
            Timber.i("Unable to parse CHAP Intent Feedback - invalid length");
            return;
        }

        // Bytes are signed, so values above 0x7F arrive negative; the 0x30 to 0x3A ids are
        // unaffected.
        intentResultCode = IntentResult.fromId(data[16]);
        lastTokenStatus = data[20];
        // Bytes 21 and 22 make lastTokenExpires, and bytes 23 and 24 make lastTokenReceived;
        // copyOfRange is end-exclusive.
        lastTokenExpires = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 21, 23));
        lastTokenReceived = ByteUtil.getIntFromBytes(Arrays.copyOfRange(data, 23, 25));
        triggerPacket = TriggerPacket.fromId(data[25]);
    }

    /**
     * challengeData must be non-null here, since its length is read directly.
     */
    @Override
    public String toString() {
        return String.format("formattedDeviceId=%s,", deviceId) +
                String.format("challengeData=%s,", new String(Hex.encodeHex(challengeData, 0, challengeData.length))) +
                String.format("intentResultCode=%s,", intentResultCode.name()) +
                String.format("lastTokenStatus=%s,", lastTokenStatus) +
                String.format("lastTokenExpires=%s,", lastTokenExpires) +
                String.format("lastTokenReceived=%s,", lastTokenReceived) +
                String.format("triggerPacket=%s,", triggerPacket.name()) +
                String.format("rssi=%s,", rssi) +
                String.format("rssiAdjusted=%s,", rssiAdjusted) +
                String.format("phoneMac=%s,", phoneMac) +
                String.format("previousPhoneMac=%s,", previousPhoneMac) +
                String.format("firstDetected=%s,", firstDetected) +
                String.format("lastError=%s,", lastError) +
                String.format("deviceFlags=%s,", deviceFlags) +
                String.format("isAndroidDevice=%s,", isAndroidDevice()) +
                String.format("isSupportsChap=%s,", isSupportsChap()) +
                String.format("isExpiredToken=%s,", isExpiredToken()) +
                String.format("isDeniedAccess=%s,", isDeniedAccess()) +
                String.format("isDispayedDeniedIndication=%s,", isDispayedDeniedIndication()) +
                String.format("isWithinIntentRange=%s", isWithinIntentRange());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only this subclass's fields plus shared fields are written after whatever the superclass
     * parcel constructor reads; the read order in the Parcel constructor must match this exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.intentResultCode.id);
        dest.writeInt(this.lastTokenStatus);
        dest.writeInt(this.lastTokenExpires);
        dest.writeInt(this.lastTokenReceived);
        dest.writeInt(this.triggerPacket.id);
        dest.writeInt(this.rssi);
        dest.writeInt(this.rssiAdjusted);
        dest.writeString(this.phoneMac);
        dest.writeString(this.previousPhoneMac);
        dest.writeInt(this.deviceFlags);
        dest.writeInt(this.firstDetected);
        dest.writeInt(this.lastError);
    }

    public static final Parcelable.Creator<ChapIntentFeedback> CREATOR = new Parcelable.Creator<ChapIntentFeedback>() {
        @Override
        public ChapIntentFeedback createFromParcel(Parcel in) {
            return new ChapIntentFeedback(in);
        }

        @Override
        public ChapIntentFeedback[] newArray(int size) {
            return new ChapIntentFeedback[size];
        }
    };

    /**
     * Reads after super(in) must mirror writeToParcel field for field, including the enum ids
     * written as ints.
     */
    private ChapIntentFeedback(Parcel in) {
        super(in);
        this.intentResultCode = IntentResult.fromId(in.readInt());
        this.lastTokenStatus = in.readInt();
        this.lastTokenExpires = in.readInt();
        this.lastTokenReceived = in.readInt();
        this.triggerPacket = TriggerPacket.fromId(in.readInt());
        this.rssi = in.readInt();
        this.rssiAdjusted = in.readInt();
        this.phoneMac = in.readString();
        this.previousPhoneMac = in.readString();
        this.deviceFlags = in.readInt();
        this.firstDetected = in.readInt();
        this.lastError = in.readInt();
    }

}
