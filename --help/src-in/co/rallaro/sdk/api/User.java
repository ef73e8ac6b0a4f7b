package co.rallaro.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * cards is always a non-null, empty list after either constructor.
 */
public class User {

  public String id;
  public String email;
  public Name name;
  public String photo;
  public PhotoFlags photoFlags;
  public List<Org> ownerOfOrg;
  public List<Org> memberOfOrg;
  public List<Card> cards;

  public User(
      String id,
      String email,
      Name name,
      String photo,
      PhotoFlags photoFlags,
      List<Org> ownerOfOrg,
      List<Org> memberOfOrg
  ) {
    this.id = id;
    this.email = email;
    this.name = name;
    this.photo = photo;
    this.photoFlags = photoFlags;
    this.ownerOfOrg = ownerOfOrg;
    this.memberOfOrg = memberOfOrg;
    this.cards = new ArrayList<>();
  }

  /**
   * No-arg constructor; ownerOfOrg and memberOfOrg stay null here, but cards is set.
   */
  public User() {
    this.id = null;
    this.email = null;
    this.name = null;
    this.photo = null;
    this.photoFlags = null;
    this.cards = new ArrayList<>();
  }
}
