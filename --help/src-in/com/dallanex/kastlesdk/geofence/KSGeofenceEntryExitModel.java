package com.dallanex.kastlesdk.geofence;

import java.io.Serializable;

/**
 * Serializable so an instance can be passed through an Intent or Bundle.
 */
public class KSGeofenceEntryExitModel implements Serializable {
  public String mBuildingNumber;
  public double latitude;
  public double longitude;
  public int mMajor;
  public int mMinor;
  public int mLockoutCode;
  public int mRSSI;
  public String mDeviceTime;
  /**
   * No unit is set here; callers must agree on it.
   */
  public long mTimeOffset;

  public String getBuildingNumber() {
    return mBuildingNumber;
  }

  public void setBuildingNumber(String buildingNumber) {
    mBuildingNumber = buildingNumber;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public int getMajor() {
    return mMajor;
  }

  public void setMajor(int major) {
    mMajor = major;
  }

  public int getMinor() {
    return mMinor;
  }

  public void setMinor(int minor) {
    mMinor = minor;
  }

  public int getLockoutCode() {
    return mLockoutCode;
  }

  public void setLockoutCode(int lockoutCode) {
    mLockoutCode = lockoutCode;
  }

  public int getRssi() {
    return mRSSI;
  }

  public void setRssi(int rssi) {
    mRSSI = rssi;
  }

  public String getDeviceTime() {
    return mDeviceTime;
  }

  public void setDeviceTime(String deviceTime) {
    mDeviceTime = deviceTime;
  }

  public long getTimeOffset() {
    return mTimeOffset;
  }

  public void setTimeOffset(long timeOffset) {
    mTimeOffset = timeOffset;
  }
}
