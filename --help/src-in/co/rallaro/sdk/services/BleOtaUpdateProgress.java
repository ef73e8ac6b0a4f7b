package co.rallaro.sdk.services;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable OTA status sent across processes; exactly one of progress, error, complete or retrying
 * describes the state, and the factories below pick which.
 */
public class BleOtaUpdateProgress implements Parcelable {

    public static BleOtaUpdateProgress PROGRESS(double progress) { return new BleOtaUpdateProgress(progress); }
    public static BleOtaUpdateProgress ERROR(String error) { return new BleOtaUpdateProgress(error); }
    public static BleOtaUpdateProgress COMPLETE() { return new BleOtaUpdateProgress(); }
    /**
     * The int overload is chosen here only because the argument is an int; passing a double would
     * call PROGRESS instead.
     */
    public static BleOtaUpdateProgress AUTO_RETRY(int percent){ return new BleOtaUpdateProgress(percent); }

    public final double progress;
    public final String error;
    public final int retrying;
    public final int complete;

    private BleOtaUpdateProgress(double progress) {
        this.progress = progress;
        this.error = null;
        this.complete = 0;
        this.retrying = 0;
    }

    private BleOtaUpdateProgress(String error) {
        this.progress = 0;
        this.error = error;
        this.complete = 0;
        this.retrying = 0;
    }

    /**
     * Completion always reports progress 100 alongside complete set to 1.
     */
    private BleOtaUpdateProgress() {
        this.progress = 100;
        this.error = null;
        this.complete = 1;
        this.retrying = 0;
    }

    /**
     * Progress state created by AUTO_RETRY; a non-zero value marks the update as retrying.
     */
    private BleOtaUpdateProgress(int percent) {
        this.progress = 0;
        this.error = null;
        this.complete = 0;
        this.retrying = percent;
    }

    public boolean isComplete() {
        return this.complete == 1;
    }

    public boolean isRetrying() {
        return this.retrying != 0;
    }


    public static final Creator<BleOtaUpdateProgress> CREATOR = new Creator<BleOtaUpdateProgress>() {
        @Override
        public BleOtaUpdateProgress createFromParcel(Parcel in) {
            return new BleOtaUpdateProgress(in);
        }

        @Override
        public BleOtaUpdateProgress[] newArray(int size) {
            return new BleOtaUpdateProgress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor below, or values shift into the wrong
     * fields on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.progress);
        dest.writeString(this.error);
        dest.writeInt(this.complete);
        dest.writeInt(this.retrying);
    }

    public BleOtaUpdateProgress(Parcel in) {
        progress = in.readDouble();
        error = in.readString();
        complete = in.readInt();
        retrying = in.readInt();
    }
}
