package com.brilatix.modules.shuttle.routes.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.services.ShuttleRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class RoutesPresenter @Inject constructor(
        private val router: RoutesContract.Router,
        private val shuttleRepository: ShuttleRepository,
        private val localizationProvider: LocalizedStringsProvider,
        @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
        @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), RoutesContract.Presenter {

    private var view: RoutesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view not implementing the routes contract leaves the reference null, making every
        // later view call a no-op.
        this.view = view as? RoutesContract.View?
    }

    override fun handleItemClick(item: RouteEntity?) {
        router.openRoute(item)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys mean no localization request at all.
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()
        // Loading is shown before the coroutine starts, so every exit path must hide it: each
        // accepted emission or the catch below.
        launchCoroutine {
            try {
                shuttleRepository.loadRoutes().collect {
                    // Skips pure loading emissions that carry no data, so the spinner stays until
                    // cached data arrives or the load finishes or fails; a finished load with null
                    // data still clears the list.
                    if (it.data != null || it.status != Status.LOADING) {
                        // View calls are switched to the main dispatcher because collection runs
                        // off it.
                        inMain {
                            view?.hideLoading()
                            view?.setRoutes(it.data)
                        }
                    }
                }
            } catch (e: Throwable) {
                inMain {
                    view?.hideLoading()
                }
                Timber.e(e, "Unable to load roads")
            }
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() = Unit
}
