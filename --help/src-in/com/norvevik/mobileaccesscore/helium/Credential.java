package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Credential {
  public int id;
  public String opal;
  public CredentialType credentialType;
  public Mobile mobile;

  public Credential(int id, String opal, CredentialType credentialType, Mobile mobile) {
    this.id = id;
    this.opal = opal;
    this.credentialType = credentialType;
    this.mobile = mobile;
  }

  /**
   * All four keys are required. A missing or wrong-typed value throws JSONException. The nested
   * objects are turned back into strings so that each type parses its own part.
   */
  public static Credential fromJson(String credentialJsonString) throws JSONException {
    JSONObject jsonObj = new JSONObject(credentialJsonString);

    int id = jsonObj.getInt("id");
    String opal = jsonObj.getString("opal");
    CredentialType credentialType = CredentialType.fromJson(jsonObj.getJSONObject("credentialType").toString());
    // The mobile object's telmetiaMobile will always be null, because TelmetiaMobile.fromJson
    // never builds an object.
    Mobile mobile = Mobile.fromJson(jsonObj.getJSONObject("mobile").toString());

    return new Credential(id, opal, credentialType, mobile);
  }
}
