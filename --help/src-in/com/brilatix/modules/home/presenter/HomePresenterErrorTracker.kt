package com.brilatix.modules.home.presenter

import com.telmetia.logging.AlLog

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Rx error consumer that logs a [Throwable] in the way chosen by [classId].
 */
class HomePresenterErrorTracker(val classId: Int) : Consumer<Any?> {

    companion object {
        @JvmField
        val ALENROLLMENT_SERVICE_LOGGER = HomePresenterErrorTracker(1)

        @JvmField
        val DISCOVER_PRESENTER_LOGGER = HomePresenterErrorTracker(2)

        @JvmField
        val INSTANCE = HomePresenterErrorTracker(0)

        @JvmField
        val MAIN_PRESENTER_LOGGER = HomePresenterErrorTracker(3)

        @JvmField
        val PAYMENTS_PRESENTER_LOGGER = HomePresenterErrorTracker(4)

        @JvmField
        val COMBINED_WEBVIEW_LOGGER = HomePresenterErrorTracker(5)
    }

    /**
     * Every branch casts to Throwable, so a non-Throwable value throws ClassCastException. Only
     * ids 0 and 2 add a message. Ids 3, 4, 5 and any other log the same way.
     */
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val e = value as Throwable
                Timber.e(e, "Unable to track home page rendered event")
            }
            // Logs through AlLog, not Timber.
            1 -> AlLog.e(value as Throwable)
            2 -> {
                val e = value as Throwable
                Timber.e(e, "Unable to load content")
            }
            3 -> {
                val e = value as Throwable
                Timber.e(e)
            }
            4 -> {
                val e = value as Throwable
                Timber.e(e)
            }
            else -> {
                val e = value as Throwable
                Timber.e(e)
            }
        }
    }
}
