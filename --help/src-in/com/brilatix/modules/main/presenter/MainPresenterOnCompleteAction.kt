package com.brilatix.modules.main.presenter

import io.reactivex.functions.Action

class MainPresenterOnCompleteAction(private val onComplete: () -> Unit) : Action {
    /**
     * The inner run is the stdlib scope function, not a recursive call.
     */
    override fun run() = run {
        onComplete()
    }
}
