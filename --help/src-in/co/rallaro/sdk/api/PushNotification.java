package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable snapshot of a push event; the parcel order is eventId, type description, target,
 * timestamp, and both writer and reader must keep it.
 */
public class PushNotification implements Parcelable {

  public final String eventId;

  public final ProxyEvent.EventType eventType;

  public final String eventTarget;

  public final String eventTimestamp;

  @Override public String toString() {
    return String.format("eventId=%s, ", eventId) +
        String.format("eventType=%s, ", eventType.name()) +
        String.format("eventTarget=%s, ", eventTarget) +
        String.format("eventTimestamp=%s, ", eventTimestamp);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(eventId);
    // Writes the description, not the enum name, because the reading side maps back through
    // fromDescription.
    dest.writeString(eventType.description);
    dest.writeString(eventTarget);
    dest.writeString(eventTimestamp);
  }

  public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
    @Override public PushNotification createFromParcel(Parcel source) {
      return new PushNotification(source);
    }

    @Override public PushNotification[] newArray(int size) {
      return new PushNotification[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  public PushNotification(String eventId, String eventType, String eventTarget,
      String eventTimestamp) {
    this.eventId = eventId;
    // Takes the wire description string and resolves it to the enum, so callers pass the
    // description form.
    this.eventType = ProxyEvent.EventType.fromDescription(eventType);
    this.eventTarget = eventTarget;
    this.eventTimestamp = eventTimestamp;
  }

  private PushNotification(Parcel in) {
    eventId = in.readString();
    eventType = ProxyEvent.EventType.fromDescription(in.readString());
    eventTarget = in.readString();
    eventTimestamp = in.readString();
  }
}
