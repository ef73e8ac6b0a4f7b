package com.brilatix.modules.companydetails.view

import timber.log.Timber

/**
 * Error consumer for Rx subscriptions on this screen: the error is only logged.
 */
object RxJavaExceptionHandler {
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
