package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;

/**
 * Field names follow the OAuth-style JSON keys; error_code has its own key.
 */
public class Error {

    /**
     * Compared against error, including the slash-joined form.
     */
    public static final String INVALID_REFRESH_TOKEN = "invalid_grant/invalid_refresh_token";

    public final String error;

    @Json(name = "error_description")
    public final String errorDescription;

    @Json(name = "error_uri")
    public final String errorUri;

    @Json(name = "error_code")
    public final String errorCode;

    public Error(String error, String errorDescription, String errorUri, String errorCode) {
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
        this.errorCode = errorCode;
    }

    @NotNull
    @Override
    public String toString() {
        return String.format("error: %s, description: %s, uri: %s, code: %s", error, errorDescription, errorUri, errorCode);
    }
}
