package co.rallaro.sdk.logging.uploads;

/**
 * Callback fired once each time an upload run ends, whether it finished, was stopped or bailed out
 * early.
 */
public interface LogFilesUploadComplete {
    void onComplete();
}
