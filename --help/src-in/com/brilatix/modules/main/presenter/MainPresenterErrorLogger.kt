package com.brilatix.modules.main.presenter

import com.telmetia.logging.AlLog

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * The constructor is private, so only the named instances below exist.
 */
class MainPresenterErrorLogger private constructor(private val onError: Consumer<Throwable>) : Consumer<Throwable> {

    companion object {
        @JvmField val DEFAULT_LOGGER = MainPresenterErrorLogger { Timber.e(it) }
        
        /**
         * This one logs through AlLog rather than Timber.
         */
        @JvmField val TELMETIA_LOGGER = MainPresenterErrorLogger { AlLog.e(it) }

        @JvmField val SETUP_CODE_LOGGER = MainPresenterErrorLogger { Timber.e(it, "Unable to submit setup code") }

        @JvmField val COMMUNITY_FORUM_LOGGER = MainPresenterErrorLogger { Timber.e(it) }

        @JvmField val EVENT_RSVP_LOGGER = MainPresenterErrorLogger { Timber.e(it) }

        @JvmField val READER_SCAN_LOGGER = MainPresenterErrorLogger { Timber.e(it) }

        @JvmField val PROFILE_LOGGER = MainPresenterErrorLogger { Timber.e(it) }

        @JvmField val MINIAPP_LOGGER = MainPresenterErrorLogger { Timber.e(it) }
    }

    /**
     * Anything onError throws propagates to the caller.
     */
    override fun accept(throwable: Throwable) {
        onError.accept(throwable)
    }
}
