package com.brilatix.modules.main.presenter

import io.reactivex.functions.Action

import timber.log.Timber

/**
 * Stateless singleton whose completion only writes a debug log.
 */
object MainPresenterDeeplinkTrackedAction : Action {
    override fun run() = run {
        Timber.d("The deeplink has been tracked")
    }
}
