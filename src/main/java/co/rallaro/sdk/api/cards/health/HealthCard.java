package co.rallaro.sdk.api.cards.health;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.cards.CardDetails;

/**
 * Card of schema "proxy:health".
 */
public class HealthCard extends Card {
    public CardDetails details;

    public HealthCard() {
        setSchema(Schemas.PROXY_HEALTH_SCHEMA);
    }

    @Override
    public CardDetails getDetails() {
        return details;
    }

    @Override
    public void buildNewDetails(String tenantName) {
        details = new CardDetails(new Org(tenantName));
    }

    @Override
    public void buildNewOrg(String name) {
        details.org = new Org(name);
    }
}
