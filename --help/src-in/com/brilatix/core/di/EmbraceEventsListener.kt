package com.brilatix.core.di

interface EmbraceEventsListener {

    /**
     * properties defaults to an empty map, but callers may also pass null explicitly.
     */
    fun logInfo(message: String, properties: Map<String, Any>? = emptyMap())

    fun logError(
        message: String,
        error: Throwable? = null,
        properties: Map<String, Any>? = emptyMap(),
        sendRemotely: Boolean = true
    )

    fun sendLog(message: String)
    fun sendError(error: Throwable, message: String)
}
