package co.rallaro.sdk.api;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Date that travels as a local ISO-8601 timestamp with its offset; see JsonLocalTimestampAdapter.
 */
@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
@Documented
public @interface JsonLocalTimestamp {
}
