package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONObject;

/**
 * Its fields are never filled by fromJson, since fromJson always returns null.
 */
public class TelmetiaMobile {
  public String credentialIdExt;
  public String userIdExt;
  public int cardNumber;

  // Telmetia is not supported: always logs the error and returns null.
  public static TelmetiaMobile fromJson(String jsonString) {
    try {
      throw new Exception("Telmetia feature is not supported");
    } catch (Exception e) {
      OpenpathLogging.e("cannot parse telmetiaMobile object", e);
    }

    // Callers such as Mobile.fromJson therefore always get null back, whatever JSON is passed in.
    return null;
  }

  // Telmetia is not supported: always logs the error and returns null.
  public static JSONObject toJson(TelmetiaMobile telmetiaMobile) {
    try {
      throw new Exception("Telmetia feature is not supported");
    } catch (Exception e) {
      OpenpathLogging.e("cannot convert telmetiaMobile object", e);
    }

    return null;
  }
}
