/*
 * Sorts a nullable Throwable into error kinds, by exception type for connectivity failures and by
 * the status code of a Retrofit HttpException for access failures. A null argument gives false
 * from every check.
 */
package com.brilatix.core.utils.extensions;

import com.brilatix.core.data.exception.NoConnectivityException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;

public final class ThrowableExtensionKt {
    /**
     * Matches with instanceof, so subclasses of the three exception types count as well.
     */
    public static final boolean isNoConnectionError(@Nullable Throwable throwable) {
        return throwable != null && (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof NoConnectivityException);
    }

    /**
     * Counts HTTP 401 and 403 as unauthorized; any other code, a non-HTTP error or null gives
     * false.
     */
    public static final boolean isUnauthorized(@Nullable Throwable throwable) {
        boolean result;
        // Any throwable that is not an HttpException, null included, skips straight to false.
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            if (code == 401 || code == 403) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    /**
     * True for 403 or 404, so a 403 also passes isUnauthorized, while a 401 passes only that check
     * and a 404 only this one.
     */
    public static final boolean noCredentialsForContent(@Nullable Throwable throwable) {
        boolean result;
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            if (code == 403 || code == 404) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}
