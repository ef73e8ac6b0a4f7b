package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describes available software and firmware updates, with the commands that apply them.
 */
public class UpdateAvailable implements Parcelable {

  public enum UpdateType {NONE, SW, FW}

  public String sw;
  public String fw;
  public String url;
  public List<Command> commands;

  /**
   * Returns the first command whose id is "update-fw", or null when commands is null or has no
   * match.
   */
  public Command getUpdateFwCommand() {
    if (commands != null) {
      for (Command command : commands) {
        if (command.id != null && command.id.equals("update-fw")) {
          return command;
        }
      }
    }
    return null;
  }

  /**
   * Returns the first command whose id is "update-sw", or null when commands is null or has no
   * match.
   */
  public Command getUpdateSwCommand() {
    if (commands != null) {
      for (Command command : commands) {
        if (command.id != null && command.id.equals("update-sw")) {
          return command;
        }
      }
    }
    return null;
  }

  /**
   * SW wins when sw and fw are both set; NONE only when both are null.
   */
  public UpdateType getUpdateType() {
    if (sw != null) {
      return UpdateType.SW;
    }
    if (fw != null) {
      return UpdateType.FW;
    }
    return UpdateType.NONE;
  }

  /**
   * Lists only the non-null fields, each followed by a comma.
   */
  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sw != null) {
      builder.append(String.format("sw=%s,", sw));
    }
    if (fw != null) {
      builder.append(String.format("fw=%s,", fw));
    }
    if (url != null) {
      builder.append(String.format("url=%s,", url));
    }
    if (commands != null) {
      builder.append(String.format("commands=%s,", commands));
    }
    return builder.toString();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sw);
    dest.writeString(fw);
    dest.writeString(url);
    // The typed list is read back with createTypedArrayList, so Command must stay Parcelable.
    dest.writeTypedList(commands);
  }

  public static final Creator<UpdateAvailable> CREATOR = new Creator<UpdateAvailable>() {
    @Override public UpdateAvailable createFromParcel(Parcel source) {
      return new UpdateAvailable(source);
    }

    @Override public UpdateAvailable[] newArray(int size) {
      return new UpdateAvailable[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  private UpdateAvailable(Parcel in) {
    sw = in.readString();
    fw = in.readString();
    url = in.readString();
    commands = in.createTypedArrayList(Command.CREATOR);
  }
}
