package co.rallaro.sdk.api;

import java.util.List;

/**
 * nextCursor is passed back in the next request to fetch the following page.
 */
public class PreFetchResponse {
    public List<Presence> items;
    public String nextCursor;
}
