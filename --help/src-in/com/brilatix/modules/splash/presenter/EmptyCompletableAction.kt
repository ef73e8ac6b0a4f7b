package com.brilatix.modules.splash.presenter

import io.reactivex.Completable

/**
 * No-op step that completes at once.
 */
internal object EmptyCompletableAction : () -> Completable {

    override fun invoke() = Completable.complete()
}
