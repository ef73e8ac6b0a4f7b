package co.rallaro.sdk.api;

import java.util.List;

public class OrgMember {
    public String id;
    public String email;
    public String acceptedAt;
    public String rejectedAt;
    public String invitedAt;
    public List<Group> memberOfGroup;
    public Name name;
    public String photo;
    public PhotoFlags photoFlags;
    public VerificationEmail verificationEmail;

    /**
     * The inviteSentAt parameter is stored in invitedAt. Note that the parameter order differs
     * from the field order.
     */
    public OrgMember(String id,
              String email,
              String acceptedAt,
              String rejectedAt,
              String inviteSentAt,
              Name name,
              String photo,
              VerificationEmail verificationEmail,
              List<Group> memberOfGroup,
              PhotoFlags photoFlags
    ) {
        this.id = id;
        this.email = email;
        this.acceptedAt = acceptedAt;
        this.rejectedAt = rejectedAt;
        this.invitedAt = inviteSentAt;
        this.memberOfGroup = memberOfGroup;
        this.name = name;
        this.photo = photo;
        this.photoFlags = photoFlags;
        this.verificationEmail = verificationEmail;
    }
}
