/*
 * Drives the form for submitting a new office request. After the view is created, the presenter
 * fetches localized strings for the view's keys and passes them to the view. It then loads user
 * info and, when a company uuid is present, loads priorities and agreements together for the view.
 * On submit it pairs the default building with user info and sends an add-office request, then
 * shows either a success dialog or an error toast. Every call to the view uses a nullable
 * reference, so callbacks that arrive after unbindView are dropped.
 */
package com.brilatix.modules.officecapacitynative.create.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository

import javax.inject.Inject

class OfficeCapacityCreatePresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    internal val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityCreateRouter,
) : OfficeCapacityCreateContract.Presenter {

    /**
     * Set by bindView only when the bound view implements the contract View, and cleared by
     * unbindView.
     */
    internal var view: OfficeCapacityCreateContract.View? = null

    override fun onViewCreated() {
        // If no view is bound or it returns null keys, nothing is localized and no data is loaded.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String?>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { map ->
                view?.setLocalization(map)
                // Data is requested only after the strings arrive, so the view receives its labels
                // before setData.
                loadData()
            }
        }
    }

    override fun loadData() {
        // LOADING emissions are skipped so that setupUserInfo only sees finished resources.
        userInfoRepository.loadUserInfo()
            .skipWhile { it.status == Status.LOADING }
            .withDefaultProgressObserver(view)
            .subscribe(::setupUserInfo) { it.printStackTrace() }
    }

    override fun unbindView() {
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the presenter with no view, so later view calls do
        // nothing.
        this.view = view as? OfficeCapacityCreateContract.View
    }

    override fun onViewDestroyed() {}

    override fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity) {
        router.openPolicyDetails(policyDetails)
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url = url, title = title)
    }

    override fun handleSubmitClick(
        name: String?,
        description: String?,
        address: String?,
        capacity: Int?,
        floorUuid: String?,
        attachmentUuids: List<String>?
    ) {
        // zipWith pairs the default building with the first non-loading user info. If
        // userInfo.data is null, the body is sent with a null company uuid. Stream errors are only
        // printed, so the view gets no error toast for them.
        buildingsPublicRepository.defaultBuilding.toObservable()
            .zipWith(
                userInfoRepository.loadUserInfo().skipWhile {
                    it.status == Status.LOADING
                },
                { defaultBuilding, userInfo -> Pair(defaultBuilding, userInfo.data) }
            )
            .withDefaultProgressObserver(view)
            .flatMapSingle { (defaultBuilding, userInfo) ->
                officeCapacityRepository.addOfficeRequest(
                    AddOfficeRequestBodyEntity(
                        userInfo?.companyUuid,
                        defaultBuilding.uuid,
                        name,
                        description,
                        address,
                        capacity,
                        floorUuid,
                        attachmentUuids
                    )
                )
            }
            .subscribe(::showOfficeRequestAdded) { it.printStackTrace() }
    }

    private fun setupUserInfo(resource: Resource<UserInfoEntity>) {
        val companyUuid = resource.data?.companyUuid
        // An error or a missing company uuid skips loading, and the view then receives no
        // priorities or agreements.
        if (resource.error == null && companyUuid != null) {
            // zipWith waits for both requests, so setData always receives priorities and
            // agreements together.
            officeCapacityRepository.getOfficePriorities()
                .zipWith(officeCapacityRepository.getOfficeAgreements(companyUuid)) { priorities, agreements -> priorities to agreements }
                .withDefaultProgressObserver(view)
                .subscribe({ (priorities, agreements) -> view?.setData(priorities, agreements) }) { it.printStackTrace() }
        }
    }

    private fun showOfficeRequestAdded(addRequestResponse: OfficeRequestEntity) {
        // A response without a uuid counts as a failed add and shows the error toast.
        if (addRequestResponse.uuid != null) {
            view?.showSuccessfulDialog()
        } else {
            view?.showAddOfficeToastError()
        }
    }
}
