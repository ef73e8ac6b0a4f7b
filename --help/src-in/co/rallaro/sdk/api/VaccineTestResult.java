package co.rallaro.sdk.api;

import java.util.List;

/**
 * Test and vaccination values applied to the listed organisations.
 */
public class VaccineTestResult {
  public String negativeTest;
  public String positiveTest;
  public String vaccination;
  public List<String> orgIds;

  public VaccineTestResult(
    String negativeTest,
    String positiveTest,
    String vaccination,
    List<String> orgIds) {
    this.negativeTest = negativeTest;
    this.positiveTest = positiveTest;
    this.vaccination = vaccination;
    this.orgIds = orgIds;
  }
}
