package co.rallaro.sdk.api;

import java.io.Serializable;
import java.util.List;

/**
 * Response message with a title and a list of body lines.
 */
public class SelfReportSurveyResponseMessage implements Serializable {
  public String title;
  public List<String> body;
}
