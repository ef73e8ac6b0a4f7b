package co.rallaro.sdk.api;

import java.util.Date;

/**
 * Something kept until a time, then dropped by ExpirableService.
 */
public interface Expirable {
    String getId();

    boolean isExpired();

    Date expiresAt();

    /**
     * Milliseconds until expiry.
     */
    long expiresIn();
}
