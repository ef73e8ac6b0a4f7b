package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Lock event record with time, value and event name, all kept as strings.
 */
public class KSLockEventData {
  @SerializedName("EventTime")
  public String EventTime;
  @SerializedName("EventValue")
  public String EventValue;
  @SerializedName("LockEvent")
  public String LockEvent;

  public String getEventTime() {
    return EventTime;
  }

  public void setEventTime(String EventTime) {
    this.EventTime = EventTime;
  }

  public String getEventValue() {
    return EventValue;
  }

  public void setEventValue(String EventValue) {
    this.EventValue = EventValue;
  }

  public String getLockEvent() {
    return LockEvent;
  }

  public void setLockEvent(String LockEvent) {
    this.LockEvent = LockEvent;
  }

}
