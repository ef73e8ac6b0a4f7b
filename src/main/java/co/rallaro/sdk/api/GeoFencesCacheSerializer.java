/*
 * Converts a list of GeoFenceInfo to and from JSON text for the dual cache library. One Moshi
 * adapter is built in the constructor and reused in both directions. A failure in either direction
 * is logged and then turned into an IllegalArgumentException.
 */
package co.rallaro.sdk.api;

import co.rallaro.geofence.data.GeoFenceInfo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import java.util.List;

import timber.log.Timber;

public class GeoFencesCacheSerializer implements CacheSerializer<List<GeoFenceInfo>> {

    /**
     * Parameterized over List<GeoFenceInfo> so the element type survives erasure and each entry
     * decodes as a GeoFenceInfo.
     */
    private JsonAdapter<List<GeoFenceInfo>> adapter;

    public GeoFencesCacheSerializer() {
        adapter = MoshiBuilders.buildPlainMoshi().adapter(Types.newParameterizedType(List.class, GeoFenceInfo.class));
    }

    @Override
    public List<GeoFenceInfo> fromString(String string) {
        try {
            return adapter.fromJson(string);
        } catch (Throwable t) {
            Timber.e(new Exception(t), "Failed to deserialise: %s", t.toString());
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String toString(List<GeoFenceInfo> src) {
        try {
            return adapter.toJson(src);
        } catch (Throwable t) {
            Timber.e(new Exception(t), "Failed to serialise: %s", t.toString());
        }
        throw new IllegalArgumentException();
    }
}
