package co.rallaro.sdk.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import java.util.List;

import timber.log.Timber;

/** <p/> Timeline Cache will be serialized and deserialized into String using Moshi. Since Timeline
 * has a collection within we also need to implement serializer for a List */
public class TimelineCacheSerializer implements CacheSerializer<List<HistoryEntry>> {
  /** Adapter to serialize and deserialize objects. */
  private JsonAdapter<List<HistoryEntry>> adapter;

  /**
   * Builds a List<HistoryEntry> adapter, since Moshi needs the parameterized type to handle
   * generic lists.
   */
  public TimelineCacheSerializer() {
    Moshi moshi = MoshiBuilders.buildMoshiWithoutCardsAdapterNullSafeDates();
    adapter = moshi.adapter(
        Types.newParameterizedType(List.class, HistoryEntry.class));
  }

  @Override
  public List<HistoryEntry> fromString(String s) {
    try {
      return adapter.fromJson(s);
    } catch (Throwable ex) {
      Timber.e(new Exception(ex), "Failed to deserialise: %s", ex.toString());
      throw new IllegalArgumentException();
    }
  }

  @Override
  public String toString(List<HistoryEntry> list) {
    try {
      return adapter.toJson(list);
    } catch (Throwable ex) {
      Timber.e(new Exception(ex), "Failed to serialise: %s", ex.toString());
      throw new IllegalArgumentException();
    }
  }
}
