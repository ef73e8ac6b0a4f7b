/*
 * Asks the repository to purge events, passing a fixed error limit of 10 as maxErrors.
 */
package co.rallaro.telemetry.core

import javax.inject.Inject

internal class PurgeEventsUseCase @Inject constructor(
    private val repository: TelemetryRepository,
) {
    @OpenForTesting
    suspend operator fun invoke() {
        repository.purgeEvents(maxErrors = MAX_ERRORS)
    }

    companion object {
        private const val MAX_ERRORS = 10
    }
}
