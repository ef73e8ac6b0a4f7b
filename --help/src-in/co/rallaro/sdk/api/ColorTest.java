package co.rallaro.sdk.api;

/**
 * covidPositive is boxed, so null means no result, separate from false.
 */
public class ColorTest {
  public String collectedAt;
  public Boolean covidPositive;
  public String covidSignificance;
}
