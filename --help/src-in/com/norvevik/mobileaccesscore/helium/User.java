package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
  public int id;
  public String opal;
  public String pictureUrl;
  public Identity identity;
  public Org org;

  public User(int id, String opal, String pictureUrl, Identity identity, Org org) {
    this.id = id;
    this.opal = opal;
    this.pictureUrl = pictureUrl;
    this.identity = identity;
    this.org = org;
  }

  /**
   * identity and org must be JSON objects. A missing or null value throws JSONException.
   * pictureUrl falls back to null, the same as in Org.
   */
  public static User fromJson(String userJsonString) throws JSONException {
    JSONObject jsonObj = new JSONObject(userJsonString);

    int id = jsonObj.getInt("id");
    String opal = jsonObj.getString("opal");
    String pictureUrl = jsonObj.isNull("pictureUrl") ? null : jsonObj.getString("pictureUrl");
    Identity identity = Identity.fromJson(jsonObj.getJSONObject("identity").toString());
    Org org = Org.fromJson(jsonObj.getJSONObject("org").toString());

    return new User(id, opal, pictureUrl, identity, org);
  }
}
