/*
 * Stores one event through the repository and reports Success or Failure instead of throwing, so
 * any exception is logged with Timber and turned into Failure.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject
import timber.log.Timber

internal class LogEventUseCase @Inject constructor(
    private val repository: TelemetryRepository,
) {
    sealed class LogEventResult {
        object Success : LogEventResult()
        object Failure : LogEventResult()
    }

    @OpenForTesting
    suspend operator fun invoke(event: Event): LogEventResult =
        try {
            repository.logEvent(event)
            LogEventResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            LogEventResult.Failure
        }
}
