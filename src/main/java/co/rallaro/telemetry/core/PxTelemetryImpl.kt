/*
 * Implements PxTelemetry by handing each call to a use case, mostly inside coroutines launched on
 * telemetryScope so callers return at once. Logging, collection and clearing run on the io
 * dispatcher, while collector registration and reset use the scope's own dispatcher. Separate
 * launches run independently, so calls made one after another may finish in any order.
 */
package co.rallaro.telemetry.core

import android.annotation.SuppressLint
import co.rallaro.telemetry.collectors.DebugCollector
import co.rallaro.telemetry.collectors.debugEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PxTelemetryImpl @Inject constructor(
    private val queueWorkUseCase: QueueWorkUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val resetCollectorsUseCase: ResetCollectorsUseCase,
    private val purgeEventsUseCase: PurgeEventsUseCase,
    private val fixProcessingEventsUseCase: FixProcessingEventsUseCase,
    private val collectPendingEventsUseCase: CollectPendingEventsUseCase,
    private val registerCollectorUseCase: RegisterCollectorUseCase,
    private val clearAllUseCase: ClearAllUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val telemetryScope: TelemetryScope,
) : PxTelemetry {
    @SuppressLint("PxLogEvent") // Wrapper.
    override fun logEvent(event: Event) {
        telemetryScope.launch(dispatcherProvider.io) { logEventUseCase(event) }
    }

    override fun collect() {
        telemetryScope.launch(dispatcherProvider.io) {
            // Inside one coroutine these run in sequence, so events left in processing are fixed
            // before purging and collecting in this pass.
            fixProcessingEventsUseCase()
            purgeEventsUseCase() // Remove any events that have errored too many times.
            collectPendingEventsUseCase()
        }
    }

    override fun onStopRequested() {
        collectPendingEventsUseCase.onStopRequested()
    }

    @SuppressLint("PxClear") // Wrapper.
    override fun clear() {
        telemetryScope.launch(dispatcherProvider.io) {
            // Collection is asked to stop first, so it is not left running while everything is
            // cleared.
            onStopRequested()
            clearAllUseCase()
        }
    }

    override fun init() {
        // Registration is only launched here, so the debug collector may not be registered yet
        // when the queued work or the first event starts.
        registerCollector(DebugCollector::class.java.name)
        queueWorkUseCase()
        logEvent(debugEvent("Telemetry initialised!"))
    }

    override fun registerCollector(collectorClassName: String) {
        telemetryScope.launch {
            try {
                registerCollectorUseCase(collectorClassName)
            } catch (e: ReflectiveOperationException) {
                // A collector that cannot be loaded or instantiated is skipped.
            }
        }
    }

    override fun resetCollectors() {
        telemetryScope.launch {
            resetCollectorsUseCase()
            // This runs only after the reset completes in the same coroutine, so the debug
            // collector is added back.
            registerCollector(DebugCollector::class.java.name)
        }
    }
}
