package com.brilatix.modules.home.presenter

import io.reactivex.functions.Action

import timber.log.Timber

/**
 * Stateless singleton Action whose only effect is one debug log line.
 */
object HomePresenterLogAction : Action {

    override fun run() {
        Timber.d("The home page rendered")
    }
}
