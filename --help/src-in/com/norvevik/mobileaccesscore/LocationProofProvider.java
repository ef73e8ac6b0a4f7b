package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import at.favre.lib.crypto.bcrypt.BCrypt;

import java.util.ArrayList;

public class LocationProofProvider implements ForegroundCallback {
  public Handler handler;
  public HandlerThread handlerThread;
  public LocationService.LocationObserver locationObserver;

  public TimestampedLocation lastFix = null;
  public final Object lock = new Object();

  /**
   * Returns latitude, longitude and accuracy in that order, or an empty list when there is no fix
   * or the fix fails the age or accuracy check.
   */
  public ArrayList<Double> getLocationValues() {
    ArrayList<Double> values = new ArrayList<Double>();
    if (lastFix != null) {
      // Mark it as invalid if either the location is older than an hour,
      // or if you can't get location reading smaller than 500 meters.
      boolean isValidProx = (System.currentTimeMillis() - lastFix.fixTime > 3600 * 1000) ||
          (lastFix.getAccuracy() > 500) ? false : true;
      if (isValidProx) {
        values.add(lastFix.getLatitude());
        values.add(lastFix.getLongitude());
        values.add((double) lastFix.getAccuracy());
        OpenpathLogging.d("valid prox " + (values.size() == 3));
      }
    }
    return values;
  }

  /*
    "Proximity token format:"
    "   ppv1:<hash of metadata>:<timestamp>:<accuracy>:<status>:<altitude>"
    "   ppv1 = static proximity proof marker"
    "   <hash of metadata> = <nonce>:<latitude>:<longitude> hashed using bcrypt"
    "   <timestamp> = timestamp of the issued token in milliseconds"
   */
  public String createProximityToken(double distance) {
    // Unlike getLocationValues, accuracy is not checked here, only the one hour age limit.
    if (lastFix != null && (System.currentTimeMillis() - lastFix.fixTime) <= 3600 * 1000) {
      ProximityProof proofObj = new ProximityProof(
          lastFix.getLatitude(),
          lastFix.getLongitude(),
          lastFix.getAccuracy(),
          distance);
      // The same millisecond value is both hashed and sent in clear, so a receiver can rebuild the
      // hashed string from the nonce and its own coordinates.
      String nonce = String.valueOf(System.currentTimeMillis());
      // Cost 8 means 2^8 bcrypt rounds; raising it slows every token creation.
      String hash = BCrypt.withDefaults().hashToString(8,
          (nonce + ":" + proofObj.latitude + ":" + proofObj.longitude).toCharArray());
      return "ppv1:" + hash + ":" + nonce + ":" + proofObj.accuracy +
          ":" + proofObj.proximity + ":" + proofObj.altitude;
    }
    // An empty string means no recent fix was available.
    return "";
  }
}
