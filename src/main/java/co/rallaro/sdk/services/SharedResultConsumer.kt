/*
 * Routes values from RxJava streams to one of many unrelated receivers. Each constructor stores
 * its argument as target together with a fixed classId. accept then switches on that id and casts
 * both target and the incoming value to the types that branch expects. Ids 0 to 3 pass raw bytes
 * or BLE scan results to handlers called through the receiver's class. The other ids handle
 * errors, loading state, lists or resources for SDK decorators, listeners, views,
 * SharedPreferences and presenters. Both fields are final, so an instance runs the same branch for
 * every emission.
 */
package co.rallaro.sdk.services

import android.content.SharedPreferences
import android.util.Pair
import com.telmetia.accesssdk.actions.AlAnalyticsDecorator
import com.telmetia.accesssdk.actions.AlAuthenticationAction
import com.telmetia.accesssdk.actions.AlEnrollmentAction
import com.telmetia.accesssdk.actions.AlPayloadsPullAction
import com.telmetia.accesssdk.actions.AlRightsPullAction
import com.telmetia.accesssdk.actions.`AlRightsService$$ExternalSyntheticLambda1`
import com.telmetia.accesssdk.actions.IAlActionSingleExecution
import com.telmetia.accesssdk.listeners.IAlListener
import com.renviren.presenter.GenericaPresenterLambda0
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.presenter.HomePresenterLambda16
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import com.brilatix.modules.maintenance.presenter.SetUtilityButtonsComparator
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.password.presenter.PasswordPresenterLambda0
import com.brilatix.modules.preferences.presenter.PreferencesPresenter
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.modules.sso.presenter.SsoPresenter
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerSortComparator
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.brilatix.utils.extensions.getTokenSingle
import com.polidea.rxandroidble2.scan.ScanResult
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Shared [Consumer] whose behaviour is picked by [classId], which is set by the constructor used.
 */
