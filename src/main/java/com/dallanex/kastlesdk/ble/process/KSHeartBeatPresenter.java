/*
 * When the device is not set to take its time from the network, this asks the heartbeat service
 * for server time on a new thread and compares it with the device's UTC clock. If the two differ
 * by more than 30 seconds, an error model with code 6 is sent to the BLE callback's notifyState.
 * The callback is held through a WeakReference field read when the response arrives, so a
 * collected callback is simply not notified.
 */
package com.dallanex.kastlesdk.ble.process;

import android.content.Context;
import android.provider.Settings;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class is resposible for performing Heart Beat operations on Dallanex APIs server.
 * To check whether the device clock is in sync.
 */
public class KSHeartBeatPresenter {

    /**
     * Replaced on every checkTimeDifference call; a response that is still pending reports to
     * whichever callback was set most recently.
     */
    public WeakReference<KSBLECallback> mBLECallback;

    /**
     * Constructor
     */
    public KSHeartBeatPresenter() {
    }

    /**
     * Check the difference between the current time and the Heart Beat API time.
     *
     * @param bleCallback : KSBLECallback
     */
    public void checkTimeDifference(final KSBLECallback bleCallback) {
        mBLECallback = new WeakReference<>(bleCallback);
        // Settings.Global.AUTO_TIME is read with a default of 0. The value 1 skips the check. With
        // no app context the flag stays false and the check runs.
        boolean isAutomaticTimeZoneEnabled = false;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            isAutomaticTimeZoneEnabled = Settings.Global.getInt(DallanexManager.getInstance().getAppContext().getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        }

        if (isAutomaticTimeZoneEnabled) {
            return;
        }

        // The heartbeat request is issued from a newly started thread rather than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DallanexManager.getInstance().fetchInternalServiceManagerInteractor().bleHeartBeat(new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse ksServiceResponse) {
                        // Null responses and responses carrying an error are dropped without
                        // notifying anyone.
                        if (ksServiceResponse != null && ksServiceResponse.getError() == null) {
                            try {

                                TimeZone tz = TimeZone.getTimeZone("UTC");
                                Calendar calendar = Calendar.getInstance(tz);
                                // Device time in whole seconds since the epoch, taken before the
                                // response date is parsed into the same calendar.
                                long currentTime = (calendar.getTimeInMillis()) / 1000;
                                // The cast assumes the heartbeat response is a KSCommonResponse
                                // whose data is a timestamp string.
                                KSCommonResponse ksCommonResponse = (KSCommonResponse) ksServiceResponse;
                                // The expected timestamp has a 'T' between date and time and a
                                // fraction after a dot, and it is read as UTC; text that does not
                                // match goes to the ParseException handler.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" + ".S", Locale.US);
                                dateFormat.setTimeZone(tz);
                                calendar.setTime(dateFormat.parse(ksCommonResponse.getData()));
                                long heartbeatTime = calendar.getTimeInMillis() / 1000;

                                // Absolute difference in seconds. A device at 1000 and a server at
                                // 1040 differ by 40, which is over 30 and triggers the error; a
                                // difference of exactly 30 does not.
                                long difference = currentTime > heartbeatTime ? (currentTime - heartbeatTime) : (heartbeatTime - currentTime);
                                if (difference > 30) {
                                    if (mBLECallback != null) {
                                        KSBLECallback ksbleCallback = mBLECallback.get();
                                        if (ksbleCallback != null) {
                                            KSBLEReaderErrorModel ksbleReaderErrorModel = new KSBLEReaderErrorModel();
                                            // Heartbeat timestamp mismatch
                                            ksbleReaderErrorModel.setErrorCode(6);
                                            // The message comes from app resources, so an app
                                            // context is needed at this point.
                                            ksbleReaderErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.ble_heartbeat_message));
                                            ksbleCallback.notifyState(ksbleReaderErrorModel);
                                        }

                                    }
                                }
                            } catch (ParseException parseException) {
                                KSLogger.e(getClass(), KSHeartBeatPresenter.class.getCanonicalName(), parseException.getMessage());
                            }
                        }
                    }
                });
            }
        }).start();

    }
}
