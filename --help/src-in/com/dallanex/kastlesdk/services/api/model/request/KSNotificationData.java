package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Notification payload whose content sits under the JSON key "default".
 */
public class KSNotificationData {

    @SerializedName("default")
    public KSData mData;

    public KSData getData() {
        return mData;
    }

    public void setData(KSData mData) {
        this.mData = mData;
    }

    /**
     * Non-static inner class, so constructing it needs an outer instance. Gson can still fill it,
     * with no link to the outer object.
     */
    public class KSData {

        @SerializedName("alert")
        public String mAlert;
        /**
         * A primitive int, so a missing badge reads as 0.
         */
        @SerializedName("badge")
        public int mBadge;
        @SerializedName("data")
        public String mData;
        @SerializedName("sound")
        public String mSound;
        @SerializedName("title")
        public String mTitle;

        public String getAlert() {
            return mAlert;
        }

        public void setAlert(String mAlert) {
            this.mAlert = mAlert;
        }

        public int getBadge() {
            return mBadge;
        }

        public void setBadge(int mBadge) {
            this.mBadge = mBadge;
        }

        public String getData() {
            return mData;
        }

        public void setData(String mData) {
            this.mData = mData;
        }

        public String getSound() {
            return mSound;
        }

        public void setSound(String mSound) {
            this.mSound = mSound;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

    }
}
