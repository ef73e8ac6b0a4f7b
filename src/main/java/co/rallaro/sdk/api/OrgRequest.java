package co.rallaro.sdk.api;

public class OrgRequest {
    public String name;

    public OrgRequest(String name) {
        this.name = name;
    }
}
