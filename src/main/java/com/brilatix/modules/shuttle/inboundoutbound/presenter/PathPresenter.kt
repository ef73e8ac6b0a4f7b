/*
 * Presenter for a shuttle path screen: it loads the stops of a route path from the repository,
 * shows them on a bound view, fills in localized strings and forwards stop taps to the router. The
 * view is a nullable reference that bindView sets and unbindView clears. Every update goes through
 * view?., so results that arrive after unbinding are dropped. Stop loading runs in a
 * CommonPresenter coroutine and switches back through inMain before it touches the view.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.services.ShuttleRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class PathPresenter @Inject constructor(private val router: PathContract.Router,
                                        private val repository: ShuttleRepository,
                                        private val localizationProvider: LocalizedStringsProvider,
                                        @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
                                        @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider)
    : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), PathContract.Presenter {

    private var view: PathContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast means a view that does not implement PathContract.View leaves the
        // reference null, and the presenter then drives nothing.
        this.view = (view as? PathContract.View)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadStops(routeId: String?, pathId: String?) {
        view?.showLoading()

        launchCoroutine {
            try {
                // Each emission hides the loading indicator. An emission whose stops are null
                // keeps the stops already shown.
                repository.loadInboundOutboundRoutes(routeId, pathId).collect {
                    inMain {
                        it.stops?.let { stops -> view?.setStops(stops) }
                        view?.hideLoading()
                    }
                }
            } catch (throwable: Throwable) {
                inMain {
                    view?.hideLoading()
                }

                Timber.e(throwable, "Unable to load stops")
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // With null keys, no lookup is made at all.
        keys?.let { index ->
            localizationProvider.getValues(index) {
                view?.setLocalization(it)
            }
        }
    }

    override fun handleStopClick(route: RouteEntity?, pathId: String?, routeId: String?, stop: StopEntity?) {
        // Only the stop's id is passed on, and a null stop gives a null id.
        router.openStop(route, pathId, routeId, stop?.id)
    }

    override fun onViewCreated() {
        // This reads keys from the view, so it does nothing until bindView has set one.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }
}
