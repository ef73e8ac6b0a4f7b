/*
 * Connects a company details view to the companies repository, the localized strings provider and
 * the router. bindView stores the view in a nullable field, so data and strings reach the screen
 * only while a view is bound. Clicks go straight to the router. bindView must be called before
 * onViewCreated, or no localization keys are requested.
 */
package com.brilatix.modules.companydetails.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.services.CompaniesRepository
import javax.inject.Inject

class CompanyDetailsPresenter @Inject constructor(
    private val companiesRepository: CompaniesRepository,
    private val router: CompanyDetailsContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : CompanyDetailsContract.Presenter {

    var view: CompanyDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // If the bound object does not implement CompanyDetailsContract.View, the field stays null
        // and every later view update is silently dropped.
        this.view = view as? CompanyDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun handleActionClick(url: String) {
        router.openAction(url)
    }

    override fun handleCompanyMapClick(company: CompanyEntity) {
        // Null fields become empty strings, so the router still gets a geo URI such as "geo:,?q=".
        router.openCompanyMap(company.latitude.orEmpty(), company.longitude.orEmpty(), company.address1.orEmpty())
    }

    override fun handleCompanyUrlClick(company: CompanyEntity) {
        router.openCompanyUrl(company.url.orEmpty(), company.name.orEmpty())
    }

    override fun loadCompanyInfo(uuidCompany: String) {
        // Progress display is tied to the current view. Errors are only printed, so on failure the
        // view gets no company and no error.
        companiesRepository.getCompanyByUuid(uuidCompany).withDefaultProgressObserver(view)
            .subscribe(
                { view?.setCompany(it) },
                { ex -> ex.printStackTrace() }
            )
    }

    override fun loadLocalization(list: List<String>?) {
        // A null key list, for example from an unbound view, skips the request entirely.
        list?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }
}
