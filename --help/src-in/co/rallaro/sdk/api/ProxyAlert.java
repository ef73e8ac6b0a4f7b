package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyAlert implements Parcelable {
    public final String alertTitle;
    public final String alertMessage;

    public ProxyAlert(String title, String message) {
        this.alertTitle = title;
        this.alertMessage = message;
    }

    /**
     * Each field is followed by ", ", including the last one.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(String.format("alertTitle=%s, ", alertTitle));
        result.append(String.format("alertMessage=%s, ", alertMessage));
        return result.toString();
    }

    /** Parcelable implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.alertTitle);
        out.writeString(this.alertMessage);
    }

    private ProxyAlert(Parcel in) {
        this.alertTitle = in.readString();
        this.alertMessage = in.readString();
    }

    public static final Parcelable.Creator<ProxyAlert> CREATOR = new Parcelable.Creator<ProxyAlert>() {
        @Override
        public ProxyAlert createFromParcel(Parcel in) {
            return new ProxyAlert(in);
        }

        @Override
        public ProxyAlert[] newArray(int size) {
            return new ProxyAlert[size];
        }
    };
}
