package co.rallaro.sdk.api;

import android.os.Parcelable;

/**
 * Represents a single result from a command, which could be pending, over, error, expired...
 */
public interface CommandResult extends Parcelable {
    int getStatus();
    CommandToken getToken();
    String getType();

    boolean isError();
    boolean isPending();
    boolean isSuccess();
    boolean isExpired();
    boolean isExpiring();

    /**
     * True once setHistoryPosted() has been called.
     */
    boolean postedHistory(); // indicates whether or not this result has been posted to history
    void setHistoryPosted();

    long expiresIn();
    long[] markMillis();
    long startMillis();
}
