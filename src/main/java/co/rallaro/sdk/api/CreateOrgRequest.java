package co.rallaro.sdk.api;

public class CreateOrgRequest {
    public String name;
    public String photo;

    public CreateOrgRequest(String name, String photo) {
        this.name = name;
        this.photo = photo;
    }
}
