/*
 * Lets one RxJava Consumer class serve many subscriptions across BLE services, access-control
 * calls and screen presenters. Each public constructor records an integer tag and the object it
 * received, and accept() switches on that tag to cast both that object and the emitted item to the
 * types its branch expects. Most branches either log a Throwable with Timber and update the
 * presenter's view, or unpack a result (Resource, map, pair, list or building) into view calls or
 * presenter fields. Tag and object never change after construction, so an instance always runs one
 * branch, and an item of the wrong type makes accept throw ClassCastException.
 */
package co.rallaro.sdk.services

import com.telmetia.accesssdk.actions.AlCacheMemoryDecorator
import com.telmetia.accesssdk.interfaces.IAlRequestCacheable
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.google.gson.Gson
import com.brilatix.app.data.sso.repositories.BaseSsoRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponseType
import com.brilatix.mobileaccess.modules.invitationcode.presenter.InvitationCodePresenter
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.presenter.CompaniesPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenterLocalizationCallback
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.presenter.MainPresenterErrorLogger
import com.brilatix.modules.main.presenter.ReferralLinkLocalizedStringsCallback
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.polidea.rxandroidble2.RxBleClient

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.io.Serializable

import timber.log.Timber

/** Consumer shared by several call sites; [id] selects the handler that runs against [captured]. */
class SharedErrorConsumer private constructor(val id: Int, val captured: Any) : Consumer<Any> {

    constructor(session: Session) : this(0, session)

    constructor(bleAdvertiserService: BleAdvertiserService) : this(1, bleAdvertiserService)

    constructor(bleScannerService: BleScannerService) : this(2, bleScannerService)

    constructor(diagnosticClient: DiagnosticClient) : this(3, diagnosticClient)

    constructor(l2CapBleOtaUpdater: L2CapBleOtaUpdater) : this(4, l2CapBleOtaUpdater)

    constructor(iAlRequestCacheable: IAlRequestCacheable) : this(5, iAlRequestCacheable)

    /**
     * The Success overload is tagged 7 and the plain listener overload 6, so the tag reflects
     * which overload Kotlin resolves at the call site, not the order of these declarations.
     */
    constructor(success: IAlListener.Success) : this(7, success)

    constructor(iAlListener: IAlListener) : this(6, iAlListener)

    constructor(hidManager: HidManager) : this(8, hidManager)

    constructor(invitationCodePresenter: InvitationCodePresenter) : this(9, invitationCodePresenter)

    constructor(action: Action) : this(10, action)

    constructor(proxyMobileAccessPresenter: ProxyMobileAccessPresenter) : this(11, proxyMobileAccessPresenter)

    constructor(requestAccessPresenter: RequestAccessPresenter) : this(12, requestAccessPresenter)

    constructor(communityForumCreatePostPresenter: CommunityForumCreatePostPresenter) : this(13, communityForumCreatePostPresenter)

    constructor(companiesPresenter: CompaniesPresenter) : this(14, companiesPresenter)

    constructor(discoverPresenter: DiscoverPresenter) : this(15, discoverPresenter)

    constructor(eventRsvpPresenter: EventRsvpPresenter) : this(16, eventRsvpPresenter)

    constructor(homePresenter: HomePresenter) : this(17, homePresenter)

    constructor(mainPresenter: MainPresenter) : this(18, mainPresenter)

    /**
     * Any zero-argument function lands here with tag 19; the branch calls it after logging and
     * discards whatever it returns.
     */
    constructor(function0: Function0<*>) : this(19, function0)

    constructor(maintenancePresenter: MaintenancePresenter) : this(20, maintenancePresenter)

    constructor(officeCapacityCreatePresenter: OfficeCapacityCreatePresenter) : this(21, officeCapacityCreatePresenter)

    constructor(officeCapacityPresenter: OfficeCapacityPresenter) : this(22, officeCapacityPresenter)