class SharedResultConsumer : Consumer<Any> {
    /**
     * The list casts below are unchecked, because element types are erased at runtime. A list of
     * the wrong element type passes the cast and fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Constructors only produce ids 0 to 27, so the else branch is reached only by the
        // MenuPresenter instance (id 27). A value of the wrong type for the chosen branch throws
        // ClassCastException inside accept.
        when (this.classId) {
            0 -> Session.onBytesReceived(this.target as Session, value as ByteArray)
            1 -> BleScannerService.onScanResult(this.target as BleScannerService, value as ScanResult)
            2 -> DiagnosticClient.onBytesReceived(this.target as DiagnosticClient, value as ByteArray)
            3 -> L2CapBleOtaUpdater.onBytesReceived(this.target as L2CapBleOtaUpdater, value as ByteArray)
            4 -> {
                // Star projections are needed because the decorator's type arguments are unknown
                // here; only its action and analytics service are used.
                val decorator = this.target as AlAnalyticsDecorator<*, *>
                val e = value as Throwable
                // The type checks run in order and the first match wins. Each match logs a
                // category and event name, with the throwable's message (which may be null) as the
                // "Error" pair.
                val action: IAlActionSingleExecution<*, *> = decorator.action
                if (action is AlEnrollmentAction) {
                    decorator.analyticsService.trackFail("Enrollment ", "Enrolled", Pair("Error", e.message))
                } else if (action is AlPayloadsPullAction) {
                    decorator.analyticsService.trackFail("Rights Manager ", "Pull Payloads", Pair("Error", e.message))
                } else if (action is AlRightsPullAction) {
                    decorator.analyticsService.trackFail("Rights Manager ", "Pull Rights ", Pair("Error", e.message))
                } else if (action is AlAuthenticationAction) {
                    decorator.analyticsService.trackFail("Authentication ", "Authenticated", Pair("Error", e.message))
                } else {
                    // Action types not listed above are reported through trackEvent rather than
                    // trackFail.
                    decorator.analyticsService.trackEvent("Unknown ", "Response Error", Pair("Error", e.message))
                }
            }
            // The throwable is forwarded unchanged to the listener's error callback.
            5 -> (this.target as IAlListener.Error).onError(value as Throwable)
            // The emitted value is ignored; every emission only asks the view to show loading.
            6 -> (this.target as BaseView?)?.showLoading()
            7 -> {
                val presenter = this.target as ProxyMobileAccessPresenter
                val response = value as ProxySDKResponse
                // Every response is logged, whatever its parameters are.
                Timber.d("${response.type} - ${response.params.first} - ${response.params.second}")
                // Analytics are sent only when the second parameter is exactly the string "false".
                // Any other value, including null, is only logged. For example, a response of type
                // T with second parameter "false" sends the message "T false".
                if (response.params.second == "false") {
                    val view = presenter.view
                    // Without an attached view, no Bluetooth state can be read, so no analytics
                    // are sent.
                    if (view != null) {
                        val checkBluetoothEnabled = view.checkBluetoothEnabled()
                        presenter.sendUnlockAnalytics(checkBluetoothEnabled, "${response.type} ${response.params.second}")
                    }
                }
            }
            8 -> {
                val preferences = this.target as SharedPreferences
                // A null value leaves the stored "Building" entry as it is rather than removing
                // it. apply() writes to disk asynchronously.
                val building = value as String?
                if (building != null) {
                    preferences.edit().putString("Building", building).apply()
                }
            }
            9 -> {
                // This is an error path. The category list is cleared to empty, so the screen
                // shows no categories instead of keeping whatever it had.
                val presenter = this.target as AmenitiesPresenter
                val e = value as Throwable
                presenter.view?.hideLoading()
                presenter.view?.setCategories(emptyList())
                Timber.e(e, "Unable to get default building")
            }
            10 -> {
                val presenter = this.target as CommunityForumPostCommentsPresenter
                // When no view is attached, the replies are dropped.
                presenter.view?.setReplies(value as List<Nothing>)
            }
            11 -> {
                val presenter = this.target as CommunityForumCreatePostPresenter
                val categories = value as List<Nothing>
                presenter.view?.hideLoading()
                presenter.view?.setCategories(categories)
            }
            12 -> {
                val presenter = this.target as ContentRsvpPresenter
                val e = value as Throwable
                Timber.e(e, "Unable to RSVP")
                presenter.view?.showErrorConfirm(e)
            }
            13 -> {
                val presenter = this.target as DiscoverPresenter
                // Each emission appends one category and filters again, so filtering runs once per
                // category received. The list grows across emissions and is not checked for
                // duplicates.
                presenter.contentEntity.add(value as CategoryDataEntity)
                presenter.filterDataItems()
            }
            14 -> {
                val presenter = this.target as MaintenancePresenter
                val resource = value as Resource<*>
                // Any status other than SUCCESS or ERROR is ignored and leaves loading visible.
                // ERROR still applies whatever data the resource carries.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    val data = resource.data as List<TraitEntity>?
                    val hasCustomZendeskEmail = presenter.customizationsProvider.hasCustomZendeskEmail
                    // The sort runs before the route filter, so distinctBy keeps the trait that
                    // sorts first for each route. For example, with two MOBILE_ACCESS traits only
                    // the earlier one in comparator order survives.
                    val traits = data?.sortedWith(SetUtilityButtonsComparator())?.toMutableList()
                    val view = presenter.view
                    if (view != null) {
                        // Keeps the mobile access and proxy modules, one per route
                        val modules = traits
                            ?.filter {
                                it.route == ModuleRoutes.MOBILE_ACCESS.routeName ||
                                    it.route == ModuleRoutes.PROXY.routeName
                            }
                            ?.distinctBy { it.route }
                            ?.toMutableList()
                        // When the resource has no data, traits and modules are null, and null is
                        // what reaches setModules.
                        view.setModules(modules, hasCustomZendeskEmail)
                    }
                    // The view is read again here. Loading is hidden on both SUCCESS and ERROR,
                    // and this is a no-op when no view is attached.
                    presenter.view?.hideLoading()
                }
            }
            // The emitted value is ignored; any emission shows the success dialog.
            15 -> (this.target as OfficeCapacityCreatePresenter).view?.showSuccessfulDialog()
            16 -> {
                val presenter = this.target as PasswordPresenter
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS with null data does nothing further. Otherwise the Firebase
                        // messaging token is fetched and passed through two presenter-bound
                        // functions. The result goes to a presenter-bound success consumer and
                        // error consumer.
                        if (resource.data != null) {
                            val instance = FirebaseMessaging.getInstance()
                            instance.getTokenSingle()
                                .map(HomePresenterLambda16(presenter))
                                .flatMap(`AlRightsService$$ExternalSyntheticLambda1`(presenter))
                                .subscribe(PasswordPresenterLambda0(presenter, 1), GenericaPresenterLambda0(presenter))
                        }
                    }
                    Status.ERROR -> {
                        // Connectivity is checked when the error arrives. No connection shows the
                        // no-internet dialog; any other failure shows the generic error.
                        if (!presenter.context.hasConnection()) {
                            presenter.view?.showNoInternetDialog()
                        } else {
                            presenter.view?.showError()
                        }
                        // The resource's error is logged in both cases, after the dialog is
                        // chosen.
                        Timber.e(resource.error, "Error while authoring user")
                    }
                    else -> Unit
                }
            }
            17 -> {
                val presenter = this.target as PreferencesPresenter
                // The throwable is logged without a message before the error dialog is shown.
                Timber.e(value as Throwable)
                presenter.view?.showErrorDialog()
            }
            18 -> {
                val presenter = this.target as ProfilePresenter
                // Each emitted card replaces the default payment method shown by the view.
                presenter.view?.setDefaultPaymentMethod(value as PaymentCardEntity)
            }
            // The emitted value is ignored; any emission moves the router to the finish-sign-up
            // screen.
            19 -> {
                (this.target as PoliciesPresenter).router.goToFinishSignUpScreen()
            }
            20 -> {
                val presenter = this.target as SpotlightPresenter
                // This is an error path. Secondary categories are replaced by an empty list after
                // logging.
                Timber.e(value as Throwable, "Unable to load secondary content")
                presenter.view?.setCategories(emptyList())
            }
            21 -> {
                // The throwable is logged without a message, then a generic error is shown.
                val presenter = this.target as SsoPresenter
                Timber.e(value as Throwable)
                presenter.view?.showError()
            }
            22 -> {
                val presenter = this.target as AddAddressDeliveryPresenter
                // The failure goes only to the presenter's events listener, with a fixed label.
                // Nothing is logged locally.
                presenter.embraceEventsListener.sendError(value as Throwable, "Add user address failure")
            }
            23 -> {
                val presenter = this.target as BaseCompaniesListPresenter<*>
                val response = value as CompaniesResponseEntity
                val companies = response.companies
                // A null companies list leaves the view unchanged, but the paging state below is
                // still updated.
                if (companies != null) {
                    presenter.view?.setCompanies(companies)
                }
                // A missing paging block or next link sets nextPageUrl to null.
                presenter.nextPageUrl = response.paging?.next
                // The loading flag is always reset, so another page request can start even when
                // this response had no companies.
                presenter.isNextPageLoading = false
            }
            24 -> {
              val presenter = this.target as CountryPickerPresenter
              // Countries are sorted by the comparator first, and then two codes are moved to the
              // front. For example, [AR, CA, MX, US] becomes [US, AR, CA, MX] and then [US, CA,
              // AR, MX].
              val countries = (value as List<CountryEntity>)
                  .sortedWith(CountryPickerSortComparator())
                  .toMutableList()
              // US first, Canada second
              val unitedStates = countries.firstOrNull { it.code == "US" }
              if (unitedStates != null) {
                  // Removing before inserting keeps the list size unchanged, so the element is
                  // moved rather than duplicated.
                  countries.remove(unitedStates)
                  countries.add(0, unitedStates)
              }
              val canada = countries.firstOrNull { it.code == "CA" }
              if (canada != null) {
                  countries.remove(canada)
                  // Insertion at index 1 puts Canada behind whatever is first. When US is absent,
                  // that is the first country in sorted order.
                  countries.add(1, canada)
              }
              presenter.view?.setView(countries)
            }
            25 -> {
              val presenter = this.target as DeliveryDetailsPresenter
              // Reports the failure to the presenter's events listener with a fixed label, as in
              // the address branch.
              presenter.embraceEventsListener.sendError(value as Throwable, "Get user uuid failure")
            }
            26 -> {
                val presenter = this.target as MainMenuPresenter
                val building = value as BuildingEntity
                // A saved address stored as JSON under "selected_address" takes priority. The
                // building is converted to an address only when nothing is stored. Malformed JSON
                // makes Gson throw.
                val savedAddress = presenter.sharedPreferences.getString("selected_address", null)
                    ?.let { Gson().fromJson(it, AddressEntity::class.java) }
                presenter.selectedAddress = savedAddress ?: building.toAddressEntity()
            }
            else -> {
                // This branch handles id 27, the MenuPresenter constructor, and reports the
                // throwable with a fixed label.
                val presenter = this.target as MenuPresenter
                presenter.embraceEventsListener.sendError(value as Throwable, "Get menu failure")
            }
          }
        }

    /**
     * Each constructor pairs its parameter type with one id, so the overload chosen from the
     * argument's static type decides the branch. An object implementing two of these parameter
     * types needs a cast at the call site to pick one.
     */
    constructor(dockEventStream: Session) {
      this.target = dockEventStream
      this.classId = 0
    }

