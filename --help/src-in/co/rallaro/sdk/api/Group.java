package co.rallaro.sdk.api;

/**
 * Plain data holder for a group and the org it belongs to.
 */
public class Group {
    public String id;
    public String orgId;
    public Name name;

    public Group(String id, Name name, String orgId) {
        this.id = id;
        this.name = name;
        this.orgId = orgId;
    }
}
