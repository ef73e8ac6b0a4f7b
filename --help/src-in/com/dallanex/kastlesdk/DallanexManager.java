package com.dallanex.kastlesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSReaderInteractorImplementor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.config.KSConfiguration;
import com.dallanex.kastlesdk.config.KSConfigurationManager;
import com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.pushnotification.KSPushNotificationImplementor;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerImplementor;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerInternalInteractor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceImplementor;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public class DallanexManager {
    /**
     * This is a lazily created singleton; it is read outside the lock in getInstance.
     */
    public static DallanexManager SInstance = null;
    public Context mAppContext;
    public Application mApplication;
    public KSLoggingImplementor mLoggingImplementor;
    public WeakReference<KSBLEFailureCallback> mBLEFailureCallback;

    public static final int PERMISSION_REQUEST_CODE = 1001;

    public static DallanexManager getInstance() {
        if (SInstance == null) {
            // The lock object is KSBLEManager.class, not this class, so this creation shares a
            // monitor with any code that locks on KSBLEManager.class.
            synchronized (KSBLEManager.class) {
                if (SInstance == null) {
                    SInstance = new DallanexManager();
                }
            }
        }
        return SInstance;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public Application getApplication(){
        return mApplication;
    }

    /**
     * This must run before any path that needs getAppContext; alarms, the logger and
     * notifyBLEFailure all do nothing without a context.
     */
    public void init(Application application, KSBLEFailureCallback callback) {
        mApplication = application;
        mAppContext = application.getBaseContext();
        // The failure callback is held weakly, so the app must keep its own reference to it or
        // failures will only be logged.
        mBLEFailureCallback = new WeakReference<>(callback);
        // The lifecycle observer is added on every call, so calling init twice registers two
        // observers.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());

        // getBaseContext can return null before the Application is attached; in that case logging
        // is not initialised.
        if (mAppContext != null) {
            KSLogger.initialize(mAppContext);
        }
    }

    public synchronized void setConfiguration(KSConfiguration configuration) {
        KSConfigurationManager.configure(configuration);
    }

    /**
     * Start BLE Service
     */
    @Deprecated
    public synchronized void initBLE(Activity activity) {
        KSBLEManager.getInstance().initialize(activity);
    }

    @Deprecated
    public synchronized void initBLE(@Nullable Activity activity, @Nullable KSInitBLECallback initBLECallback) {
        KSBLEManager.getInstance().initialize(initBLECallback);
    }

    public synchronized void initBLE(@Nullable KSInitBLECallback initBLECallback) {
        KSBLEManager.getInstance().initialize(initBLECallback);
    }

    @Deprecated
    public void refreshReaderData() {
        KSLogger.i(null, "com.dallanex.kastlesdk.DallanexManager", "Refresh Reader Data from App Interface");

        if(getAppContext() != null) {
            Intent intent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(getInstance().getAppContext(), intent);
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.DallanexManager", "Null instance of Context. Skip syncing readers data");
        }
    }

    @Deprecated
    public void onRequestPermissionsResult() {
        KSBLEManager.getInstance().updateOnRequestPermissionsResult();
    }

    public void onRequestPermissionsResult(KSPermissionsStatusCallback permissionsStatusCallback) {
        KSBLEManager.getInstance().updateOnRequestPermissionsResult(permissionsStatusCallback);
    }

    @Deprecated
    public void openDoorForIntentType(KSBLEReaderModel readerModel) {
        KSBLEManager.getInstance().connectToDevice(readerModel);
    }

    @Deprecated
    public void registerReaderCallback(KSBLECallback callback) {
        KSBLEManager.getInstance().registerReaderCallback(callback);
    }

    @Deprecated
    public void unregisterReaderCallback() {
        KSBLEManager.getInstance().unregisterReaderCallback();
    }

    /**
     * Delivery is posted to the main thread. Without a context or a callback the error is dropped
     * without any log.
     */
    public synchronized void notifyBLEFailure(KSBLEReaderErrorModel errorModel) {
        if (mAppContext == null || mBLEFailureCallback == null) {
            return;
        }
        new Handler(mAppContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Send callback to the app
                if (mBLEFailureCallback != null) {
                    KSBLEFailureCallback callback = mBLEFailureCallback.get();
                    if (callback != null) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.DallanexManager", "Notified app to restart process.");
                        callback.onBLEProcessFailed(errorModel);
                    } else {
                        KSLogger.i(null, "com.dallanex.kastlesdk.DallanexManager", "Unable to notified app about error as no subscriber");
                    }
                } else {
                    KSLogger.i(null, "com.dallanex.kastlesdk.DallanexManager", "Unable to notified app about error as no subscriber ");
                }
            }
        });
    }

    /**
     * The stop flag is persisted so that alarm-driven restarts honour it; KSMorningAlarmReceiver
     * returns early while the flag is set.
     */
    public void forceStopBLEService() {
        KSBLEManager.getInstance().stopBLEService();

        // Set Force stop flag to true.
        KSAppPreference.saveBLEServiceForceStopFlag(true);
    }

    /**
     * Interactor to fetch Dallanex's User Preference Methods.
     */
    @Deprecated
    public KSUserPreferenceInteractor fetchUserPreferenceInteractor() {
        return new KSUserPreferenceImplementor();
    }

    /**
     * Interactor to fetch Dallanex's Reader Related Methods.
     */
    public KSReaderInteractor fetchReaderInteractor() {
        return new KSReaderInteractorImplementor();
    }

    /**
     * Interactor to fetch Dallanex's Service Manager Related Methods.
     */
    public KSServiceManagerInteractor fetchServiceManagerInteractor() {
        return new KSServiceManagerImplementor();
    }

    /**
     * The logging interactor is cached and reused; the other interactors are created new on each
     * call.
     */
    public KSLoggingInteractor fetchLoggingInteractor() {
        if (mLoggingImplementor == null) {
            mLoggingImplementor = new KSLoggingImplementor();
        }
        return mLoggingImplementor;
    }

    /**
     * Interactor to fetch Dallanex's Internal Service Manager Related Methods.
     */
    public KSServiceManagerInternalInteractor fetchInternalServiceManagerInteractor() {
        return new KSServiceManagerImplementor();
    }

    /**
     * Interactor to fetch Dallanex's Push Notification Related Methods.
     */
    public KSPushNotificationInteractor fetchPushNotificationInteractor() {
        return new KSPushNotificationImplementor();
    }
}
