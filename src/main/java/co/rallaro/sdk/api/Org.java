package co.rallaro.sdk.api;

/**
 * An organization: the issuer of cards and owner of fixtures.
 */
public class Org {
    public String id;
    public String name;
    public String photo;

    public Org() {
    }

    public Org(String name) {
        this.name = name;
    }
}
