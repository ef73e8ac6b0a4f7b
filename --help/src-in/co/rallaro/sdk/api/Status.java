package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable pair of hardware id and name; writer and reader must keep the same field order.
 */
public class Status implements Parcelable {

  public final String hardwareId;

  public final String hardwareName;

  @NonNull @Override public String toString() {
    return new StringBuilder("Status[")
        .append(String.format("hardwareId=%s, ", hardwareId))
        .append(String.format("hardwareName=%s, ", hardwareName))
        .append("]")
        .toString();
  }

  /**
   * The order here must match the private Parcel constructor, which reads id first, then name.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(hardwareId);
    dest.writeString(hardwareName);
  }

  public static final Creator<Status> CREATOR = new Creator<Status>() {
    @Override public Status createFromParcel(Parcel source) {
      return new Status(source);
    }

    @Override public Status[] newArray(int size) {
      return new Status[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  public Status(String hardwareId, String hardwareName) {
    this.hardwareId = hardwareId;
    this.hardwareName = hardwareName;
  }

  private Status(Parcel in) {
    hardwareId = in.readString();
    hardwareName = in.readString();
  }
}
