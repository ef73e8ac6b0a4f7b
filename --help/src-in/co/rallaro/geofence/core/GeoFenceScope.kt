package co.rallaro.geofence.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

interface GeoFenceScope : CoroutineScope {
    companion object {
        val INSTANCE: GeoFenceScope = object : GeoFenceScope {
            // SupervisorJob is not used, so one failed child cancels the whole shared scope for
            // good.
            private val scope = CoroutineScope(Job() + Dispatchers.Default)

            override val coroutineContext: CoroutineContext
                get() = scope.coroutineContext
        }
    }
}
