package co.rallaro.sdk.api;

/**
 * Boxed types let a field stay null, unlike a primitive, so unset values stay distinguishable from
 * false.
 */
public class CardRequest {
  public Boolean enabled;
  public Boolean accepted;
  public String orgId;

}
