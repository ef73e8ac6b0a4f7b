package com.telmetia.accesssdk.actions;

public final class AlImmutableDeviceSearchRequest {
  /**
   * The unit of this value is not set here.
   */
  public long searchTime;
}
