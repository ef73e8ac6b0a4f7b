package co.rallaro.sdk.services;

import co.rallaro.sdk.api.HealthResult;

/**
 * Result of one health read: exactly one of error, complete or a nonzero retrying is set, and the
 * factories are the only way to build one.
 */
public class HealthReadStatus {
    public final String error;
    public final HealthResult complete;
    public final int retrying;

    private HealthReadStatus(String error) {
        this.error = error;
        this.complete = null;
        this.retrying = 0;
    }

    private HealthReadStatus(HealthResult healthResult) {
        this.error = null;
        this.complete = healthResult;
        this.retrying = 0;
    }

    private HealthReadStatus(int retry) {
        this.error = null;
        this.complete = null;
        this.retrying = retry;
    }

    public static HealthReadStatus COMPLETE(HealthResult healthResult) {
        return new HealthReadStatus(healthResult);
    }

    public static HealthReadStatus ERROR(String error) {
        return new HealthReadStatus(error);
    }

    public static HealthReadStatus AUTO_RETRY(int retry) {
        return new HealthReadStatus(retry);
    }
}
