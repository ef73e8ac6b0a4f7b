package co.rallaro.sdk.api;

import java.util.Map;

/**
 * Submitted survey answers, with free-form details keyed by name.
 */
public class SelfReportSurveyResponses {
  public String type;
  public String orgId;
  public String version;
  public String reportingSignalId;
  public String reportedAt;
  public Map<String, Object> details;
}
