package co.rallaro.sdk.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Survey definition: the start step id, shared texts, steps keyed by id, and responses.
 */
public class SelfReportSurvey implements Serializable {
  public String start;
  public Map<String, String> texts;
  public Map<String, SelfReportSurveyStep> steps;
  public List<SelfReportSurveyResponse> responses;
}
