package co.rallaro.sdk.api;

import co.rallaro.sdk.api.cards.CardDetails;

import java.util.List;

/**
 * Equality uses id only, and a null id never equals anything, not even itself. hashCode is not
 * overridden, so hashed collections ignore this equality.
 */
public abstract class Card {
  public boolean detected;
  public boolean enabled;
  public boolean owner;
  public Presence closestPresence;
  public String id;
  public String schema;
  public String issuerId;
  public String status;

  public enum Schemas {
    PROXY_ACCESS_SCHEMA("proxy:access"),
    PROXY_VISITOR_SCHEMA("proxy:visitor"),
    PROXY_HEALTH_SCHEMA("proxy:health");
    public final String label;
    Schemas(String label) {
      this.label = label;
    }
  }

  private static final String ACCEPTED_STATUS = "accepted";
  private static final String REJECTED_STATUS = "rejected";
  private static final String PENDING_STATUS = "pending";

  public abstract CardDetails getDetails();
  public abstract void buildNewDetails(String tenantName);
  public abstract void buildNewOrg(String name);

  /**
   * This enabled() looks at status alone and is separate from the enabled field.
   */
  public boolean enabled() {
    return ACCEPTED_STATUS.equals(status);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Card) {
      Card card = (Card) obj;
      return card.id != null && card.id.equals(this.id);
    } else {
      return false;
    }
  }

  public boolean admin() {
    return false;
  }

  public String id() {
    return id;
  }

  public PhotoFlags photoFlags() {
    return null;
  }

  /**
   * The null check is redundant because equals on the constant already returns false for null.
   */
  public boolean isPermissionPending() {
    return status != null && PENDING_STATUS.equals(status);
  }

  public boolean isRejectedStatus() {
    return REJECTED_STATUS.equals(status);
  }

  private void initOrg() {
    createDetailsOrOrg("");
  }

  /**
   * Creates details, or only the org when details exist, so that the org accessors can reach
   * getDetails().org without a null.
   */
  private void createDetailsOrOrg(String name) {
    if (getDetails() == null) {
      buildNewDetails(name);
    } else if (getDetails().org == null) {
      buildNewOrg(name);
    }
  }

  public String name() {
    initOrg();
    return getDetails().org.name;
  }

  public String status() {
    return this.status;
  }

  public void setEnabled(boolean value) {
    this.enabled = value;
  }

  public void setId(String newId) {
    this.id = newId;
  }

  public void setSchema(Schemas schema) {
    this.schema = schema.label;
  }

  /**
   * The name is applied only when details or org are missing; an existing org keeps its old name.
   */
  public void setName(Name name) {
    createDetailsOrOrg(name.toString());
  }

  public void setPhoto(String url) {
    initOrg();
    getDetails().org.photo = url;
  }

  public String photo() {
    initOrg();
    return getDetails().org.photo;
  }

  public String type() {
    return schema;
  }

  public String orgId() {
    return issuerId;
  }

  public void setOrgId(String orgId) {
    this.issuerId = orgId;
  }

  public boolean owner() {
    return owner;
  }

  public void setOwner(boolean owner) {
    this.owner = owner;
  }

  /**
   * Only ever sets owner to true, never clears it; throws if orgId() is null.
   */
  public void updateOwnerFromOrgList(List<Org> orgs) {
    for (Org org : orgs) {
      if (orgId().equals(org.id)) {
        setOwner(true);
        break;
      }
    }
  }
}
