package co.rallaro.sdk.api;

import com.squareup.moshi.JsonAdapter;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import timber.log.Timber;

public class PresenceCacheSerializer implements CacheSerializer<Presence> {

    /**
     * Uses the null-safe Date variant so that cached entries with null dates still round-trip.
     */
    private JsonAdapter<Presence> adapter = MoshiBuilders.buildMoshiWithoutCardsAdapterNullSafeDates().adapter(Presence.class);

    /**
     * Any failure is logged and rethrown as IllegalArgumentException without a message or cause.
     */
    @Override
    public Presence fromString(String string) {
        try {
            return adapter.fromJson(string);
        } catch (Throwable t) {
            Timber.e(new Exception(t), "Failed to deserialise: %s", t.toString());
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String toString(Presence presence) {
        try {
            return adapter.toJson(presence);
        } catch (Throwable t) {
            Timber.e(new Exception(t), "Failed to serialise: %s", t.toString());
            throw new IllegalArgumentException();
        }
    }
}
