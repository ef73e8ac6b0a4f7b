package com.brilatix.app.di.info

import com.brilatix.core.di.EmbraceEventsListener

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

class EmbraceEventsListenerImpl @Inject constructor() : EmbraceEventsListener {

    override fun logError(message: String, error: Throwable?, properties: Map<String, Any>?, critical: Boolean) {
        // With no Throwable the message-only overload is used, so no stack trace is attached.
        if (error == null) {
            Embrace.getInstance().logError(message, properties, critical)
        } else {
            Embrace.getInstance().logError(error, message, properties, critical)
        }
    }

    override fun logInfo(message: String, properties: Map<String, Any>?) {
        Embrace.getInstance().logInfo(message, properties)
    }

    override fun sendError(error: Throwable, message: String) {
        // Always logged as non-critical with no properties.
        Embrace.getInstance().logError(error, message, null, false)
    }

    override fun sendLog(message: String) {
        // Plain log messages are sent to Embrace as errors, not info.
        Embrace.getInstance().logError(message)
    }
}
