package com.brilatix.modules.home.presenter

import com.telmetia.logging.AlLog

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Rx error consumer that logs a [Throwable] in the way chosen by [classId].
 */
class HomePresenterErrorLogger(val classId: Int) : Consumer<Any?> {

    companion object {
        @JvmField
        val ALENROLLMENT_SERVICE_LOGGER = HomePresenterErrorLogger(1)

        @JvmField
        val DALLANEX_CARD_LOGGER = HomePresenterErrorLogger(2)

        @JvmField
        val INSTANCE = HomePresenterErrorLogger(0)

        @JvmField
        val PAYMENTS_LOGGER = HomePresenterErrorLogger(3)

        @JvmField
        val SELECT_BUILDING_LOGGER = HomePresenterErrorLogger(4)
    }

    /**
     * Every branch casts to Throwable, so a non-Throwable value throws ClassCastException.
     * INSTANCE (0) logs at warn level, and all others log at error level.
     */
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val e = value as Throwable
                Timber.w(e)
            }
            // Logs through AlLog, not Timber.
            1 -> AlLog.e(value as Throwable)
            2 -> {
                val e = value as Throwable
                Timber.e(e, "Unable to run on UI thread")
            }
            3 -> {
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
