/*
 * Sets up Firebase Cloud Messaging and stores the device's FCM token in the SDK settings. init
 * delegates to initializeFcmAndSetToken, which reuses a registered FirebaseApp named "PROXY" if
 * one exists. Otherwise it initializes the default app from the application context. In both cases
 * setFcmToken requests the instance id asynchronously, and onFcmTokenComplete stores the token
 * through fcmTokenSetting.
 */
package co.rallaro.sdk.services;

import android.content.Context;

import co.rallaro.sdk.ProxySDK;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import timber.log.Timber;

/**
 * Push notification client
 */
public class PushNotificationsClientManager implements MarketAwarePushNotificationsClientManager {

    private static void initializeFcmAndSetToken(Context context, String senderId) {

        boolean initialized = false;

        // check to see if we are already initialized
        for (FirebaseApp firebaseApp: FirebaseApp.getApps(context)) {
            // Only an app named exactly "PROXY" counts as already initialized; the default app is
            // not matched here.
            if (firebaseApp.getName().equals("PROXY")) {
                setFcmToken(firebaseApp);
                initialized = true;
                break;
            }
        }

        // else initialize from code...
        if (!initialized) {

            // Both catch blocks log and swallow the failure, so init returns normally and no token
            // is stored.
            try {
                FirebaseApp firebaseApp = FirebaseApp.initializeApp(context.getApplicationContext());
                setFcmToken(firebaseApp);
            } catch (IllegalStateException e) {
                Exception ex = new Exception(e);
                Timber.e(ex,"initializeFcmAndSetToken IllegalStateException FCM : %s", e.getMessage());
            } catch (Exception e) {
                Exception ex = new Exception(e);
                Timber.e(ex,"initializeFcmAndSetToken Exception Initializing FCM: %s", e.getMessage());
            }
        }
    }

    private static void onFcmTokenComplete(Task<InstanceIdResult> task) {
        // On failure the token setting is left unchanged.
        if (task.getException() != null) {
            Timber.w(task.getException(),"Unable to retrieve FCM Firebase token");
        } else if (task.getResult() != null) {

            String fcmToken = task.getResult().getToken();

            ProxySDK.getComponent().fcmTokenSetting().set(fcmToken);

            // The token is written to the log only in non-production builds.
            if (!ProxySDK.isProduction()) {
                Timber.d("FCM Firebase token: %s", fcmToken);
            }
        }
    }

    private static void setFcmToken(FirebaseApp firebaseApp) {
        FirebaseInstanceId.getInstance(firebaseApp).getInstanceId().addOnCompleteListener(PushNotificationsClientManager::onFcmTokenComplete);
    }

    @Override
    public void init(Context context, String senderId) {
        initializeFcmAndSetToken(context, senderId);
    }
}
