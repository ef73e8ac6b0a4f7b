package com.brilatix.modules.shuttle.routeinfo.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RouteInfoPresenter @Inject constructor(
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), RouteInfoContract.Presenter {

    private var view: RouteInfoContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type leaves the presenter unbound rather than throwing, so later calls
        // become no-ops.
        this.view = view as? RouteInfoContract.View
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip the request entirely; no localization is pushed to the view.
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) { result ->
                view?.setLocalization(result)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Clearing the reference lets in-flight callbacks land on null instead of a destroyed
        // view.
        view = null
    }

    override fun loadRoute(routeId: String?) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Each emitted route replaces the shown one and hides the spinner, so a flow
                // emitting several times updates the view repeatedly while hideLoading stays
                // idempotent per emission.
                shuttleRepository.loadRoute(routeId).collect { routeEntity ->
                    inMain {
                        view?.setRoute(routeEntity)
                        view?.hideLoading()
                    }
                }
            } catch (error: Throwable) {
                // Without this the spinner would stay visible after a failed load; the error is
                // only logged, never shown to the user.
                inMain { view?.hideLoading() }
                Timber.e(error, "Unable to load route")
            }
        }
    }
}
