/*
 * Records a reader device's health report: names, firmware, hardware and software strings, report
 * time, version and update info. readerType is derived from model in both constructors and is
 * transient, so Moshi's reflective adapter skips it. posted and updateAvailable are the only
 * mutable fields. Parceling writes the other fields in a fixed order, and the private constructor
 * reads them back in that order, recomputing readerType.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PresenceHealth implements Parcelable {
    public final String bleName;
    public final String model;
    public final String fw;
    public final String hw;
    public final String sw;
    /**
     * Private, so it is seen outside only through toString and the parcel.
     */
    private final Date healthAt;
    public final String health;
    public final int version;
    public final transient DeviceType readerType;
    public boolean posted;
    public UpdateAvailable updateAvailable;

    public PresenceHealth(String bleName, String model, String health, String fw, String hw, String sw, Date healthAt, int version, UpdateAvailable updateAvailable) {
        this.bleName = bleName;
        this.model = model;
        this.health = health;
        this.fw = fw;
        this.hw = hw;
        this.sw = sw;
        this.healthAt = healthAt;
        this.version = version;
        this.updateAvailable = updateAvailable;
        // A newly built report starts unposted; parceling keeps whatever value it has later.
        this.posted = false;
        this.readerType = DeviceType.fromModel(model);
    }

    /**
     * Joins key=value pairs with commas and skips null fields, while version and posted always
     * appear; a report with only model set gives "model=X,readerType=...,version=0,posted=false"
     * when readerType is non-null.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (bleName != null) {
            result.append(String.format("name=%s,", bleName));
        }
        if (model != null) {
            result.append(String.format("model=%s,", model));
        }
        if (readerType != null) {
            result.append(String.format("readerType=%s,", readerType));
        }
        if (fw != null) {
            result.append(String.format("fw=%s,", fw));
        }
        if (hw != null) {
            result.append(String.format("hw=%s,", hw));
        }
        if (sw != null) {
            result.append(String.format("sw=%s,", sw));
        }
        if (healthAt != null) {
            result.append(String.format("healthAt=%s,", healthAt));
        }
        result.append(String.format("version=%s,", version));
        if (updateAvailable != null) {
            result.append(String.format("updateAvailable=%s,", updateAvailable));
        }
        result.append(String.format("posted=%s", posted));

        return result.toString();
    }

    /** Parcelable implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.bleName);
        out.writeString(this.model);
        out.writeString(this.health);
        out.writeString(this.fw);
        out.writeString(this.hw);
        out.writeString(this.sw);
        // The flag is written first; for a null time, only the 0 goes out, with no long after it.
        out.writeInt(this.healthAt != null ? 1 : 0);
        if (this.healthAt != null) {
            out.writeLong(this.healthAt.getTime());
        }
        out.writeInt(this.version);
        // A null updateAvailable is written as a null marker, which readParcelable turns back into
        // null.
        out.writeParcelable(this.updateAvailable, flags);
        out.writeInt(this.posted ? 1 : 0);
    }

    /**
     * Reads must match writeToParcel exactly, since a parcel has no field names.
     */
    private PresenceHealth(Parcel in) {
        this.bleName = in.readString();
        this.model = in.readString();
        this.health = in.readString();
        this.fw = in.readString();
        this.hw = in.readString();
        this.sw = in.readString();
        // healthAt is preceded by a presence flag, so a null value survives parceling.
        this.healthAt = in.readInt() == 1 ? new Date(in.readLong()) : null;
        this.version = in.readInt();
        // The UpdateAvailable class loader is passed so the parcel can create that type.
        this.updateAvailable = in.readParcelable(UpdateAvailable.class.getClassLoader());
        this.posted = in.readInt() == 1;
        // readerType is not in the parcel, so it is rebuilt from the restored model.
        this.readerType = DeviceType.fromModel(model);
    }

    public static final Parcelable.Creator<PresenceHealth> CREATOR = new Parcelable.Creator<PresenceHealth>() {
        @Override
        public PresenceHealth createFromParcel(Parcel in) {
            return new PresenceHealth(in);
        }

        @Override
        public PresenceHealth[] newArray(int size) {
            return new PresenceHealth[size];
        }
    };
}
