package co.rallaro.sdk.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PresenceRequest {
    public boolean legacyTokens;
    public String publicKey;
    public final String nonce;
    public final Date nonceCreatedAt;
    /**
     * reason and commands are transient, so JSON serialization leaves them out.
     */
    public transient Reason reason = Reason.DISCOVER;
    public enum Reason {
        DISCOVER, REFRESH
    }

    public transient List<String> commands = new ArrayList<>();

    /**
     * No nonce is set, so nonce and nonceCreatedAt stay null.
     */
    public PresenceRequest() {
        this.nonce = null;
        this.nonceCreatedAt = null;
        this.publicKey = null;
    }

    public PresenceRequest(String nonce, Date nonceCreatedAt) {
        this.nonce = nonce;
        this.nonceCreatedAt = nonceCreatedAt;
        this.publicKey = null;
    }
}
