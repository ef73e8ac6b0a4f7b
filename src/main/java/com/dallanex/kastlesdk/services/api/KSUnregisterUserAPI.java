/*
 * Unregisters the current user locally on a worker thread: when a token is stored and
 * KSBLEUtil.isValidUser passes, the user data is cleared and success reported, otherwise error
 * 9003 is returned. No network request is made here. The result is posted to the main thread
 * through a weak reference, while a strong reference to the same callback keeps it reachable until
 * then.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse;

import java.lang.ref.WeakReference;

/**
 * Call this API to unregister a valid registered user. This is an asynchronous API, the result is
 * delivered to the callback on the main thread.
 */
public class KSUnregisterUserAPI {

    public WeakReference<KSServiceCallback> mCallback;

    /**
     * Never read; it only keeps the callback from being collected, so the weak reference in
     * mCallback still resolves when the result is posted.
     */
    private final KSServiceCallback mStrongCallback;

    public KSUnregisterUserAPI(KSServiceCallback callback) {
        mStrongCallback = callback;
        mCallback = new WeakReference<>(callback);
    }

    /**
     * User unregister API which will be called to execute request
     */
    public void executeRequest() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String securityToken = Utils.getSecurityTokenFromPreference();
                KSUnregisterUserResponse resUnregisterUser = new KSUnregisterUserResponse();
                // A missing token and an invalid user give the same error, so the callback cannot
                // tell them apart.
                if (!securityToken.equals("") && KSBLEUtil.isValidUser()) {
                    // User data is cleared on the worker thread before success is set, so the
                    // whole check-and-clear runs off the calling thread.
                    KSBLEUtil.clearUserData();
                    resUnregisterUser.setSuccess(true);
                    Context context = DallanexManager.getInstance().getAppContext();
                    // Success is reported even without a context; only the message is then left
                    // unset.
                    if (context != null) {
                        String successMsg = context.getString(R.string.unregister_user_success_msg);
                        resUnregisterUser.setSuccessMessage(successMsg);
                    }
                } else {
                    KSError error = new KSError();
                    error.setCode(9003);
                    error.setDescription("Authentication failed.");
                    resUnregisterUser.setError(error);
                }
                // The response is posted to the main looper, so the callback runs on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A strong reference is kept as well, so the callback is still reachable
                        // here.
                        KSServiceCallback callback = mCallback.get();
                        if (callback != null) {
                            callback.onResponse(resUnregisterUser);
                        }
                    }
                });
            }
        });
        thread.start();
    }
}
