package co.rallaro.sdk.api.cards;

import co.rallaro.sdk.api.Org;

/**
 * What a card shows: the organization that issued it.
 */
public class CardDetails {
    public Org org;

    public CardDetails() {
    }

    public CardDetails(Org org) {
        this.org = org;
    }
}
