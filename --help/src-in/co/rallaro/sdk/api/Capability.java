package co.rallaro.sdk.api;

import java.util.Date;

/**
 * isAllowed, isDenied and isRestricted throw on a null permission; isCapabilityEnabled treats null
 * as enabled.
 */
public class Capability {
  public String type;
  public String permission;
  public String restrictions;
  public Date restrictionsStartAt;
  public Date restrictionsEndAt;

  private static final String CAPABILITY_ALLOW = "allow";
  private static final String CAPABILITY_DENY = "deny";
  /**
   * The value is "disable", not "disabled"; server data must match it exactly.
   */
  private static final String CAPABILITY_DISABLED = "disable";
  private static final String CAPABILITY_RESTRICTED = "restrict";

  public boolean isAllowed() {
    return permission.equals(CAPABILITY_ALLOW);
  }

  public boolean isDenied() {
    return permission.equals(CAPABILITY_DENY);
  }

  public boolean isRestricted() {
    return permission.equals(CAPABILITY_RESTRICTED);
  }

  public boolean isCapabilityEnabled() {
    return !CAPABILITY_DISABLED.equals(permission);
  }

  @Override
  public String toString() {
    return String.format(
        "Capability[type=%s, permission=%s, restrictions=%s, restrictionsStartAt=%s, restrictionsEndAt=%s]",
        type,
        permission,
        restrictions,
        restrictionsStartAt,
        restrictionsEndAt
    );
  }
}
