package co.rallaro.sdk.api;

/**
 * The body of a prefetch call. cursor continues from a previous PreFetchResponse.nextCursor.
 */
public class PreFetchRequestBody {
    public String publicKey;
    public Boolean legacyTokens;
    public String cursor;
}
