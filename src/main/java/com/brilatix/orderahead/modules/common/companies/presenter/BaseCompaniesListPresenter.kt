/*
 * Loads and pages the companies list for the CompanyType a subclass returns from getCompanyType,
 * pushing results to the bound view. onViewCreated fetches the first page and the localized
 * strings. loadNextPageCompanies follows the next link saved in nextPageUrl, and isNextPageLoading
 * keeps those requests from overlapping. After unbindView, view updates from late responses are
 * skipped.
 */
package com.brilatix.orderahead.modules.common.companies.presenter

import android.annotation.SuppressLint

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.companies.contract.BaseCompaniesListContract
import com.brilatix.orderahead.services.OrderAheadRepository

@SuppressLint("CheckResult")
abstract class BaseCompaniesListPresenter<View : BaseCompaniesListContract.View>(
    internal open val embraceEventsListener: EmbraceEventsListener,
    private val orderAheadRepository: OrderAheadRepository,
    private val localizationProvider: LocalizedStringsProvider
) : BaseCompaniesListContract.Presenter {

    var view: View? = null
    internal var nextPageUrl: String? = null
    internal var isNextPageLoading = false

    abstract fun getCompanyType(): CompanyType

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? View
    }

    override fun onViewCreated() {
        loadCompanies()
        loadLocalization(view?.getLocalizationKeys())
    }

    /**
     * Restarts from the first page; a missing paging or next link leaves nextPageUrl null, which
     * stops further paging.
     */
    override fun loadCompanies() {
        orderAheadRepository
            .getCompanies(getCompanyType())
            .withDefaultProgressObserver(view)
            .subscribe(
                { response ->
                    this.nextPageUrl = response.paging?.next
                    val companies = response.companies
                    if (companies.isNullOrEmpty()) view?.handleEmptyCompaniesList() else view?.setCompanies(companies)
                },
                { throwable ->
                    embraceEventsListener.sendError(throwable, "Load companies failure")
                    // A failure ends in the same empty state as an empty result.
                    view?.handleEmptyCompaniesList()
                }
            )
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun loadNextPageCompanies() {
        // A blank link or a request in flight makes this a no-op, so two quick calls send only one
        // request.
        if (!nextPageUrl.isNullOrBlank() && !isNextPageLoading) {
            nextPageUrl?.let { nextPage ->
                val nextUrl = getCompanyType().typeName
                // Cleared in both callbacks, so the guard reopens after success or failure.
                isNextPageLoading = true

                // For example, next "companies?page=2" and typeName "food" give the path
                // "api/companies?page=2&order_type=food".
                orderAheadRepository
                    .getNextPageCompanies("api/$nextPage&order_type=$nextUrl")
                    .withDefaultProgressObserver(view)
                    .subscribe(
                        { response ->
                            isNextPageLoading = false
                            this.nextPageUrl = response.paging?.next
                            view?.setCompanies(response.companies ?: emptyList())
                        },
                        { throwable ->
                            isNextPageLoading = false
                            // nextPageUrl is left unchanged on failure, so the next call retries
                            // the same page.
                            embraceEventsListener.sendError(throwable, "Load next page companies failure")
                        }
                    )
            }
        }
    }

    override fun unbindView() {
        view = null
    }
}
