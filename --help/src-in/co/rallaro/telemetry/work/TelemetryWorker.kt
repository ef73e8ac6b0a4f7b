package co.rallaro.telemetry.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.rallaro.telemetry.TelemetryProvider

internal class TelemetryWorker(
    val appContext: Context, params: WorkerParameters
) :
    Worker(appContext, params) {

    override fun doWork(): Result {
        // Collection runs synchronously on the worker thread, and success is reported even if
        // collect finds nothing.
        TelemetryProvider.getInstance(appContext).collect()
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        // Forwards the cancellation so in-progress collection can stop early.
        TelemetryProvider.getInstance(appContext).onStopRequested()
    }
}
