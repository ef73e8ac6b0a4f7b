/*
 * Holds a time-limited command token with an optional HMAC key, answers validity questions against
 * the clock, and signs byte arrays. Validity is the half-open window [validAt, expiresAt): a
 * missing validAt means the token is never current, a missing expiresAt means it never expires,
 * and the last 20 seconds before expiry count as expiring. Moshi annotations give the JSON names.
 * The Parcel form carries only the token, the two dates and writtenAt, so a copy rebuilt from a
 * parcel has no key and cannot sign.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import co.rallaro.sdk.util.Hex;

import com.squareup.moshi.Json;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class CommandToken implements Parcelable {
    @Json(name = "tok")
    public final String token;

    @Json(name = "sub")
    public final String roamingId;
    @Json(name = "subExpires")
    @Nullable
    public final Date roamingIdExpiresAt;

    @Json(name = "nbf")
    public final Date validAt;
    @Json(name = "exp")
    public final Date expiresAt;

    @Nullable
    public long writtenAt;

    @Json(name = "key")
    private final String key; // hex HmacSHA256 key used by sign()
    @Json(name = "kid")
    private final String keyId; // hex, prepended to all signed values

    /**
     * Tokens built here have no key or keyId, so sign() on them logs and returns null.
     */
    public CommandToken(String token, Date validAt, Date expiresAt) {
        this.token = token;
        this.validAt = validAt;
        this.expiresAt = expiresAt;
        this.key = null;
        this.keyId = null;
        this.roamingId = null;
        this.roamingIdExpiresAt = null;
    }

    /**
     * @return true if the token has expired
     */
    private boolean isExpiredAt(long millis) {
        if (expiresAt == null) return false;
        return expiresAt.getTime() <= millis;
    }

    /**
     * @return true if the token is about to expire
     */
    private boolean isExpiringAt(long millis) {
        if (expiresAt == null) return false;
        // Example: an expiresAt of 100000 ms makes the token expiring from 80000 ms on, while
        // isExpiredAt turns true only at 100000.
        return (expiresAt.getTime() - (20 * 1000)) <= millis;
    }

    /**
     * @return the milliseconds remaining to expiration
     */
    public long expiresIn() {
        // The result goes negative once the token has expired; Long.MAX_VALUE means there is no
        // expiry.
        if (this.expiresAt == null) return Long.MAX_VALUE;
        return expiresAt.getTime() - System.currentTimeMillis();
    }

    public boolean isCurrent() {
        return this.isCurrentAt(System.currentTimeMillis());
    }

    public boolean isCurrentAt(long millis) {
        if (validAt == null || validAt.getTime() > millis) return false;
        if (expiresAt != null && expiresAt.getTime() <= millis) return false;
        return true;
    }

    public boolean isExpired() {
        return this.isExpiredAt(System.currentTimeMillis());
    }

    public boolean isExpiring() {
        return this.isExpiringAt(System.currentTimeMillis());
    }

    /**
     * Returns the keyId bytes followed by the 32-byte HmacSHA256 of value, or null when the key is
     * absent or rejected. Copying the decoded keyId into an array sized keyId.length()/2 plus the
     * signature length leaves zeros at the tail, which arraycopy then fills; an 8-character keyId
     * gives 4 + 32 = 36 bytes.
     */
    public byte[] sign(byte[] value) {
        if (key == null || keyId == null) {
            Timber.e(new NullPointerException("HmacSHA256 key is missing"));
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(Hex.decodeHex(key.toCharArray()), "HmacSHA256");
            mac.init(secretKeySpec);
            byte[] signature = mac.doFinal(value);
            byte[] signed = Arrays.copyOf(Hex.decodeHex(keyId.toCharArray()), keyId.length() / 2 + signature.length);
            System.arraycopy(signature, 0, signed, signed.length - signature.length, signature.length);
            return signed;
        } catch (NoSuchAlgorithmException e) {
            Timber.e(new Exception(e), "HmacSHA256 is not supported");
            return null;
        } catch (InvalidKeyException e) {
            Timber.e(new Exception(e), "HmacSHA256 key is not valid");
            return null;
        }
    }

    public long timeSinceWritten() {
        // A writtenAt of 0 means the token was never written and yields Long.MAX_VALUE, so it
        // reads as written infinitely long ago.
        return writtenAt != 0 ? System.currentTimeMillis() - writtenAt : Long.MAX_VALUE;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder().append("CommandToken[");
        // The key is masked, and the token string itself is left out.
        if (key != null) sb.append("key=***,");
        if (keyId != null) sb.append(String.format(Locale.US, "keyId=%s,", keyId));
        if (validAt != null) sb.append(String.format(Locale.US, "validAt=%s,", validAt));
        if (expiresAt != null) sb.append(String.format(Locale.US, "expiresAt=%s,", expiresAt));
        if (roamingId != null) sb.append(String.format(Locale.US, "roamingId=%s,", roamingId));
        if (roamingIdExpiresAt != null) sb.append(String.format(Locale.US, "roamingIdExpiresAt=%s", roamingIdExpiresAt));
        sb.append("]");
        return sb.toString();
    }

    // Necessary for Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Bit 0x1 marks token, 0x2 validAt and 0x4 expiresAt; only flagged values follow, and
        // writtenAt is always written last. The private constructor reads them back in exactly
        // this order.
        out.writeInt((token == null ? 0 : 0x1) | (validAt == null ? 0 : 0x2) | (expiresAt == null ? 0 : 0x4));
        if (token != null) out.writeString(token);
        if (validAt != null) out.writeLong(validAt.getTime());
        if (expiresAt != null) out.writeLong(expiresAt.getTime());
        out.writeLong(writtenAt);
    }

    public static final Creator<CommandToken> CREATOR = new Creator<CommandToken>() {
        public CommandToken createFromParcel(Parcel in) {
            return new CommandToken(in);
        }

        public CommandToken[] newArray(int size) {
            return new CommandToken[size];
        }
    };

    private CommandToken(Parcel in) {
        int flags = in.readInt();
        if ((flags & 0x1) != 0x0) this.token = in.readString(); else this.token = null;
        if ((flags & 0x2) != 0x0) this.validAt = new Date(in.readLong()); else this.validAt = null;
        if ((flags & 0x4) != 0x0) this.expiresAt = new Date(in.readLong()); else this.expiresAt = null;
        this.writtenAt = in.readLong();
        this.key = null;
        this.keyId = null;
        this.roamingId = null;
        this.roamingIdExpiresAt = null;
    }
}
