package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Org {
  public int id;
  public String opal;
  public String name;
  public String pictureUrl;

  public Org(int id, String opal, String name, String pictureUrl) {
    this.id = id;
    this.opal = opal;
    this.name = name;
    this.pictureUrl = pictureUrl;
  }

  /**
   * pictureUrl becomes null when it is missing or JSON null. id, opal and name are required and
   * throw JSONException if absent.
   */
  public static Org fromJson(String orgJsonString) throws JSONException {
    JSONObject orgJsonObject = new JSONObject(orgJsonString);
    int id = orgJsonObject.getInt("id");
    String opal = orgJsonObject.getString("opal");
    String name = orgJsonObject.getString("name");
    String pictureUrl = orgJsonObject.isNull("pictureUrl") ? null : orgJsonObject.getString("pictureUrl");

    return new Org(id, opal, name, pictureUrl);
  }
}
