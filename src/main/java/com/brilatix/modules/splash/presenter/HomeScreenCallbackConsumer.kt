/*
 * Hands screen data to an optional callback. Type 0 forwards the value directly, while any other
 * type first logs it as a Throwable, so the value must be one.
 */
package com.brilatix.modules.splash.presenter

import io.reactivex.functions.Consumer

import timber.log.Timber

class HomeScreenCallbackConsumer(
    private val callback: ((Any?) -> Unit)?, private val type: Int
) : Consumer<Any> {

    override fun accept(screenData: Any) {
        // A null callback leaves only the logging.
        when (type) {
            0 -> callback?.invoke(screenData)
            1 -> {
                Timber.e((screenData as Throwable))
                callback?.invoke(screenData)
            }
            else -> {
                Timber.e((screenData as Throwable), "Unable to load cached home screen content")
                callback?.invoke(screenData)
            }
        }
    }
}
