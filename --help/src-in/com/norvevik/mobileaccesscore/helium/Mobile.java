package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Mobile {
  public int id;
  public String name;
  public String provisionedAt;
  public TelmetiaMobile telmetiaMobile;

  public Mobile(int id, String name, String provisionedAt, TelmetiaMobile telmetiaMobile) {
    this.id = id;
    this.name = name;
    this.provisionedAt = provisionedAt;
    this.telmetiaMobile = telmetiaMobile;
  }

  public static Mobile fromJson(String mobileJsonString) throws JSONException {
    JSONObject jsonObj = new JSONObject(mobileJsonString);

    int id = jsonObj.getInt("id");
    String name = jsonObj.getString("name");
    String provisionedAt = jsonObj.getString("provisionedAt");
    // optString returns "" for a missing key. The result is always null anyway, because
    // TelmetiaMobile.fromJson never parses.
    TelmetiaMobile telmetiaMobile = TelmetiaMobile.fromJson(jsonObj.optString("telmetiaMobile"));

    return new Mobile(id, name, provisionedAt, telmetiaMobile);
  }
}
