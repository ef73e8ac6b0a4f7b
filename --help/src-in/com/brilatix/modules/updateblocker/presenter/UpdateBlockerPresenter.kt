package com.brilatix.modules.updateblocker.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter
import com.brilatix.services.UpdateBlockerRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class UpdateBlockerPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val updateBlockerRepository: UpdateBlockerRepository,
    private val router: UpdateBlockerRouter,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
):
    CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider),
    UpdateBlockerContract.Presenter {

        private var view: UpdateBlockerContract.View? = null

    /**
     * Relies on bindView having run first; with no view the keys are null and nothing loads.
     */
    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            // Data loads only after localization values arrive, so strings are set before content
            // is shown.
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
                loadData()
            }
        }
    }

    override fun loadData() {
        view?.showLoading()
        launchCoroutine {
            try {
                // Loading emissions are skipped; the first element of any later result is shown,
                // or null when the list is empty or absent.
                updateBlockerRepository.getUpdateBlockerWhitelabel("STATE75").collect {
                    // View calls are posted to the main thread because collection runs on the
                    // coroutine's dispatcher.
                    inMain {
                        if (it.status != Status.LOADING) {
                            view?.setData(it.data?.firstOrNull())
                            view?.hideLoading()
                        }
                    }
                }
            } catch (t: Throwable) {
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun onViewDestroyed() {
        // not implemented
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type unbinds the presenter by setting null.
        this.view = view as? UpdateBlockerContract.View
    }

    override fun handleMarketLink(marketLink: String?) {
        router.goToMarket(marketLink)
    }

    override fun unbindView() {
        this.view = null
    }
}
