package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudKey {
  public int id;
  public String name;
  public long startTs;
  public long endTs;
  public long maxDurationSeconds;

  public CloudKey(int id, String name, long startTs) {
    this.id = id;
    this.name = name;
    this.startTs = startTs;
  }

  /**
   * Throws JSONException if "id" or "name" is missing. startTs is -1 when absent or not numeric.
   * endTs and maxDurationSeconds are likewise -1 when absent or not numeric.
   */
  public static CloudKey fromJS(String cloudKeyJSON) throws JSONException {
    JSONObject cloudKeyJsonObj = new JSONObject(cloudKeyJSON);

    int cloudKeyId = cloudKeyJsonObj.getInt("id");
    String cloudKeyName = cloudKeyJsonObj.getString("name");

    long startTs = -1;
    if (cloudKeyJsonObj.has("startTs"))
      startTs = cloudKeyJsonObj.optLong("startTs", -1);

    long endTs = -1;
    if (cloudKeyJsonObj.has("endTs"))
      endTs = cloudKeyJsonObj.optLong("endTs", -1);

    long maxDurationSeconds = -1;
    if (cloudKeyJsonObj.has("maxDurationSeconds"))
      maxDurationSeconds = cloudKeyJsonObj.optLong("maxDurationSeconds", -1);

    CloudKey cloudKey = new CloudKey(cloudKeyId, cloudKeyName, startTs);
    cloudKey.endTs = endTs;
    cloudKey.maxDurationSeconds = maxDurationSeconds;
    return cloudKey;
  }

  /**
   * This overloads rather than overrides Object.equals, so hash-based collections do not use it.
   * It throws NullPointerException if cloudKey or this.name is null.
   */
  public boolean equals(CloudKey cloudKey) {
    return (id == cloudKey.id)
        && (name.equals(cloudKey.name))
        && (startTs == cloudKey.startTs)
        && (endTs == cloudKey.endTs)
        && (maxDurationSeconds == cloudKey.maxDurationSeconds);
  }

  /**
   * Writes all five fields. A key built by fromJS has endTs and maxDurationSeconds written as
   * parsed, or -1 when they were absent.
   */
  public JSONObject toJSON() throws JSONException {
    JSONObject cloudKeyObj = new JSONObject();

    cloudKeyObj.put("id", id);
    cloudKeyObj.put("name", name);
    cloudKeyObj.put("startTs", startTs);
    cloudKeyObj.put("endTs", endTs);
    cloudKeyObj.put("maxDurationSeconds", maxDurationSeconds);

    return cloudKeyObj;
  }
}
