package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SelfReportSurveyStep implements Serializable {
  public String id;
  public String description;
  public String title;
  @Json(name="date-range") public DateRange dateRange;
  public SelfReportStepLink link;
  public SelfReportSurveyStepType type;
  @Json(name="default-next-step") public String defaultNextStep;
  /**
   * Each map in the list is one conditional rule for choosing the next step.
   */
  @Json(name="conditional-next-step")
  public List<Map<String, String>> conditionalNextStep;
  public List<Map<String, String>> options;
  @Json(name="default-button-title") public String defaultButtonTitle;
  @Json(name="conditional-button-title")
  public List<Map<String, String>> conditionalButtonTitle;
  @Json(name="option-groups") public List<OptionGroup> optionGroups;
}
