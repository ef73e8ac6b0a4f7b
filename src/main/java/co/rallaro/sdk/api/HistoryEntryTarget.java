package co.rallaro.sdk.api;

/**
 * The fixture a history entry is about.
 */
public class HistoryEntryTarget {
    public String id;
    public String type;
    public Name name;
}
