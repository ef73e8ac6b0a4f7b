package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;

/**
 * Fetches the reader data into the database on a background thread and hands the
 * KSFetchReaderDataResponse to the callback on the main thread.
 */
public class KSFetchReadersAPI {

    public KSServiceCallback mCallback;

    public KSFetchReadersAPI(KSServiceCallback callback) {
        mCallback = callback;
    }

    public void executeRequest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final KSFetchReaderDataResponse response = new KSFetchReadersDataAPI()
                        .updateReaderList(DallanexManager.getInstance().getAppContext());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onResponse(response);
                    }
                });
            }
        }).start();
    }
}
