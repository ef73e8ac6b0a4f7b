/*
 * Refreshes reader data on a background thread and delivers a KSRefreshReadersResponse to the
 * callback on the main thread. Without network it posts an error from code 9000. Otherwise it
 * calls KSFetchReadersDataAPI.updateReaderList synchronously and maps the result to success, the
 * fetch's own error, or a generic error with code 9008. After posting, a successful fetch with
 * data also sets up geofences and may schedule Telmetia initialisation.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;

public class KSRefreshReadersAPI {

    /**
     * Weak handle to the callback; a strong reference is also kept below so the callback stays
     * reachable until the result is delivered.
     */
    public WeakReference<KSServiceCallback> mCallback;

    private final KSServiceCallback mStrongCallback;

    /**
     * Holds the callback both weakly and strongly, so it stays reachable for as long as this
     * object is.
     */
    public KSRefreshReadersAPI(KSServiceCallback callback) {
        mStrongCallback = callback;
        mCallback = new WeakReference<>(callback);
    }

    /**
     * Each call starts a new thread and sends one response.
     */
    public void executeRequest() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                if (Utils.isNetworkAvailable()) {
                    // Blocking call on this worker thread; its result drives both the callback
                    // response and the later setup.
                    KSFetchReaderDataResponse ksFetchReaderDataResponse = new KSFetchReadersDataAPI().updateReaderList(DallanexManager.getInstance().getAppContext());
                    final Context context = DallanexManager.getInstance().getAppContext();
                    final KSRefreshReadersResponse ksRefreshReadersResponse = new KSRefreshReadersResponse();

                    // Success needs both reader success flags, non-null data and no error.
                    if (ksFetchReaderDataResponse.isAuthorizedReaderSuccessResponse()
                            && ksFetchReaderDataResponse.isNonBLEReaderSuccessResponse()
                            && ksFetchReaderDataResponse.getData() != null
                            && ksFetchReaderDataResponse.getError() == null) {

                        ksRefreshReadersResponse.setSuccess(true);
                        if (context != null) {
                            ksRefreshReadersResponse.setSuccessMessage(context.getString(R.string.message_reader_data_refresh_successfully));
                        }

                    } else if (ksFetchReaderDataResponse.getError() != null) {

                        // An error from the fetch is passed through to the caller unchanged.
                        ksRefreshReadersResponse.setError(ksFetchReaderDataResponse.getError());

                    } else {

                        // Covers a fetch that failed without an error object, for example a false
                        // reader flag; the description is set only when a context exists.
                        KSError ksError = new KSError();
                        ksError.setCode(9008);
                        if (context != null) {
                            ksError.setDescription(context.getString(R.string.message_reader_data_refresh_error));
                        }
                        ksRefreshReadersResponse.setError(ksError);
                    }


                    // The callback runs on the main thread; the captured response is final, so the
                    // posted runnable sees the fully built object.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The weak reference is read on the main thread at delivery time; a
                            // cleared reference means nothing is delivered.
                            KSServiceCallback callback = mCallback.get();
                            if (callback != null) {
                                callback.onResponse(ksRefreshReadersResponse);
                            }
                        }
                    });

                    // Geofence and Telmetia setup use isSuccess, not the stricter check above, and
                    // run after the callback is posted, so they may run even when the caller was
                    // told the refresh failed.
                    if(ksFetchReaderDataResponse.isSuccess() && ksFetchReaderDataResponse.getData()!=null && context!=null)
                    {
                        //Create Geofence And Initialize Telmetia 2Lock Service
                        KSGeofenceUtil.createGeofence(context);
                        // The Telmetia job is scheduled only when the stored preference says
                        // Telmetia 2 locks are supported.
                        if(KSAppPreference.isTelmetia2LocksSupported()){
                            // initialize the Telmetia SDK
                            KSTelmetiaInitService.scheduleTelmetiaInitService();
                        }
                    }
                } else {
                    final KSRefreshReadersResponse ksRefreshReadersResponse = new KSRefreshReadersResponse();
                    // No network: no fetch is attempted, and only this error is posted.
                    KSError ksError = Utils.prepareError(9000);
                    ksRefreshReadersResponse.setError(ksError);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            KSServiceCallback callback = mCallback.get();
                            if (callback != null) {
                                callback.onResponse(ksRefreshReadersResponse);
                            }
                        }
                    });
                }
            }
        }).start();
    }
}
