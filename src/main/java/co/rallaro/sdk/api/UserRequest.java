package co.rallaro.sdk.api;

public class UserRequest {
    public Name name;
    public String photo;

    public UserRequest(Name name, String photo) {
        this.name = name;
        this.photo = photo;
    }
}