    constructor(policiesPresenter: PoliciesPresenter) : this(23, policiesPresenter)

    constructor(function1: Function1<Throwable, *>) : this(24, function1)

    constructor(baseCompaniesListPresenter: BaseCompaniesListPresenter<*>) : this(25, baseCompaniesListPresenter)

    constructor(deliveryPresenter: DeliveryPresenter) : this(26, deliveryPresenter)

    @Suppress("UNCHECKED_CAST")
    override fun accept(obj: Any) {
        // No constructor produces a tag outside 0 to 26, so the final else branch only ever runs
        // for the DeliveryPresenter tag 26.
        when (id) {
            0 -> Session.handleError(captured as Session, obj as Throwable)
            1 -> (captured as BleAdvertiserService).onRxBleClientState(obj as RxBleClient.State)
            2 -> (captured as BleScannerService).handleScanFailure(obj as Throwable)
            // A Throwable with a null message still yields a log line, because its toString()
            // (class name) is sent instead.
            3 -> (captured as DiagnosticClient).logObsservable.onNext((obj as Throwable).message ?: obj.toString())
            4 -> (captured as L2CapBleOtaUpdater).notifyFailure(obj as Throwable)
            5 -> {
                val iAlRequestCacheable = captured as IAlRequestCacheable
                // The emitted item is stored in the shared memory cache under the request object
                // as key, so a later lookup with an equal request can reuse this response.
                AlCacheMemoryDecorator.memoryCache.put(iAlRequestCacheable, obj)
            }
            6 -> (captured as IAlListener).onError(obj as Throwable)
            7 -> (captured as IAlListener.Success).onSuccess(obj as AlPullRightsResponse)
            8 -> {
                val hidManager = captured as HidManager
                val th = obj as Throwable
                Timber.e(th, "Unable to get active credentials")
                // message.toString() turns a null message into the text "null" rather than
                // failing, and the throwable itself is passed along with it.
                hidManager.sendEvent(th.message.toString(), th)
            }
            9 -> {
                val invitationCodePresenter = captured as InvitationCodePresenter
                // The emitted item is ignored; every emission just asks the view, if still
                // attached, to show its loading indicator.
                val view: BaseView? = invitationCodePresenter.view
                view?.showLoading()
            }
            10 -> {
                val action = captured as Action
                val th = obj as Throwable
                Timber.e(th, "Unable to update navigation state")
                // The action runs after logging, so the caller's fallback still happens when
                // updating navigation state fails.
                action.run()
            }
            11 -> {
                val proxyMobileAccessPresenter = captured as ProxyMobileAccessPresenter
                val proxySDKResponse = obj as ProxySDKResponse
                // Only a LOGIN_STATUS response whose params are exactly "complete" and "true"
                // proceeds; any other type or value, including different casing, is silently
                // ignored.
                if (proxySDKResponse.type == ProxySDKResponseType.LOGIN_STATUS &&
                    proxySDKResponse.params.first == "complete" &&
                    proxySDKResponse.params.second == "true"
                ) {
                    val view: ProxyMobileAccessContract.View? = proxyMobileAccessPresenter.view
                    view?.checkSelfPermissions()
                    // Permission check comes first, then credentials are fetched; the callback
                    // re-reads presenter.view, so cards are dropped if the view detached
                    // meanwhile, and the subscription result is not kept anywhere.
                    proxyMobileAccessPresenter.proxySdkManager
                        .checkUserCredentials { cards -> proxyMobileAccessPresenter.view?.setCards(cards) }
                        .subscribe(SharedResultConsumer(proxyMobileAccessPresenter), MainPresenterErrorLogger.DEFAULT_LOGGER)
                }
            }
            12 -> {
                val requestAccessPresenter = captured as RequestAccessPresenter
                val th2 = obj as Throwable
                val view2: RequestAccessContract.View? = requestAccessPresenter.view
                // The button is re-enabled before the toast so the user can retry after the failed
                // request; each step is skipped if the view is gone.
                view2?.setRequestAccessButtonEnabled(true)
                val view3: RequestAccessContract.View? = requestAccessPresenter.view
                view3?.showToast(th2.message)
                Timber.e(th2)
            }
            13 -> {
                val communityForumCreatePostPresenter = captured as CommunityForumCreatePostPresenter
                val th3 = obj as Throwable
                val view4: BaseView? = communityForumCreatePostPresenter.view
                view4?.hideLoading()
                Timber.e(th3)
            }
            14 -> {
                val companiesPresenter = captured as CompaniesPresenter
                // Outcomes by case: data present with SUCCESS shows companies and hides loading;
                // null data hides loading whatever the status; data present with any other status
                // does nothing, leaving the loader visible.
                val resource = obj as Resource<*>
                val list = resource.data as List<Nothing>?
                if (list != null) {
                    if (resource.status == Status.SUCCESS) {
                        val view5: CompaniesContract.View? = companiesPresenter.view
                        view5?.setCompanies(list)
                        val view6: BaseView? = companiesPresenter.view
                        view6?.hideLoading()
                    }
                } else {
                    val view7: BaseView? = companiesPresenter.view
                    view7?.hideLoading()
                }
            }
            15 -> {
                val discoverPresenter = captured as DiscoverPresenter
                val list2 = obj as List<Nothing>
                // The list is cleared and refilled in place rather than replaced, so anything
                // holding the same contentEntity reference sees the new items before
                // filterDataItems() runs.
                discoverPresenter.contentEntity.clear()
                val contentEntity = discoverPresenter.contentEntity
                contentEntity.addAll(list2)
                discoverPresenter.filterDataItems()
            }
            16 -> {
                val eventRsvpPresenter = captured as EventRsvpPresenter
                val resource2 = obj as Resource<*>
                // ERROR is treated like SUCCESS so localization still loads after a failed user
                // lookup; in that case data may be null and userUuid becomes null.
                if (resource2.status == Status.SUCCESS || resource2.status == Status.ERROR) {
                    val userInfoEntity = resource2.data as UserInfoEntity?
                    eventRsvpPresenter.userUuid = userInfoEntity?.uuid
                    val view8: BaseView? = eventRsvpPresenter.view
                    if (view8 != null) {
                        // Localized strings are requested only when the view is attached and
                        // supplies keys; the callback receives the presenter to apply the values.
                        val localizationKeys: List<String>? = view8.localizationKeys
                        if (localizationKeys != null) {
                            eventRsvpPresenter.localizationProvider.getValues(
                                localizationKeys,
                                EventRsvpPresenterLocalizationCallback(eventRsvpPresenter)
                            )
                        }
                    }
                }
            }
            17 -> {
                val homePresenter = captured as HomePresenter
                val map = obj as Map<String, Any?>
                // Only the exact string "true" counts; a Boolean true, a missing key or any other
                // value takes the dialog path instead.
                if (map["acceptances"] == "true") {
                    homePresenter.router.openCommunityForum()
                } else {
                    val view9: HomeContract.View? = homePresenter.view
                    // A missing key or a null value gives null to the dialog, while a present
                    // non-String value would fail the cast.
                    view9?.showDialogForAcceptances(map["userUuid"] as String?, map["defaultBuildingName"] as String?)
                }
            }
            18 -> {
                val mainPresenter = captured as MainPresenter
                val resource3 = obj as Resource<*>
                // The referral text is built only when the user and its uuid are both present;
                // otherwise this emission has no effect.
                val userInfoEntity2 = resource3.data as UserInfoEntity?
                if (userInfoEntity2 != null) {
                    val uuid = userInfoEntity2.uuid
                    if (uuid != null) {
                        // The two fixed keys are looked up together and the callback gets the
                        // uuid, so the localized text and the user id are available together when
                        // the values arrive.
                        mainPresenter.localizationProvider.getValues(
                            listOf("Check_out_the", "app_for"),
                            ReferralLinkLocalizedStringsCallback(mainPresenter, uuid)
                        )
                    }
                }
            }
            19 -> {
                val function0 = captured as Function0<*>
                val th = obj as Throwable
                Timber.e(th, "Unable to load theme")
                // The function is invoked after logging so the caller can fall back when the theme
                // fails to load.
                function0.invoke()
            }
            20 -> {
                val maintenancePresenter = captured as MaintenancePresenter
                val th4 = obj as Throwable
                val view10: BaseView? = maintenancePresenter.view
                view10?.hideLoading()
                Timber.e(th4)
            }
            21 -> {
                val officeCapacityCreatePresenter = captured as OfficeCapacityCreatePresenter
                val pair = obj as Pair<*, *>
                val view11: OfficeCapacityCreateContract.View? = officeCapacityCreatePresenter.view
                // pair.first and pair.second are passed to setData in that order; a null element
                // would fail the cast to a non-null List.
                view11?.setData(pair.first as List<Nothing>, pair.second as List<Nothing>)
            }
            22 -> {
                val officeCapacityPresenter = captured as OfficeCapacityPresenter
                val th5 = obj as Throwable
                val view12: BaseView? = officeCapacityPresenter.view
                view12?.hideLoading()
                Timber.e(th5, "Can't load user info")
            }
            23 -> {
                val policiesPresenter = captured as PoliciesPresenter
                val th6 = obj as Throwable
                Timber.e(th6, "Unable to accept create account")
                // Only an SSO authentication failure keeps the user here with an error; every
                // other failure still moves on to the finish-sign-up screen.
                if (th6 is BaseSsoRepositoryImpl.SsoAuthenticationException) {
                    val view13: PoliciesContract.View? = policiesPresenter.view
                    view13?.showError()
                } else {
                    policiesPresenter.router.goToFinishSignUpScreen()
                }
            }
            24 -> {
                val function1 = captured as Function1<Throwable, *>
                val th = obj as Throwable
                Timber.e(th, "Unable to load home conent")
                // The same throwable is handed to the caller's function after logging, so it can
                // react to the specific error.
                function1.invoke(th)
            }
            25 -> {
                val baseCompaniesListPresenter = captured as BaseCompaniesListPresenter<*>
                val th7 = obj as Throwable
                val embraceEventsListener: EmbraceEventsListener = baseCompaniesListPresenter.embraceEventsListener
                embraceEventsListener.sendError(th7, "Get vendors next page failure")
                // Clearing the flag lets the list request the next page again after this failure
                // instead of staying blocked.
                baseCompaniesListPresenter.isNextPageLoading = false
            }
            else -> {
                val deliveryPresenter = captured as DeliveryPresenter
                val buildingEntity = obj as BuildingEntity
                // The saved address is stored as JSON under "selected_address"; if that key is
                // missing, no JSON parsing is attempted.
                val string = deliveryPresenter.sharedPreferences.getString("selected_address", null)
                val serializable: Serializable? = if (string == null) {
                    null
                } else {
                    // Gson may return null (for example for a stored "null"), which the null check
                    // below treats the same as no saved address.
                    Gson().fromJson(string, AddressEntity::class.java)
                }
                // When no saved address is available, the address derived from the emitted
                // building is used instead, so addressEntity holds the building's address from
                // here on.
                var addressEntity = serializable as AddressEntity?
                if (addressEntity == null) {
                    addressEntity = buildingEntity.toAddressEntity()
                }
                val view14: DeliveryContract.View? = deliveryPresenter.view
                view14?.setSelectedAddress(addressEntity)
                // View and presenter get the same address object, so the screen and later
                // presenter logic agree on the selection.
                deliveryPresenter.selectedAddress = addressEntity
            }
        }
    }
}
