package com.brilatix.modules.sso.presenter

import com.telmetia.logging.AlLog
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * One consumer per caller; kind picks how the error is logged. Any other kind logs nothing.
 */
class ErrorLoggingConsumer private constructor(private val kind: Int) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        when (kind) {
            // Kind 1 logs through AlLog instead of Timber.
            1 -> AlLog.e(error)
            2 -> Timber.e(error)
            3 -> Timber.e(error)
            4 -> Timber.e(error)
            5 -> Timber.e(error, "Unable to load utility buttons")
            6 -> Timber.e(error)
            7 -> Timber.e(error, "loadProviderAuthUrl")
        }
    }

    /**
     * Shared instances; the constructor is private, so these seven are the only kinds in use.
     */
    companion object {
        val alRightsServiceLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(1)
        val cardPresenterLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(2)
        val profilePresenterLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(3)
        val settingsPresenterLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(4)
        val viewAllModulesLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(5)
        val miniappSdkLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(6)
        val mainMenuLogger: ErrorLoggingConsumer = ErrorLoggingConsumer(7)
    }
}
