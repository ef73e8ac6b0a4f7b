/*
 * Converts the card list to and from a JSON string for the dual cache. It uses a Moshi adapter for
 * List<Card> taken from the Moshi instance that MoshiBuilders sets up with its cards adapter.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

import java.lang.reflect.Type;
import java.util.List;

import timber.log.Timber;

public class CardsCacheSerializer implements CacheSerializer<List<Card>> {

  private final JsonAdapter<List<Card>> adapter;

  public CardsCacheSerializer(){
    Moshi moshi = MoshiBuilders.buildMoshiWithCardsAdapter();
    Type cardsType = Types.newParameterizedType(List.class, Card.class);
    adapter = moshi.adapter(cardsType);
  }

  @Override
  public List<Card> fromString(String data) {
    try {
      return adapter.fromJson(data);
    } catch (Throwable e) {
        Timber.e(new Exception(e),"Failed to deserialize: %s", e.toString());
    }
    // Reached only after a failure was logged. The caller gets a message-less
    // IllegalArgumentException whatever the cause, including Errors, since the catch covers every
    // Throwable.
    throw new IllegalArgumentException();
  }

  @Override
  public String toString(List<Card> cards) {
    try {
      return adapter.toJson(cards);
    } catch (Throwable e) {
        Timber.e(new Exception(e),"Failed to serialise: %s", e.toString());
    }
    throw new IllegalArgumentException();
  }
}
