package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialConfig {
  public boolean isDeveloperToolsEnabled;
  public boolean isReaderDetailEnabled;
  public boolean isBadgeViewEnabled;
  public boolean isRatingPromptEnabled;
  public String logLevel;

  public CredentialConfig(
      boolean isDeveloperToolsEnabled,
      boolean isReaderDetailEnabled,
      boolean isBadgeViewEnabled,
      boolean isRatingPromptEnabled,
      String logLevel) {
    this.isDeveloperToolsEnabled = isDeveloperToolsEnabled;
    this.isReaderDetailEnabled = isReaderDetailEnabled;
    this.isBadgeViewEnabled = isBadgeViewEnabled;
    this.isRatingPromptEnabled = isRatingPromptEnabled;
    this.logLevel = logLevel;
  }

  /**
   * isDeveloperToolsEnabled, isReaderDetailEnabled and logLevel are required. isBadgeViewEnabled
   * is false when missing or not a boolean.
   */
  public static CredentialConfig fromJson(String credentialConfigJsonString) throws JSONException {
    JSONObject jsonObj = new JSONObject(credentialConfigJsonString);

    boolean isDeveloperToolsEnabled = jsonObj.getBoolean("isDeveloperToolsEnabled");
    boolean isReaderDetailEnabled = jsonObj.getBoolean("isReaderDetailEnabled");
    boolean isBadgeViewEnabled = jsonObj.optBoolean("isBadgeViewEnabled");
    // Defaults to true when the key is absent. When the key is present but not a boolean, this
    // throws.
    boolean isRatingPromptEnabled = !jsonObj.has("isRatingPromptEnabled")
        || jsonObj.getBoolean("isRatingPromptEnabled");
    String logLevel = jsonObj.getString("logLevel");

    return new CredentialConfig(
        isDeveloperToolsEnabled,
        isReaderDetailEnabled,
        isBadgeViewEnabled,
        isRatingPromptEnabled,
        logLevel);
  }

  /**
   * Returns null, after logging, if building the object fails. Callers must handle a null result.
   */
  public static JSONObject toJson(CredentialConfig credentialConfig) {
    try {
      JSONObject credentailConfigObj = new JSONObject();

      credentailConfigObj.put("isDeveloperToolsEnabled", credentialConfig.isDeveloperToolsEnabled);
      credentailConfigObj.put("isReaderDetailEnabled", credentialConfig.isReaderDetailEnabled);
      credentailConfigObj.put("isBadgeViewEnabled", credentialConfig.isBadgeViewEnabled);
      credentailConfigObj.put("isRatingPromptEnabled", credentialConfig.isRatingPromptEnabled);
      credentailConfigObj.put("logLevel", credentialConfig.logLevel);

      return credentailConfigObj;
    } catch (Exception e) {
      OpenpathLogging.e("cannot convert credentialConfig object", e);
    }

    return null;
  }
}
