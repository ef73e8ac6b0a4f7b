package com.brilatix.modules.home.presenter

import com.telmetia.logging.AlLog

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * One shared consumer routes error logging by classId; accept casts its value to Throwable, so
 * passing anything else throws ClassCastException.
 */
class HomePresenterErrorConsumer(private val classId: Int) : Consumer<Any?> {
    companion object {
        val TELMETIA_RIGHTS_ERROR = HomePresenterErrorConsumer(1)
        val BUILDINGS_ERROR = HomePresenterErrorConsumer(2)
        val COMMUNITY_FORUM_CREATE_POST_ERROR = HomePresenterErrorConsumer(3)
        val EMAIL_ERROR = HomePresenterErrorConsumer(4)
        /**
         * Id 0 is declared out of order but still selects the plain Timber.e branch.
         */
        val HOME_PRESENTER_ERROR = HomePresenterErrorConsumer(0)
        val HOME_ERROR = HomePresenterErrorConsumer(5)
        val MAIN_ERROR = HomePresenterErrorConsumer(6)
        val SPLASH_ERROR = HomePresenterErrorConsumer(7)
        val VIEW_ALL_MODULES_ERROR = HomePresenterErrorConsumer(8)
        val MINIAPP_SDK_ERROR = HomePresenterErrorConsumer(9)
        val MAIN_MENU_ERROR = HomePresenterErrorConsumer(10)
    }

    override fun accept(value: Any?) {
        when(classId) {
            0 -> Timber.e(value as Throwable)
            // Only id 1 logs through AlLog instead of Timber.
            1 -> AlLog.e(value as Throwable)
            2 -> Timber.e(value as Throwable)
            3 -> Timber.e(value as Throwable)
            4 -> Timber.e(value as Throwable)
            5 -> Timber.e(value as Throwable)
            // Id 6 is the only branch that adds a message to the logged throwable.
            6 -> Timber.e(value as Throwable, "Unable to load user info")
            7 -> Timber.e(value as Throwable)
            9 -> Timber.e(value as Throwable)
            // Id 8 logs at warning level; id 10 and any unlisted id fall to info.
            8 -> Timber.w(value as Throwable)
            else -> Timber.i(value as Throwable)
        }
    }
}
