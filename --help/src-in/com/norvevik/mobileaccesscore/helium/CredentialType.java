package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialType {
  public String modelName;

  public CredentialType(String modelName) {
    this.modelName = modelName;
  }

  /**
   * Throws JSONException if "modelName" is missing.
   */
  public static CredentialType fromJson(String CredentialTypeJsonString) throws JSONException {
    JSONObject jsonObj = new JSONObject(CredentialTypeJsonString);

    String modelName = jsonObj.getString("modelName");

    return new CredentialType(modelName);
  }
}
