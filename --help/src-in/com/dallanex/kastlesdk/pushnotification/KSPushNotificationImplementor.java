package com.dallanex.kastlesdk.pushnotification;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSNotificationData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class KSPushNotificationImplementor implements KSPushNotificationInteractor {

    @Override
    public void processReceivedMessage(@NonNull String receivedMessage) {
        KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), receivedMessage);
        try {
            JSONObject jsonObject = new JSONObject(receivedMessage);
            // Messages without a "default" key are ignored before any Gson parsing.
            if (!jsonObject.has("default")) {
                return;
            }

            Gson gson = new Gson();
            KSNotificationData ksNotificationData = gson.fromJson(receivedMessage, KSNotificationData.class);

            KSNotificationData.KSData data = ksNotificationData.getData();

            if (data == null) {
                return;
            }
            int badge = data.getBadge();
            String sound = data.getSound();
            data.getTitle();
            data.getAlert();

            // A wake-up call is made for badge 1 without a sound, or for badge 9 regardless of
            // sound.
            if ((badge == 1 && sound == null) || (badge == 9)) {
                DallanexManager.getInstance().fetchInternalServiceManagerInteractor().setAppAwake(new KSServiceCallback() {
                    @Override
                    public void onResponse(@Nullable KSServiceResponse response) {
                        if (response != null && response.getError() == null) {
                            KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), "AppAwake Called");
                        }
                    }
                });
            }

            // A silent message (no sound) doubles as a prompt: if Bluetooth is off, a drawer
            // notification with id 1002 asks the user to switch it on.
            if (sound == null && !KSBLEUtil.isBluetoothEnabled(DallanexManager.getInstance().getAppContext())) {
                KSBLEUtil.sendNotificationOnDrawer(DallanexManager.getInstance().getAppContext(),
                        DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth),
                        1002);
            }
            updateReadersData(badge);
            KSLogger.i(getClass(), KSPushNotificationImplementor.class.getCanonicalName(), "processReceivedMessage:" + receivedMessage);
        } catch (Exception e) {
            KSLogger.e(KSPushNotificationImplementor.class, KSPushNotificationImplementor.class.getCanonicalName(), e.getMessage());
        }
    }

    @Override
    public void processToken(@NonNull String token) {
        KSLogger.i(KSPushNotificationImplementor.class, KSPushNotificationImplementor.class.getCanonicalName(), "processToken:" + token);
        // The old token is read before storing the new one so the comparison below can detect a
        // change.
        String existingToken = KSAppPreference.getFCMToken();
        KSAppPreference.setFCMToken(token);
        // The server is told only when a PIN is set, the user is registered, and the token is new
        // or changed; the local copy is saved either way.
        if (KSAppPreference.isPinSet() && KSAppPreference.isRegisterUser() && (existingToken == null || !token.equals(existingToken))) {
            DallanexManager.getInstance().fetchInternalServiceManagerInteractor()
                    .updateDeviceId(new KSServiceCallback() {
                        @Override
                        public void onResponse(@Nullable KSServiceResponse response) {
                            if (response != null && response.getError() == null) {
                                KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_at_server));
                                KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_in_cache));
                            }
                        }
                    });
        }
    }

    /**
     * Triggers a readers refresh at most once per calendar day, and only for badges 0, 1, 2, 9 and
     * 10.
     */
    public final void updateReadersData(int badge) {
        long refreshTime = KSAppPreference.getReadersRefreshTime();
        Calendar refreshCalendar = Calendar.getInstance();
        // Only the day of month is compared, so refresh times exactly a month apart look like the
        // same day, e.g. the 5th of March and the 5th of April both give "05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        refreshCalendar.setTimeInMillis(refreshTime);
        String refreshDate = simpleDateFormat.format(refreshCalendar.getTime());
        refreshCalendar = Calendar.getInstance();
        String currentDate = simpleDateFormat.format(refreshCalendar.getTime());
        if (!refreshDate.equals(currentDate)) {
            KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), "Previous Date " + refreshDate + " Current Date " + currentDate);
            if ((badge == 0 || badge == 1 || badge == 2 || badge == 9 || badge == 10)) {
                Intent serviceIntent = new Intent("FETCH_READERS_DATA");
                KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), serviceIntent);
            }
        }
    }
}
