/*
 * Routes each RxJava result to one handler chosen when the consumer is built, so one Consumer
 * class serves BLE, access-device search, repositories, presenters, a fragment, a web wrapper and
 * a plain callback. Each public secondary constructor binds its argument to a fixed classId
 * through the private primary constructor. accept then switches on that id, casts the stored
 * instance and the incoming result to the types that branch expects, and calls into them. A result
 * of the wrong runtime type fails at the cast with a ClassCastException, so each consumer must
 * only be subscribed to a stream of the matching element type.
 */
package co.rallaro.sdk.services

import co.rallaro.sdk.ProxySdkConsumer
import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlDeviceSearchResponse
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.repositories.BaseBuildingsPublicRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.repositories.BaseUserInfoRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.mobileaccess.utils.getBuildingCardStatus
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import com.brilatix.modules.filters.presenter.FiltersPresenter
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.presenter.MainPresenterErrorLogger
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.payment.presenter.PaymentsPresenter
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWrapper
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Date
import timber.log.Timber

/**
 * Shared consumer; [classId] selects which handler runs for the captured [instance].
 */
@Suppress("UNCHECKED_CAST")
class SessionConsumer<T> private constructor(
    private val classId: Int,
    private val instance: Any
) : Consumer<T> {
    /**
     * Runs synchronously on whatever thread the upstream delivers on, so branches that touch views
     * rely on the subscriber having chosen that thread.
     */
    override fun accept(result: T) {
        // The ids come only from the constructors below, 0 to 28, so the else branch is reached
        // only by id 28.
        when (classId) {
            0 -> Session.handleHealthReadStatus(instance as Session, result as HealthReadStatus)
            1 -> {
                // Reads the L2CAP characteristic on the delivered connection; the value goes to
                // handleCharacteristicValue and any read error goes to
                // notifyAndRetryFromBeginning.
                val updater = instance as L2CapBleOtaUpdater
                (result as RxBleConnection).readCharacteristic(AssignedNumbers.Characteristic.L2CAP.uuid)
                    .subscribe({ updater.handleCharacteristicValue(it) }, { updater.notifyAndRetryFromBeginning(it) })
            }
            2 -> {
                val utility = instance as AlDeviceSearchUtility
                // Forwards only the found device, not the whole search response, to the listener
                // held by the utility.
                utility.listener.onAccessDeviceFound((result as AlDeviceSearchResponse).accessDevice)
            }
            3 -> (instance as IAlListener).onError(result as Throwable)
            4 -> (instance as IAlListener.Success).onSuccess(result as AlPullPayloadsResponse)
            5 -> {
                val impl = instance as BaseBuildingsPublicRepositoryImpl
                val response = result as List<Building>
                // Converts every Building to a BuildingDb before saving, so an empty list saves an
                // empty list.
                impl.buildingsDao.saveResource(response.map { BuildingDb(it) })
            }
            6 -> {
                val impl = instance as BaseHomeScreenContentRepositoryImpl
                // Clearing hasNext here marks that no further page should be requested after this
                // error.
                impl.hasNext = false
                Observable.error<Any>(result as Throwable)
            }
            7 -> {
                val impl = instance as BaseUserInfoRepositoryImpl
                impl.userInfoDao.saveResource(UserInfoDb(result as UserInfo))
            }
            8 -> {
                val presenter = instance as CardPresenter
                val response = result as MACResponse
                // Both checks must pass; otherwise the response is ignored and nothing else
                // happens.
                if (isReaderSetup(response) && macResponseParam(response)) {
                    // For OPENPATH and STID the presenter handles credentials directly; every
                    // other implementation first fetches the building card status.
                    if (presenter.macManager.macImplementation() != MacImplementation.OPENPATH &&
                        presenter.macManager.macImplementation() != MacImplementation.STID
                    ) {
                        // Status results go to a ProxySdkConsumer wrapping the same presenter and
                        // errors go to the shared default logger.
                        getBuildingCardStatus(presenter.defaultBuildingUuidProvider, presenter.mobileAccessRepository)
                            .subscribe(
                                ProxySdkConsumer(presenter),
                                MainPresenterErrorLogger.DEFAULT_LOGGER
                            )
                    } else {
                        presenter.handleActiveCredentials()
                    }
                }
            }
            9 -> {
                val presenter = instance as MobileAccessParentPresenter
                Timber.e(result as Throwable)
                // Re-enables the activate button after an error, and is skipped when no view is
                // attached.
                presenter.view?.setActivateCardButtonEnabled(true)
            }
            10 -> {
                val presenter = instance as RequestAccessPresenter
                val status: CardStatus? = (result as CardStatusResponseEntity).dataEntity?.state
                // Only a requested card records start_time; a null state never matches.
                if (status == CardStatus.REQUESTED) {
                    // Milliseconds since the epoch, taken when the response arrives.
                    val time = Date().time
                    presenter.sharedPreferences.edit().putLong("start_time", time).apply()
                }
            }
            11 -> {
                val presenter = instance as BuildingsPresenter
                Timber.e(result as Throwable)
                presenter.view?.hideLoading()
            }
            12 -> {
                val presenter = instance as CommunityForumPresenter
                val resource = result as Resource<*>
                // The element type is not checked by this cast; the list is passed on unchanged to
                // the view or presenter.
                val data = resource.data as List<Nothing>?
                if (data != null) {
                    if (resource.status == Status.SUCCESS) {
                        // Only the category uuids "111" and "222" get special routing; any other
                        // uuid, or no selected category, shows the data as-is.
                        when (presenter.selectedCategory?.uuid) {
                            "111" -> presenter.view?.setPosts(data)
                            "222" -> if (presenter.savedUserUuid != null) {
                                presenter.filterPostByUuid(data)
                            } else {
                                presenter.loadUserPosts(data)
                            }
                            else -> presenter.view?.setPosts(data)
                        }
                        // Loading is hidden only on success with data; a non-null result with any
                        // other status leaves the loading state unchanged.
                        presenter.view?.hideLoading()
                    }
                } else {
                    // A missing data list hides loading whatever the status.
                    presenter.view?.hideLoading()
                }
            }
            13 -> (instance as CommunityForumEmailPresenter).view?.onEmailHasBeenSent()
            14 -> {
                val presenter = instance as CommunityForumCreatePostPresenter
                presenter.view?.hideLoading()
                Timber.e(result as Throwable)
            }
            15 -> {
                val presenter = instance as ContentRsvpPresenter
                val entity = result as OfferResponseEntity
                presenter.view?.onClaimAccepted(entity.data)
            }
            16 -> {
                val presenter = instance as DiscoverPresenter
                val resource = result as Resource<*>
                // Both a non-null payload and SUCCESS status are required; anything else is
                // ignored.
                if (resource.data != null && resource.status == Status.SUCCESS) {
                    // An error on a successful resource stops paging instead of appending items.
                    if (resource.error != null) {
                        Timber.e(resource.error)
                        presenter.hasNext = false
                    } else {
                        (resource.data as List<Nothing>?)?.let { presenter.contentEntity.addAll(it) }
                        // Re-filters after appending so the new items pass through the current
                        // filters.
                        presenter.filterDataItems()
                    }
                }
            }
            17 -> {
                val presenter = instance as EventRsvpPresenter
                val entity = result as EventEntity
                presenter.view?.setSuccessConfirm(entity.data)
            }
            18 -> {
                val presenter = instance as FiltersPresenter
                val list = result as List<Nothing>
                // The view is updated only inside the callback, after the localized labels for
                // these keys are fetched; the callback ignores the values it receives and filters
                // the captured list at that point.
                presenter.localizationProvider.getValues(
                    listOf(
                        "Discover_Screen_Category",
                        "Discover_Screen_Content_type",
                        "Discover_Screen_Deals",
                        "Discover_Screen_Events",
                        "Discover_Screen_Posts"
                    ),
                    { _ -> presenter.view?.setFiltersItems(presenter.filterItems(list)) }
                )
            }
            19 -> {
                val presenter = instance as MainPresenter
                val pair = result as Pair<CompanyEntity, UserInfoEntity?>
                val second = pair.second
                // With no user info, neither the user nor the company is set on the view.
                if (second != null) {
                    presenter.view?.setUserInfo(second)
                    presenter.view?.setUserCompany(pair.first)
                }
            }
            // Any emission resets the manual switch flag; the result value itself is not used.
            20 -> (instance as MainFragment).isManualBuildingSwitch = false
            21 -> {
                val function = instance as Function0<*>
                Timber.e(result as Throwable, "Unable to load user info")
                // Called after logging; its return value is discarded.
                function.invoke()
            }
            22 -> {
                val presenter = instance as PaymentsPresenter
                val pair = result as Pair<List<Nothing>, Long>
                // The first element is the payment list and the second the Long passed alongside
                // it to the view.
                presenter.view?.setPayments(pair.first, pair.second)
            }
            23 -> {
                val presenter = instance as ProfilePresenter
                // A resource without data leaves the profile view untouched.
                val data = (result as Resource<*>).data as ThemeEntity?
                if (data != null) {
                    presenter.view?.setMeInfo(data)
                }
            }
            24 -> {
                val presenter = instance as SpotlightPresenter
                Timber.e(result as Throwable, "Unable to get secondary content")
                // On failure the view gets an empty category list rather than keeping stale ones.
                presenter.view?.setCategories(emptyList())
            }
            25 -> {
                val presenter = instance as ViewAllModulesPresenter
                // The presenter's own context is used to open the item with the delivered
                // credentials.
                presenter.router.openConciergeItem(presenter.context, result as ZendeskCredentials)
            }
            26 -> {
                val wrapper = instance as MiniappSdkWrapper
                // The result is escaped before being placed inside the single-quoted data string,
                // so quotes or line breaks in it cannot end the JavaScript literal.
                val script = "(function() { var myCustomEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'initResponse','data': '%s'}});window.dispatchEvent(myCustomEvent); })();"
                    .format(escapeJsString(result as String))
                // The resolver is called once to post and again inside the posted block, so the
                // script is skipped if either call returns null.
                wrapper.webViewResolver.invoke()?.post { wrapper.webViewResolver()?.evaluateJavascript(script, null) }
            }
            27 -> {
                val presenter = instance as InPersonBaseCompaniesListPresenter<*>
                presenter.embraceEventsListener.sendError(result as Throwable, "Get vendors next page failure")
                // Resetting the flag after reporting the error allows the next page request to be
                // tried again.
                presenter.isNextPageLoading = false
            }
            else -> {
                // Reached only for id 28; the error is reported and no other state is changed.
                val presenter = instance as DeliveryDetailsPresenter
                presenter.embraceEventsListener.sendError(result as Throwable, "Load addresses failure")
            }
        }
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            // Backslash is handled first in the match, so the backslashes added for other
            // characters are never escaped twice.
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        // Output is at least as long as the input; the builder starts at the input length and
        // grows as escapes add characters.
        return sb.toString()
    }

    /**
     * Each constructor pins the branch accept will run; the ids are not in declaration order, for
     * example 4 comes before 3.
     */
    constructor(updater: L2CapBleOtaUpdater) : this(1, updater)
    constructor(session: Session) : this(0, session)
    constructor(utility: AlDeviceSearchUtility) : this(2, utility)
    constructor(success: IAlListener.Success) : this(4, success)
    constructor(listener: IAlListener) : this(3, listener)
    constructor(impl: BaseBuildingsPublicRepositoryImpl) : this(5, impl)
    constructor(impl: BaseHomeScreenContentRepositoryImpl) : this(6, impl)
    constructor(impl: BaseUserInfoRepositoryImpl) : this(7, impl)
    constructor(presenter: CardPresenter) : this(8, presenter)
    constructor(presenter: MobileAccessParentPresenter) : this(9, presenter)
    constructor(presenter: RequestAccessPresenter) : this(10, presenter)
    constructor(presenter: BuildingsPresenter) : this(11, presenter)
    constructor(presenter: CommunityForumPresenter) : this(12, presenter)
    constructor(presenter: CommunityForumEmailPresenter) : this(13, presenter)
    constructor(presenter: CommunityForumCreatePostPresenter) : this(14, presenter)
    constructor(presenter: ContentRsvpPresenter) : this(15, presenter)
    constructor(presenter: DiscoverPresenter) : this(16, presenter)
    constructor(presenter: EventRsvpPresenter) : this(17, presenter)
    constructor(presenter: FiltersPresenter) : this(18, presenter)
    constructor(presenter: MainPresenter) : this(19, presenter)
    constructor(fragment: MainFragment) : this(20, fragment)
    /**
     * Id 21 is skipped here and assigned to the Function0 constructor at the end.
     */
    constructor(presenter: PaymentsPresenter) : this(22, presenter)
    constructor(presenter: ProfilePresenter) : this(23, presenter)
    constructor(presenter: SpotlightPresenter) : this(24, presenter)
    constructor(presenter: ViewAllModulesPresenter) : this(25, presenter)
    constructor(wrapper: MiniappSdkWrapper) : this(26, wrapper)
    constructor(presenter: InPersonBaseCompaniesListPresenter<*>) : this(27, presenter)
    constructor(presenter: DeliveryDetailsPresenter) : this(28, presenter)
    /**
     * Any Function0 maps to id 21, whose branch logs the error and then invokes it.
     */
    constructor(function: Function0<*>) : this(21, function)
}
