package co.rallaro.sdk.api.cards;

import co.rallaro.sdk.api.Card;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads a Card as the subclass its "schema" names; a card of an unknown schema reads as null.
 */
public final class CardsJsonAdapterFactory implements JsonAdapter.Factory {

    private final Map<String, Class<? extends Card>> schemas;

    private CardsJsonAdapterFactory(Map<String, Class<? extends Card>> schemas) {
        this.schemas = schemas;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (Types.getRawType(type) != Card.class || !annotations.isEmpty()) {
            return null;
        }
        final Map<String, JsonAdapter<? extends Card>> adapters = new LinkedHashMap<>();
        for (Map.Entry<String, Class<? extends Card>> entry : schemas.entrySet()) {
            adapters.put(entry.getKey(), moshi.adapter(entry.getValue()));
        }
        return new JsonAdapter<Card>() {
            @Override
            public Card fromJson(JsonReader reader) throws IOException {
                Object value = reader.readJsonValue();
                if (!(value instanceof Map)) {
                    return null;
                }
                JsonAdapter<? extends Card> adapter = adapters.get(((Map<?, ?>) value).get("schema"));
                return adapter == null ? null : adapter.fromJsonValue(value);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void toJson(JsonWriter writer, Card card) throws IOException {
                JsonAdapter<Card> adapter = card == null ? null : (JsonAdapter<Card>) adapters.get(card.schema);
                if (adapter == null) {
                    writer.nullValue();
                } else {
                    adapter.toJson(writer, card);
                }
            }
        }.nullSafe();
    }

    public static final class Builder {
        private final Map<String, Class<? extends Card>> schemas = new LinkedHashMap<>();

        public Builder addSchema(String schema, Class<? extends Card> type) {
            schemas.put(schema, type);
            return this;
        }

        public CardsJsonAdapterFactory build() {
            return new CardsJsonAdapterFactory(new LinkedHashMap<>(schemas));
        }
    }
}
