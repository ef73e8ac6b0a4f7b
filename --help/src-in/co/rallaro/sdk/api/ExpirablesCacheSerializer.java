package co.rallaro.sdk.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import java.util.Map;

import timber.log.Timber;

public class ExpirablesCacheSerializer implements CacheSerializer<Map<String, Presence>> {

    private JsonAdapter<Map<String, Presence>> adapter;

    public ExpirablesCacheSerializer() {
        super();
        adapter = MoshiBuilders.buildMoshiWithoutCardsAdapterNullSafeDates().adapter(Types.newParameterizedType(Map.class, String.class, Presence.class));
    }

    @Override
    public Map<String, Presence> fromString(String data) {
        try {
            return adapter.fromJson(data);
        } catch (Throwable t) {
            Timber.e(new Exception(t), "Failed to deserialise: %s", t.toString());
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String toString(Map<String, Presence> data) {
        try {
            return adapter.toJson(data);
        } catch (Throwable t) {
            Timber.e(new Exception(t), "Failed to serialise: %s", t.toString());
            throw new IllegalArgumentException();
        }
    }
}
