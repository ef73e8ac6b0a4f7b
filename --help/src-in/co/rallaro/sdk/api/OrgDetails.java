package co.rallaro.sdk.api;

/**
 * A holder for organization details with a no-argument constructor.
 */
public class OrgDetails {
    public String name;
    public String photo;

    public OrgDetails() {}
}
