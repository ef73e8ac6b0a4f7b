package co.rallaro.sdk.api;

import java.util.List;

public class OrgsResponse {
    public List<Org> data;
}
