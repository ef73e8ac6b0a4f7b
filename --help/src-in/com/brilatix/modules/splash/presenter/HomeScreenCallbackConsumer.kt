package com.brilatix.modules.splash.presenter

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Types other than 0 treat the value as a Throwable and log it before invoking; the callback may
 * be null.
 */
class HomeScreenCallbackConsumer(
    private val any: ((Any?) -> Unit)?, private val type: Int
) : Consumer<Any> {

    override fun accept(screenData: Any) {
        when (type) {
            0 -> any?.invoke(screenData)
            1 -> {
                Timber.e((screenData as Throwable))
                any?.invoke(screenData)
            }
            else -> {
                Timber.e((screenData as Throwable), "Unable to load cached home screen content")
                any?.invoke(screenData)
            }
        }
    }
}
