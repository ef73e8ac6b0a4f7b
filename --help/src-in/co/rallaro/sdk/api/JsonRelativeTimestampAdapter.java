package co.rallaro.sdk.api;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

/** A Moshi <a href="https://github.com/square/moshi#custom-type-adapters">adapter</a> that serializes
 * timestamps to relative seconds relative to the current time, and deserializes relative timestamps
 * to absolute. It expects to be annotated with {@link JsonSecondsFromNow}.
 */
public class JsonRelativeTimestampAdapter {
    /**
     * The result is whole seconds from now, truncated toward zero. A time 1.9 s in the past
     * becomes -1.
     */
    @ToJson
    public long toJson(@JsonSecondsFromNow Date timestamp) {
        return (timestamp.getTime() - System.currentTimeMillis()) / 1000;
    }

    /**
     * For example, 60 becomes one minute after the moment of parsing.
     */
    @FromJson
    @JsonSecondsFromNow
    public Date fromJson(long seconds) {
        return new Date(System.currentTimeMillis() + (seconds * 1000));
    }
}
