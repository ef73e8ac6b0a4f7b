package co.rallaro.sdk.api;

import java.io.Serializable;

/**
 * Title and URL of a link shown by a survey step.
 */
public class SelfReportStepLink implements Serializable {
  public String title;
  public String url;
}
