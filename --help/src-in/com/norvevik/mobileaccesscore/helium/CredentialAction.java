package com.norvevik.mobileaccesscore.helium;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CredentialAction {
  public int id;
  public CredentialActionType credentialActionType;
  public CredentialIdentity requestedByIdentity;
  public String reason;
  public String expiresAt;
  public String requestedAt;

  public CredentialAction(
      int id,
      CredentialActionType credentialActionType,
      CredentialIdentity requestedByIdentity,
      String reason,
      String expiresAt,
      String requestedAt) {
    this.id = id;
    this.credentialActionType = credentialActionType;
    this.requestedByIdentity = requestedByIdentity;
    this.reason = reason;
    this.expiresAt = expiresAt;
    this.requestedAt = requestedAt;
  }

  /**
   * The result has the same length and order as the input array. Any element that lacks a required
   * field throws JSONException for the whole call, so no partial array is returned.
   */
  public static CredentialAction[] fromJsonArray(String credentialActionsJsonString) throws JSONException {
    JSONArray jsonArr = new JSONArray(credentialActionsJsonString);

    // Pre-sized from the array length, so an empty JSON array gives an empty array, never null.
    CredentialAction credentialActions[] = new CredentialAction[jsonArr.length()];

    for (int i = 0; i < jsonArr.length(); i++) {
      JSONObject jsonObj = jsonArr.getJSONObject(i);

      int id = jsonObj.getInt("id");

      JSONObject credentialActionTypeJsonObj = jsonObj.getJSONObject("credentialActionType");
      int credentialActionTypeId = credentialActionTypeJsonObj.getInt("id");
      String credentialActionTypeName = credentialActionTypeJsonObj.getString("name");
      String credentialActionTypeCommand = credentialActionTypeJsonObj.getString("command");
      CredentialActionType credentialActionType = new CredentialActionType(
          credentialActionTypeId,
          credentialActionTypeName,
          credentialActionTypeCommand);

      // requestedByIdentity must be a JSON object. A JSON null here throws JSONException instead
      // of giving a null identity.
      JSONObject requestedByIdentityJsonObj = jsonObj.getJSONObject("requestedByIdentity");
      int requestedByIdentityId = requestedByIdentityJsonObj.getInt("id");
      String requestedByIdentityFullName = requestedByIdentityJsonObj.getString("fullName");
      String requestedByIdentityEmail = requestedByIdentityJsonObj.getString("email");
      CredentialIdentity requestedByIdentity = new CredentialIdentity(
          requestedByIdentityId,
          requestedByIdentityFullName,
          requestedByIdentityEmail);

      String reason = jsonObj.getString("reason");
      // The timestamps are kept as the raw strings; no date parsing happens here.
      String expiresAt = jsonObj.getString("expiresAt");
      String requestedAt = jsonObj.getString("requestedAt");

      credentialActions[i] = new CredentialAction(
          id,
          credentialActionType,
          requestedByIdentity,
          reason,
          expiresAt,
          requestedAt);
    }

    return credentialActions;
  }
}
