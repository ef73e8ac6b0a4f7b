package com.brilatix.modules.opensourcelicenses.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.services.OpenSourceLicensesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class OpenSourceLicensesPresenter @Inject constructor(
    private val router: OpenSourceLicensesContract.Router,
    private val openSourceLicensesRepository: OpenSourceLicensesRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), OpenSourceLicensesContract.Presenter {

    /**
     * Nullable so results arriving after unbindView are dropped rather than delivered to a
     * destroyed view.
     */
    private var view: OpenSourceLicensesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view not implementing the contract leaves this null, silently disabling all callbacks.
        this.view = view as? OpenSourceLicensesContract.View
    }

    override fun handleItemClick(item: OpenSourceLicenseEntity) {
        router.openLicenseItem(item)
    }

    override fun loadData() {
        // Every path, success or failure, ends in hideLoading so the spinner never stays up.
        view?.showLoading()
        launchCoroutine {
            try {
                val list = openSourceLicensesRepository.loadLicenses()
                inMain {
                    view?.setModules(list)
                    view?.hideLoading()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load licenses")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip the lookup entirely; the view then gets no localization call.
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    override fun onViewCreated() {
        // Localization is requested before data so labels can be set while the list is loading.
        loadLocalization(view?.getLocalizationKeys())
        loadData()
    }

    override fun unbindView() {
        view = null
    }
}
