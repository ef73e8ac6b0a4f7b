package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Environment {
  public String heliumEndpoint;
  public String opalEnv;
  public String opalRegion;

  public Environment(String heliumEndpoint, String opalEnv, String opalRegion) {
    this.heliumEndpoint = heliumEndpoint;
    this.opalEnv = opalEnv;
    this.opalRegion = opalRegion;
  }

  /**
   * All three keys are required. A missing or non-string value throws JSONException. The values
   * are stored exactly as received.
   */
  public static Environment fromJson(String CredentialTypeJsonString) throws JSONException {
    JSONObject jsonObj = new JSONObject(CredentialTypeJsonString);

    String heliumEndpoint = jsonObj.getString("heliumEndpoint");
    String opalEnv = jsonObj.getString("opalEnv");
    String opalRegion = jsonObj.getString("opalRegion");

    return new Environment(heliumEndpoint, opalEnv, opalRegion);
  }
}
