package co.rallaro.sdk.api;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

/**
 * Passes dates marked with {@link JsonSecondsFromNow} through unchanged in both directions.
 */
class JsonAbsoluteTimestampAdapter {
    public JsonAbsoluteTimestampAdapter() {}

    /**
     * Returns the parsed date as is. Moshi only uses this for Date values that carry the
     * qualifier.
     */
    @FromJson @JsonSecondsFromNow public Date fromJson(Date ts) {
        return ts;
    }

    @ToJson public Date toJson(@JsonSecondsFromNow Date ts) {
        return ts;
    }
}
