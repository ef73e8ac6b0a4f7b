/*
 * Loads the office requests screen for a chosen date and passes clicks to the router. loadData
 * pairs the default building with the first non-loading user info result. A user without a company
 * ends in a dialog; otherwise one request built from the company, building, date and user drives
 * five zipped repository calls. Their results, with the first policy-type agreement turned into a
 * policy entity, reach the view in one setRequestsData call. The view is held between bindView and
 * unbindView, and every view call is null-safe.
 */
package com.brilatix.modules.officecapacitynative.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.Observable
import io.reactivex.functions.Function4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class OfficeCapacityPresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    internal val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityRouter
) : OfficeCapacityContract.Presenter {

    internal var view: OfficeCapacityContract.View? = null

    /**
     * Starts as the current time and is replaced on each loadData call, so handleCreateClick
     * passes the last requested date.
     */
    private var date: Date = Date()

    override fun onViewCreated() {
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
        this.date = date

        // zipWith emits per pair, so only the first building and the first user resource past
        // LOADING are used; an error from either stream only hides loading.
        buildingsPublicRepository.defaultBuilding.toObservable()
            .zipWith(
                userInfoRepository
                    .loadUserInfo()
                    .skipWhile { it.status == Status.LOADING }
            ) { building, userResource -> building to userResource }
            .subscribe({ data ->
                val building = data.first
                val user = data.second.data

                // An error from the user source ends loading and skips the follow-up requests.
                if (data.second.status == Status.ERROR || user == null) {
                    view?.hideLoading()
                } else if (user.companyUuid == null) {
                    view?.hideLoading()
                    view?.showCompanyNotAssociatedDialog()
                } else {
                    // The date is formatted as year-month-day with Locale.US, so digits do not
                    // depend on the device locale.
                    val request = GetOfficeRequestEntity(user.companyUuid, building.uuid, SimpleDateFormat(REQUEST_DATE_FORMAT, Locale.US).format(date), user.uuid)
                    // zip waits for one item from each source; the requests stream skips LOADING,
                    // so its first other resource is the one combined.
                    Observable.zip(
                        officeCapacityRepository.getOfficePriorities().toObservable(),
                        officeCapacityRepository.getOfficeApprovalStatuses().toObservable(),
                        officeCapacityRepository.getOfficeRequests(request).skipWhile { it.status == Status.LOADING },
                        officeCapacityRepository.getOfficeAgreements(user.companyUuid).toObservable(),
                        Function4(LoadRequestsDataCombiner()::invoke)
                    ).zipWith(officeCapacityRepository.getOfficeRequestsMetadata(request).toObservable()) { result, metadata ->
                        result to metadata
                    }.subscribe({ (result, metadata) ->
                        // Only the first agreement of the policy type is shown as the policy.
                        val policy = result.fourth.firstOrNull { it.type == ATTENDANCE_AGREEMENT_TYPE_POLICY }?.run {
                            // With no agreement of the policy type, the view receives a null
                            // policy.
                            OfficeAgreementPolicyEntity(uuid, description, isRequired, type)
                        }
                        view?.hideLoading()
                        // result.third.data is passed as is, so it may be null when the requests
                        // resource carries no data.
                        view?.setRequestsData(metadata, result.third.data, result.first, result.second, date, policy)
                    }, { view?.hideLoading() })
                }
            }, { view?.hideLoading() })
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            // Nothing is requested for a null key list; the callback reads view when it runs, so
            // results after unbindView are dropped.
            localizationProvider.getValues(it, { localizedStrings: Map<String, String> ->
                this.view?.setLocalization(localizedStrings)
            })
        }
    }

    override fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity) {
        router.openPolicyDetails(policyDetails)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view not implementing OfficeCapacityContract.View leaves view null, so no updates
        // reach it.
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
        const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
    }
}
