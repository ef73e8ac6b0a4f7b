package co.rallaro.telemetry.core

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import co.rallaro.telemetry.work.TelemetryWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class QueueWorkUseCase @Inject constructor(
  private val remoteWorkManager: RemoteWorkManager
) {

  operator fun invoke() {
    // KEEP with the fixed name "Telemetry" means repeated calls leave an already scheduled worker
    // untouched; 15 minutes is the WorkManager minimum period.
    remoteWorkManager.enqueueUniquePeriodicWork(
      "Telemetry",
      ExistingPeriodicWorkPolicy.KEEP,
      PeriodicWorkRequestBuilder<TelemetryWorker>(15, TimeUnit.MINUTES).build()
    )
  }
}
