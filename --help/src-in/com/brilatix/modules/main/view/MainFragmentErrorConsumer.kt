package com.brilatix.modules.main.view

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Ids 0 to 8 pick a log level and message; 9 and anything unknown fall to the default error log.
 */
class MainFragmentErrorConsumer(val id: Int) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        when (id) {
            0 -> Timber.e(throwable, "Unable to schedule in UI thread")
            1 -> Timber.e(throwable)
            2 -> Timber.e(throwable)
            // Company details and home failures log as warnings rather than errors.
            3 -> Timber.w(throwable)
            4 -> Timber.e(throwable)
            5 -> Timber.w(throwable)
            6 -> Timber.e(throwable)
            7 -> Timber.e(throwable)
            8 -> Timber.e(throwable, "Unable to send device tokens")
            else -> Timber.e(throwable)
        }
    }

    /**
     * Shared instances are stateless, so one per purpose can be reused across subscriptions.
     */
    companion object {
        val uiScheduleError = MainFragmentErrorConsumer(0)
        val proxyMobileAccessError = MainFragmentErrorConsumer(1)
        val baseArticleViewError = MainFragmentErrorConsumer(2)
        val companyDetailsError = MainFragmentErrorConsumer(3)
        val emailError = MainFragmentErrorConsumer(4)
        val homeError = MainFragmentErrorConsumer(5)
        val mainPresenterError = MainFragmentErrorConsumer(6)
        val miniappSdkWrapperError = MainFragmentErrorConsumer(7)
        val cloudMessagingError = MainFragmentErrorConsumer(8)
        val countryPickerError = MainFragmentErrorConsumer(9)
    }
}
