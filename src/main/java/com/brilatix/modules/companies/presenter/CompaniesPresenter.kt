/*
 * Drives the companies screen: bindView stores the view, item clicks go to the router, and
 * loadData fetches the default building before requesting that building's companies for a page.
 * Localized strings are fetched when the view is created, using the keys the view supplies. Every
 * view call goes through the nullable reference, so results that arrive after unbindView are
 * dropped.
 */
package com.brilatix.modules.companies.presenter

import android.content.SharedPreferences
import android.view.View

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository

import javax.inject.Inject

class CompaniesPresenter @Inject constructor(
        private val router: CompaniesContract.Router,
        private val companiesRepository: CompaniesRepository,
        private val buildingsPublicRepository: BuildingsPublicRepository,
        private val sharedPreferences: SharedPreferences,
        private val localizationProvider: LocalizedStringsProvider
) : CompaniesContract.Presenter {

    var view: CompaniesContract.View? = null
    var hasNext: Boolean = true

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CompaniesContract.View
    }

    override fun handleItemClick(item: CompanyEntity, sharedElements: Map<View, String>) {
        router.openNativeItem(item, null, sharedElements)
    }

    override fun loadData(page: Int, filteredTypes: String?) {
        if(hasNext) {
            view?.showLoading()
            // Chains two requests: the default building's uuid, or an empty string when it has
            // none, selects whose companies to load for the given page and type filter.
            buildingsPublicRepository.getDefaultBuilding().toObservable()
                    .flatMap { companiesRepository.loadCompanies(it.uuid ?: "", page, filteredTypes) }
                    .subscribe({
                    view?.setCompanies(it.data)
                    // The next page is requested only while no response reports an error.
                    hasNext = it.status != Status.ERROR
                    view?.hideLoading()
                }, {
                    view?.hideLoading()
                    view?.setCompanies(emptyList())
                })

        }
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // A null key list skips the request, so setLocalization is not called.
        localizationKeys?.let {
            localizationProvider.getValues(it) { localizationMap ->
                view?.setLocalization(localizationMap)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Drops the stored app instance UUID before releasing the view
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

}
