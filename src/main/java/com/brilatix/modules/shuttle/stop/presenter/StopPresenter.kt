/*
 * Loads a shuttle stop and localized strings for a view attached through bindView. Every result
 * goes through the nullable view reference, so nothing is delivered before bindView or after
 * unbindView. Repository data is collected in a coroutine from CommonPresenter, and each UI update
 * is switched back with inMain.
 */
package com.brilatix.modules.shuttle.stop.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.services.ShuttleRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class StopPresenter @Inject constructor(
    private val shuttleRepository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider
), StopContract.Presenter {

    private var view: StopContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement StopContract.View leaves this null, so every later
        // callback does nothing.
        this.view = view as? StopContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys make no request, and the view gets no localization.
        keys?.let {
            localizationProvider.getValues(it) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    override fun loadStop(routeId: String?, pathId: String?, stopId: String?) {
        view?.showLoading()

        launchCoroutine {
            try {
                // Each value the flow emits hides the loader again and pushes the new stop, so the
                // view can be updated more than once.
                shuttleRepository.loadStop(routeId, pathId, stopId).collect { stop ->
                    inMain {
                        view?.hideLoading()
                        view?.setStop(stop)
                    }
                }
            } catch (e: Throwable) {
                inMain {
                    view?.hideLoading()
                }

                Timber.e(e, "Unable to load stop")
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    /**
     * Nothing is released here; the view reference is cleared only by unbindView.
     */
    override fun onViewDestroyed() = Unit

    override fun unbindView() {
        this.view = null
    }
}
