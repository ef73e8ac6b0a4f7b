package com.dallanex.kastlesdk;

import android.content.Context;

import com.dallanex.kastlesdk.logging.KSLogger;

import java.lang.ref.WeakReference;

public class KSLoggingImplementor implements KSLoggingInteractor {
    /**
     * Held weakly so a queued export job does not keep the caller alive; it may be cleared before
     * the job reads it.
     */
    public WeakReference<KSGeneratePDFCallback> mCallback;

    public static final String TAG = KSLoggingInteractor.class.getCanonicalName();

    @Override
    public void exportLogs(KSGeneratePDFCallback callback) {
        Context ctx = DallanexManager.getInstance().getAppContext();
        // With no app context the call does nothing: no callback is stored and no job is queued.
        if (ctx != null) {
            KSLogger.i(null, TAG, "Register PDF callback");
            // Stored before enqueueing so the job can find the callback; a later call replaces it.
            mCallback = new WeakReference<>(callback);

            KSPDFJobService.enqueueWork(ctx);
        }
    }
}
