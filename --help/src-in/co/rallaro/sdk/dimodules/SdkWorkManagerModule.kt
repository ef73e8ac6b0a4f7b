package co.rallaro.sdk.dimodules

import android.content.Context

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkManager

import dagger.Module
import dagger.Provides

@Module
class SdkWorkManagerModule {

    @Provides
    fun provideRemoteWorkManager(context: Context): RemoteWorkManager {
        // getInstance throws IllegalStateException when WorkManager has no configuration in this
        // process.
        val remoteWorkManager = try {
            RemoteWorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            // No configuration is available in this process yet, so initialize WorkManager
            // with a default one; an app-provided configuration takes precedence when present
            val configuration = Configuration.Builder().build()
            // Initializing twice throws, so this runs only on the failure path above.
            WorkManager.initialize(context, configuration)
            // After initialization the second lookup is expected to succeed; any exception here
            // propagates.
            RemoteWorkManager.getInstance(context)
        }
        return remoteWorkManager
    }
}
