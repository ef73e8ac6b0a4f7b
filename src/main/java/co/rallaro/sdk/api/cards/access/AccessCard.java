package co.rallaro.sdk.api.cards.access;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.cards.CardDetails;

/**
 * Card of schema "proxy:access".
 */
public class AccessCard extends Card {
    public CardDetails details;

    public AccessCard() {
        setSchema(Schemas.PROXY_ACCESS_SCHEMA);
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
