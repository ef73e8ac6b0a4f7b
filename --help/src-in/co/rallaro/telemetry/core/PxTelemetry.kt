package co.rallaro.telemetry.core

import android.annotation.SuppressLint

/**
 * Entry point for telemetry; methods that launch work return before that work finishes.
 */
interface PxTelemetry {

    @SuppressLint("PxLogEvent")
    fun logEvent(event: Event)

    fun registerCollector(collectorClassName: String)

    fun init()

    /**
     * Fixes events left in processing, purges events that failed too often and
     * collects the pending events.
     */
    fun collect()

    /** Asks the pending event collection to stop. */
    @SuppressLint("PxOnStopRequested")
    fun onStopRequested()

    @SuppressLint("PxClear")
    fun clear()

    /**
     * Resets the collectors and registers the debug collector again.
     */
    fun resetCollectors()
}
