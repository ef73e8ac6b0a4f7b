package co.rallaro.sdk.api;

/**
 * Request body carrying one vaccination value.
 */
public class VaccineResultBody {
  public String vaccination;
}
