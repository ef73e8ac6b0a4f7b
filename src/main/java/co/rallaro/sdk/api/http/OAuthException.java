package co.rallaro.sdk.api.http;

/**
 * The OAuth server refused a request; carries its error code and message.
 */
public class OAuthException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public OAuthException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
