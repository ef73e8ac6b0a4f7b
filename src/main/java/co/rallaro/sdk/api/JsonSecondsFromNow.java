package co.rallaro.sdk.api;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Date that travels as a number of seconds from now; see JsonRelativeTimestampAdapter.
 */
@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
@Documented
public @interface JsonSecondsFromNow {
}
