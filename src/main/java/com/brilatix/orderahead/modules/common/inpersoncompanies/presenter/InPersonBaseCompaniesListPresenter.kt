/*
 * Loads a paged list of companies for the companyType each subclass supplies, and sends the
 * results to a bound view. onViewCreated requests the first page and the view's localized strings.
 * Each response stores its paging link in nextPageUrl. loadNextPageCompanies follows that link,
 * and isNextPageLoading blocks overlapping requests until the link is reassigned.
 */
package com.brilatix.orderahead.modules.common.inpersoncompanies.presenter

import android.annotation.SuppressLint
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract
import com.brilatix.orderahead.services.OrderAheadRepository

@SuppressLint("CheckResult")
abstract class InPersonBaseCompaniesListPresenter<View : InPersonBaseCompaniesListContract.View>(
    internal val embraceEventsListener: EmbraceEventsListener,
    private val orderAheadRepository: OrderAheadRepository,
    private val localizationProvider: LocalizedStringsProvider
): InPersonBaseCompaniesListContract.Presenter {

    protected abstract val companyType: CompanyType

    internal var view: View? = null
    internal var nextPageUrl: String? = null
        set(value) {
            field = value
            isNextPageLoading = false
        }
    internal var isNextPageLoading: Boolean = false

    override fun onViewCreated() {
        loadCompanies()
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not of type View leaves this null, so later results are dropped.
        this.view = view as? View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadCompanies() {
        orderAheadRepository.getCompanies(companyType)
            .withDefaultProgressObserver(view)
            .subscribe({ response ->
                nextPageUrl = response.paging?.next
                val companies = response.companies
                if (companies.isNullOrEmpty()) view?.handleEmptyCompaniesList() else view?.setCompanies(companies)
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Load companies failure")
                view?.handleEmptyCompaniesList()
            })
    }

    override fun loadLocalization(keys: MutableList<String>?) {
        keys?.let { list ->
            localizationProvider.getValues(list) { values -> view?.setLocalization(values) }
        }
    }

    override fun loadNextPageCompanies() {
        // Stops when there is no further page or when a page request is still running.
        if (nextPageUrl.isNullOrBlank() || isNextPageLoading)
            return

        isNextPageLoading = true
        // The stored link becomes a path under api/, and the order type is joined with &, which
        // relies on the link already having a query string.
        orderAheadRepository.getNextPageCompanies("api/$nextPageUrl&order_type=${companyType.typeName}")
            .withDefaultProgressObserver(view)
            .subscribe(
                { response ->
                    nextPageUrl = response?.paging?.next
                    // A null response or companies list is passed to the view as an empty list.
                    view?.setCompanies(response?.companies ?: mutableListOf())
                },
                { handleThrowable(it) }
            )
    }

    private fun handleThrowable(throwable: Throwable) {
        // Clearing the link stops further page requests, and its setter also resets the loading
        // flag.
        nextPageUrl = null
        // Next-page errors are only logged, not shown to the user.
        embraceEventsListener.sendError(throwable, "Load next page companies failure")
        throwable.printStackTrace()
    }
}
