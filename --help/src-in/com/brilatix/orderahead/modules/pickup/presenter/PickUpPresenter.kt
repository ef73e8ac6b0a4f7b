package com.brilatix.orderahead.modules.pickup.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject

/**
 * Pick-up flavour of the shared companies list presenter.
 */
class PickUpPresenter
@Inject constructor (
    val router: PickUpContract.Router,
    embraceEventsListener: EmbraceEventsListener,
    orderAheadRepository: OrderAheadRepository,
    localizationProvider: LocalizedStringsProvider,
) : BaseCompaniesListPresenter<PickUpContract.View>(
    embraceEventsListener,
    orderAheadRepository,
    localizationProvider
), PickUpContract.Presenter {
    // The shared company list logic uses this type to work with pick-up companies only.
    override fun getCompanyType(): CompanyType {
        return CompanyType.PICK_UP
    }

    // Nothing to release when the view is destroyed.
    override fun onViewDestroyed() = Unit
}
