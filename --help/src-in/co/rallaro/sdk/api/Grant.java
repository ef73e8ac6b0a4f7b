package co.rallaro.sdk.api;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Access grant with issue, expiry and not-before dates. Any method reading exp throws if exp is
 * null.
 */
public class Grant {

    public static String UNLOCK = "unlock";
    public static String UNLOCK_AUTO = "unlock-auto";

    public String id;
    public Date iat;
    public Date exp;
    public Date nbf;
    public String tok;
    public String publicKey;
    public List<String> tags;
    public List<Capability> capabilities;

    /**
     * Returns now minus exp, so the result is negative while the grant is still valid. For
     * example, 30 s before expiry it returns -30000.
     */
    public long expireTimeRemaining() {
        return System.currentTimeMillis() - exp.getTime();
    }

    public Capability getUnlockAutoCapability() {
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK_AUTO.equals(capability.type) && capability.isCapabilityEnabled()) {
                    return capability;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the auto and manual lookups, this one ignores isCapabilityEnabled and returns the
     * first unlock or unlock-auto entry in list order.
     */
    public Capability getUnlockCapability() {
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK.equals(capability.type) || UNLOCK_AUTO.equals(capability.type)) {
                    return capability;
                }
            }
        }
        return null;
    }

    public Capability getUnlockManualCapability() {
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK.equals(capability.type) && capability.isCapabilityEnabled()) {
                    return capability;
                }
            }
        }
        return null;
    }

    /**
     * Checks only the capability types, not whether they are enabled, matching
     * getUnlockCapability.
     */
    public boolean hasUnlockCapability() {
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                if (UNLOCK_AUTO.equals(capability.type) || UNLOCK.equals(capability.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isExpired() {
        return exp.getTime() < System.currentTimeMillis();
    }

    /**
     * Indicates whether the grant is expired or about to expire in very near future.
     * @return true if expired or expires in next 20 seconds (give or take)
     */
    public boolean isExpiring() {
        // True from 20000 ms before exp onward. For example, with exp at t=100000 it is already
        // true at t=80001.
        return isExpired() || exp.getTime() - 20 * 1000 < System.currentTimeMillis();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Grant[");
        // tok and publicKey are written in full, so this string exposes them wherever it is
        // logged.
        sb.append(String.format(Locale.US, "id=%s, iat=%s, exp=%s, nbf=%s, tok=%s, publicKey=%s, ", id, iat, exp, nbf, tok, publicKey));
        sb.append("tags:");
        if (tags != null) {
            for (String s : tags) {
                sb.append(s).append(", ");
            }
        } else {
            sb.append(", ");
        }
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                sb.append(capability.toString()).append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
