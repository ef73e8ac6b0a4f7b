package co.rallaro.sdk.api.cards.visitor;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.cards.CardDetails;

/**
 * Card of schema "proxy:visitor".
 */
public class VisitorCard extends Card {
    public CardDetails details;

    public VisitorCard() {
        setSchema(Schemas.PROXY_VISITOR_SCHEMA);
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
