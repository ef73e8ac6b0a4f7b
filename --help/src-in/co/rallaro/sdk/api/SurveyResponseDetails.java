package co.rallaro.sdk.api;

import java.util.Set;

/**
 * One answer: singleResult for single-option steps, multipleResult for multi-option steps.
 */
public class SurveyResponseDetails {

  public String id;
  public String singleResult;
  public Set<String> multipleResult;
}
