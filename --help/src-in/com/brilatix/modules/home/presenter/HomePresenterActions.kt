package com.brilatix.modules.home.presenter

import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.modules.splash.presenter.SplashPresenter

import io.reactivex.functions.Action

import timber.log.Timber

/**
 * Rx action that runs one of several callbacks, chosen by [classId], on the captured [target].
 */
class HomePresenterActions : Action {
    val classId: Int
    val target: Any?

    override fun run() {
        // Each constructor fixes classId to match the type it stores, so the cast in each branch
        // below holds. A new classId needs both a constructor and a branch.
        when (classId) {
            0 -> {
                val presenter = target as HomePresenter
                presenter.view?.showCacheBanner(UpdateCachedDataStatus.WARNING)
            }
            1 -> {
                val impl = target as WhitelabelBaseUrlRepositoryImpl
                // Only the stored base URL key is removed. apply() writes it in the background, so
                // a read right after still sees the removal in memory.
                impl.sharedPreferences.edit().remove("whitelabelBaseUrl").apply()
            }
            2 -> {
                val presenter = target as AddPaymentPresenter
                presenter.view?.goToPayments()
            }
            3 -> {
                // Runs whatever the caller wrapped. Its result is dropped.
                val function = target as Function0<*>
                function.invoke()
            }
            else -> {
                // Every classId not matched above lands here, so only 4 may reach it, or the cast
                // fails.
                val presenter = target as SplashPresenter
                Timber.d("Databases cleared")
                presenter.router.openAuthorization()
            }
        }
    }

    constructor(impl: WhitelabelBaseUrlRepositoryImpl) {
        classId = 1
        target = impl
    }

    constructor(presenter: AddPaymentPresenter) {
        classId = 2
        target = presenter
    }

    constructor(presenter: HomePresenter) {
        classId = 0
        target = presenter
    }

    constructor(presenter: SplashPresenter) {
        classId = 4
        target = presenter
    }

    constructor(function: Function0<*>) {
        classId = 3
        target = function
    }
}
