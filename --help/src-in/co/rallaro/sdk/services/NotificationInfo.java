package co.rallaro.sdk.services;

import timber.log.Timber;

/**
 * Notification settings for the SDK's notifications. Instances are made only through Builder,
 * because the constructor is private.
 */
public class NotificationInfo {
    private int smallIcon;
    private String title;
    private String text;
    private String launcherActivity;
    private int color;
    private int geoFenceNotificationId;
    private int foregroundServiceNotificationId;
    private String notificationChannelName;
    private int appNotificationId;
    private String intentActionSendFeedback;
    private String intentService;

    public int getAppNotificationId() { return appNotificationId; }

    public int getColor() {
        return color;
    }

    public int getForegroundServiceNotificationId() {
        return foregroundServiceNotificationId;
    }

    public int getGeoFenceNotificationId() {
        return geoFenceNotificationId;
    }

    public String getIntentService() {
        return intentService;
    }

    /**
     * Resolves the stored class name again on each call. If the class cannot be loaded, it logs
     * the error and returns null, so callers must handle null.
     */
    public Class getLauncherActivity() {
        Class launcherActivityClass;
        try {
            launcherActivityClass = Class.forName(launcherActivity);
        } catch (ClassNotFoundException e) {
            Exception ex = new Exception(e);
            Timber.e(ex,"Could not load class from name (launcher activity class)");
            launcherActivityClass = null;
        }

        return launcherActivityClass;
    }

    public String getMessage() {
        return text;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the feedback intent action. No getter in this class reads it back.
     */
    public void intentActionSendFeedback(String intentAction) {
        intentActionSendFeedback = intentAction;
    }

    public String intentService() {
        return this.intentService;
    }

    public void setIntentService(String intentService) {
        this.intentService = intentService;
    }

    /**
     * The launcher activity is kept as its canonical name rather than as the Class object. The
     * getter rebuilds it by name.
     */
    private NotificationInfo(int smallIcon, String title, String text, Class launcherActivityClass, int color, int geoFenceNotificationId, int foregroundServiceNotificationId, String notificationChannelName, int appNotificationId) {
        this.smallIcon = smallIcon;
        this.title = title;
        this.text = text;
        // Throws NullPointerException if Builder.setLauncherActivity was never called, so build()
        // requires that setter.
        this.launcherActivity = launcherActivityClass.getCanonicalName();
        this.color = color;
        this.geoFenceNotificationId = geoFenceNotificationId;
        this.foregroundServiceNotificationId = foregroundServiceNotificationId;
        this.notificationChannelName = notificationChannelName;
        this.appNotificationId = appNotificationId;
    }

    /**
     * Fluent builder. Any int field left unset defaults to 0, and any String left unset stays
     * null.
     */
    public static class Builder {
        private int smallIcon;
        private String title;
        private String text;
        private Class launcherActivity;
        private int color;
        private int geoFenceNotificationId;
        private int foregroundServiceNotificationId;
        private String notificationChannelName;
        private int appNotificationId;

        public Builder setAppNotificationId(int appNotificationId) {
            this.appNotificationId = appNotificationId;
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setLauncherActivity(Class launcherActivityClass) {
            this.launcherActivity = launcherActivityClass;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setGeoFenceNotificationId(int geoFenceNotificationId) {
            this.geoFenceNotificationId = geoFenceNotificationId;
            return this;
        }

        public Builder setForegroundServiceNotificationId(int foregroundServiceNotificationId) {
            this.foregroundServiceNotificationId = foregroundServiceNotificationId;
            return this;
        }

        public Builder setNotificationChannelName(String notificationChannelName) {
            this.notificationChannelName = notificationChannelName;
            return this;
        }

        /**
         * Build fails unless a launcher activity class has been set, because the constructor
         * dereferences it.
         */
        public NotificationInfo build() {
            return new NotificationInfo(smallIcon, title, text, launcherActivity, color, geoFenceNotificationId, foregroundServiceNotificationId, notificationChannelName, appNotificationId);
        }
    }
}
