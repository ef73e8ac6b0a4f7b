package co.rallaro.sdk.api;

import co.rallaro.sdk.api.cards.CardsJsonAdapterFactory;
import co.rallaro.sdk.api.cards.access.AccessCard;
import co.rallaro.sdk.api.cards.health.HealthCard;
import co.rallaro.sdk.api.cards.visitor.VisitorCard;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.util.Date;

public class MoshiBuilders {

    /**
     * The Date adapter is added explicitly. Dates annotated with the local or relative qualifiers
     * are handled by the common adapters.
     */
    public static Moshi buildMoshiWithCardsAdapter() {
        return createCommonBuilder()
            .add(Date.class, new Rfc3339DateJsonAdapter())
            .add(new CardsJsonAdapterFactory.Builder()
                .addSchema("proxy:visitor", VisitorCard.class)
                .addSchema("proxy:access", AccessCard.class)
                .addSchema("proxy:health", HealthCard.class)
                .build())
            .build();

    }

    public static Moshi buildMoshiWithoutCardsAdapter() {
        return createCommonBuilder()
            .add(Date.class, new Rfc3339DateJsonAdapter())
            .build();

    }

    /**
     * Like buildMoshiWithoutCardsAdapter, but a null Date reads and writes as JSON null instead of
     * failing.
     */
    public static Moshi buildMoshiWithoutCardsAdapterNullSafeDates() {
        return createCommonBuilder()
            .add(Date.class, new Rfc3339DateJsonAdapter().nullSafe())
            .build();

    }

    /**
     * This has none of the date adapters, so it suits only types without Date fields.
     */
    public static Moshi buildPlainMoshi() {
        return new Moshi.Builder().build();
    }

    private static Moshi.Builder createCommonBuilder() {
        return new Moshi.Builder()
            .add(new JsonRelativeTimestampAdapter())
            .add(new JsonLocalTimestampAdapter());
    }
}
