package com.brilatix.modules.officecapacitynative.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository
import java.util.Date
import javax.inject.Inject

class OfficeCapacityPresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityRouter
) : OfficeCapacityContract.Presenter {

    private var view: OfficeCapacityContract.View? = null

    private var date: Date = Date()

    override fun onViewCreated() {
        // No keys when the view is unbound, so nothing is requested.
        loadLocalization(view?.localizationKeys)
    }

    override fun handleCreateClick(buildingId: String?) {
        router.goToCreateRequest(buildingId, date)
    }

    override fun handleUrlClick(url: String, key: String?) {
        router.openUrl(url, key)
    }

    override fun loadData(date: Date) {
        view?.showLoading()
        // Kept so a later create click opens with the date last loaded.
        this.date = date

        buildingsPublicRepository.getDefaultBuilding().toObservable()
            .zipWith(
                userInfoRepository
                    .loadUserInfo()
                    .skipWhile { it is Resource.Loading }
            ) { buildingResource, userResource -> buildingResource to userResource }
            .subscribe({ data ->
                val buildingResource = data.first
                val userResource = data.second

                // An error from either source ends loading and skips both follow-up requests.
                if (buildingResource is Resource.Error || userResource is Resource.Error) {
                    view?.hideLoading()
                } else if (buildingResource is Resource.Success) {
                    // No building uuid means nothing loads and loading is never hidden.
                    buildingResource.data?.uuid?.let { buildingId ->
                        if (userResource is Resource.Success && ((userResource.data.isStaff && userResource.data.companyId != null)
                            || userResource.data.isPropertyManagerOrEmployee)
                        ) {
                            // Uses the date passed to loadData; the subscription is not kept, so
                            // it runs on after unbindView and relies on the null-safe view.
                            officeCapacityRepository.getOfficeRequests(date, buildingId).subscribe({ resource ->
                                if (resource is Resource.Success) {
                                    view?.setOfficeRequests(resource.data)
                                } else {
                                    view?.hideLoading()
                                }
                            }, { view?.hideLoading() })
                        }

                        officeCapacityRepository.getAttendanceAgreement(buildingId, ATTENDANCE_AGREEMENT_TYPE_POLICY).subscribe({resource ->
                            if (resource is Resource.Success) {
                                // Only the first agreement is shown; an empty list shows nothing
                                // and leaves loading on.
                                resource.data.list.firstOrNull()?.let {agreement ->
                                    view?.setOfficeAgreement(agreement)
                                }
                            } else {
                                view?.hideLoading()
                            }
                        }, { view?.hideLoading() })
                    }
                }
            }, { view?.hideLoading() })
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            localizationProvider.getValues(it, { localizedStrings: Map<String, String> ->
                this.view?.setLocalization(localizedStrings)
            })
        }
    }

    override fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity) {
        router.openPolicyDetails(policyDetails)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type unbinds the presenter, turning every view call into a no-op.
        this.view = view as? OfficeCapacityContract.View
    }

    override fun onViewDestroyed() {
        // Do nothing
    }

    override fun unbindView() {
        if (this.view != null) {
            this.view = null
        }
    }

    companion object {
        const val ATTENDANCE_AGREEMENT_TYPE_POLICY = "policy"
    }
}
