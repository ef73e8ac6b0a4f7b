package co.rallaro.sdk.tasks.advertiserguard

import android.content.Context

public interface AdvertiserReStarter {
    /**
     * Takes the application context, since it may be called from a background worker.
     */
    public fun restart(appContext: Context)
}