    /**
     * Id 1 sends BleScannerService scan results to its scan handler.
     */
    constructor(scanResult: BleScannerService) {
        this.target = scanResult
        this.classId = 1
    }

    /**
     * Id 2 sends bytes to the DiagnosticClient handler.
     */
    constructor(generateDes: DiagnosticClient) {
      this.target = generateDes
      this.classId = 2
    }

    /**
     * Id 3 sends bytes to the L2CapBleOtaUpdater handler.
     */
    constructor(sendApduDone: L2CapBleOtaUpdater) {
        this.target = sendApduDone
        this.classId = 3
    }

    /**
     * Id 4 turns error emissions into analytics for the decorator's action.
     */
    constructor(onError: AlAnalyticsDecorator<*, *>) {
        this.target = onError
        this.classId = 4
    }

    /**
     * Id 5 forwards error emissions to the listener.
     */
    constructor(onError: IAlListener.Error) {
        this.target = onError
        this.classId = 5
    }

    /**
     * Id 6 ignores values and shows loading.
     */
    constructor(onError: BaseView) {
        this.target = onError
        this.classId = 6
    }

    /**
     * Id 7 inspects proxy responses for the "false" case.
     */
    constructor(updateTimer:
                ProxyMobileAccessPresenter) {
        this.target = updateTimer
        this.classId = 7
    }

