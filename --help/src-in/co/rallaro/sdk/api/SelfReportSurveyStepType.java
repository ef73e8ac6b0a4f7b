package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

public enum SelfReportSurveyStepType {
  @Json(name = "info")
  INFO,
  @Json(name = "single-option")
  SINGLE_OPTION,
  @Json(name = "multiple-option")
  MULTIPLE_OPTION,
  @Json(name = "grouped-multiple-option")
  GROUPED_MULTIPLE_OPTION,
  @Json(name = "date")
  DATE
}
