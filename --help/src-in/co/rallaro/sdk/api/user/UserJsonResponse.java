package co.rallaro.sdk.api.user;

import co.rallaro.sdk.api.Name;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.PhotoFlags;
import co.rallaro.sdk.api.User;

import java.util.List;

/**
 * Mirrors the user JSON payload field for field; any field may be null if the payload omits it,
 * since nothing here checks values.
 */
public class UserJsonResponse {

    public final String id;
    public final String email;
    public final Name name;
    public final String photo;
    public final PhotoFlags photoFlags;
    public final List<Org> ownerOfOrg;
    public final List<Org> memberOfOrg;

    public UserJsonResponse(String id, String email, Name name, String photo, PhotoFlags photoFlags, List<Org> ownerOfOrg, List<Org> memberOfOrg) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.photo = photo;
        this.photoFlags = photoFlags;
        this.ownerOfOrg = ownerOfOrg;
        this.memberOfOrg = memberOfOrg;
    }

    /**
     * Passes the lists by reference, so the User shares them with this response.
     */
    public User toUser() {
        return new User(id, email, name, photo, photoFlags, ownerOfOrg, memberOfOrg);
    }
}
