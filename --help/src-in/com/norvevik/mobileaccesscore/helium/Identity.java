package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Identity {
  public int id;
  public String opal;
  public String firstName;
  public String middleName;
  public String lastName;
  public String fullName;
  public String email;

  public Identity(
      int id,
      String opal,
      String firstName,
      String middleName,
      String lastName,
      String fullName,
      String email) {
    this.id = id;
    this.opal = opal;
    this.firstName = firstName;
    this.middleName = middleName;
    this.lastName = lastName;
    this.fullName = fullName;
    this.email = email;
  }

  /**
   * id, opal and email are required. The four name fields become null when they are missing or
   * explicitly null, because isNull is true in both cases. They are never the string "null".
   */
  public static Identity fromJson(String identityJsonString) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(identityJsonString);
        int id = jsonObject.getInt("id");
        String opal = jsonObject.getString("opal");
        String firstName = jsonObject.isNull("firstName") ? null : jsonObject.getString("firstName");
        String middleName = jsonObject.isNull("middleName") ? null : jsonObject.getString("middleName");
        String lastName = jsonObject.isNull("lastName") ? null : jsonObject.getString("lastName");
        String fullName = jsonObject.isNull("fullName") ? null : jsonObject.getString("fullName");
        // email has no null guard, so a missing email throws JSONException.
        String email = jsonObject.getString("email");

        return new Identity(id, opal, firstName, middleName, lastName, fullName, email);
    }
}
