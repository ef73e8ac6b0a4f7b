package co.rallaro.sdk.api;

import java.io.Serializable;

/**
 * One response rule pairing a condition string with a status.
 */
public class SelfReportSurveyResponse implements Serializable {
  public String condition;
  public Boolean status;
}
