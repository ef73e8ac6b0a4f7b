/*
 * Supplies the in-person version of the shared companies-list presenter. It hands the events
 * listener, repository and strings provider to the base class, fixes the company type to
 * IN_PERSON, and keeps the router for navigation out of the screen.
 */
package com.brilatix.orderahead.modules.inperson.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject

class InPersonPresenter @Inject constructor(
        val router: InPersonContract.Router,
        embraceEventsListener: EmbraceEventsListener,
        orderAheadRepository: OrderAheadRepository,
        localizedStringsProvider: LocalizedStringsProvider,
): InPersonBaseCompaniesListPresenter<InPersonContract.View>(embraceEventsListener, orderAheadRepository, localizedStringsProvider),
        InPersonContract.Presenter {

    override val companyType = CompanyType.IN_PERSON

    /**
     * Nothing is released when the view is torn down.
     */
    override fun onViewDestroyed() {

    }
}