    /**
     * Id 8 uses the preferences only to write the "Building" key.
     */
    constructor(sharedPref: SharedPreferences) {
        this.target = sharedPref
        this.classId = 8
    }

    /**
     * Id 9 handles the amenities error path.
     */
    constructor(getDefaultBuilding: AmenitiesPresenter) {
        this.target = getDefaultBuilding
        this.classId = 9
    }

    constructor(resolveDefaultBuilding: CommunityForumPostCommentsPresenter) {
        this.target = resolveDefaultBuilding
        this.classId = 10
    }

    constructor(setCategories: CommunityForumCreatePostPresenter) {
        this.target = setCategories
        this.classId = 11
    }

    constructor(handleError: ContentRsvpPresenter) {
        this.target = handleError
        this.classId = 12
    }

    constructor(addCategory: DiscoverPresenter) {
        this.target = addCategory
        this.classId = 13
    }

    /**
     * Id 14 expects Resource values whose data is a list of traits.
     */
    constructor(onUtilityContentUpdate: MaintenancePresenter) {
        this.target = onUtilityContentUpdate
        this.classId = 14
    }

    constructor(showSuccessfulDialog: OfficeCapacityCreatePresenter) {
        this.target = showSuccessfulDialog
        this.classId = 15
    }

    /**
     * Id 16 handles both SUCCESS and ERROR resources, not only errors.
     */
    constructor(onError: PasswordPresenter) {
        this.target = onError
        this.classId = 16
    }

    constructor(setMarketingPreferences: PreferencesPresenter) {
        this.target = setMarketingPreferences
        this.classId = 17
    }

    constructor(setDefaultPaymentMethod: ProfilePresenter) {
        this.target = setDefaultPaymentMethod
        this.classId = 18
    }

    /**
     * Id 19 ignores values and navigates.
     */
    constructor(setDeviceTokens: PoliciesPresenter) {
        this.target = setDeviceTokens
        this.classId = 19
    }

    constructor(onSecondaryCategoriesLoadError: SpotlightPresenter) {
        this.target = onSecondaryCategoriesLoadError
        this.classId = 20
    }

    constructor(onError: SsoPresenter) {
        this.target = onError
        this.classId = 21
    }

    constructor(onError: AddAddressDeliveryPresenter) {
        this.target = onError
        this.classId = 22
    }

    /**
     * Id 23 also updates paging fields on the presenter.
     */
    constructor(setCompanies: BaseCompaniesListPresenter<*>) {
        this.target = setCompanies
        this.classId = 23
    }

    /**
     * Id 24 expects the full country list in one emission.
     */
    constructor(sortedList: CountryPickerPresenter) {
        this.target = sortedList
        this.classId = 24
    }

    constructor(onGetUserUuidFailure: DeliveryDetailsPresenter) {
        this.target = onGetUserUuidFailure
        this.classId = 25
    }

    /**
     * Id 26 sets the presenter's selected address.
     */
    constructor(onResult: MainMenuPresenter) {
        this.target = onResult
        this.classId = 26
    }

    /**
     * Id 27 has no case of its own and is served by the else branch.
     */
    constructor(onResult: MenuPresenter) {
        this.target = onResult
        this.classId = 27
    }

    @JvmField
    val target: Any

    /**
     * Set once per constructor. It selects the accept branch and has no other use.
     */
    @JvmField
    val classId: Int

  }
