package co.rallaro.sdk.api;

/**
 * A request body that carries a public key.
 */
public class PublicKeyRequest {
    public final String publicKey;

    public PublicKeyRequest(String publicKey) {
        this.publicKey = publicKey;
    }
}
