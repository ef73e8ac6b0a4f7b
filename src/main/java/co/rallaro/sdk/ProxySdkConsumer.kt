/*
 * Adapts one RxJava Consumer to many receivers: each public constructor pairs a receiver with a
 * fixed integer id, and accept switches on that id to cast the stored receiver and the emitted
 * value before running that receiver's handling. The receivers range from Bluetooth and
 * device-search listeners to screen presenters, a subject, a webview wrapper and a plain lambda.
 * Most branches either report an error to logging or the view, or push loaded data into the
 * presenter's view. Some branches also update presenter state such as paging flags or the next
 * page URL. Nothing is kept between calls beyond the id and the receiver, so one instance can
 * accept any number of emissions.
 */
package co.rallaro.sdk

import android.webkit.WebView
import co.rallaro.sdk.api.HealthResult
import co.rallaro.sdk.services.HealthReader
import co.rallaro.sdk.services.RxBleClientStateListener
import co.rallaro.sdk.services.Session
import co.rallaro.sdk.services.SessionConsumer
import co.rallaro.sdk.services.SharedErrorConsumer
import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.listeners.IAlListener
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.DataExtensionViewAction
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostLocalizationCallback
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.preferences.presenter.PreferencesPresenter
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWrapper
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

// Shared Rx consumer: the constructor picks which handler runs for the received value.
class ProxySdkConsumer private constructor(
   private val classId: Int,
   private val target: Any?
) : Consumer<Any?> {

   /**
    * Every public constructor fixes one id from 0 to 28, with no id shared, and stores the
    * receiver untyped. The id alone later decides how accept casts target and value, so a new
    * receiver needs both a new id here and a matching branch in accept.
    */
   constructor(reader: HealthReader) : this(2, reader)

   constructor(listener: RxBleClientStateListener) : this(0, listener)

   constructor(session: Session) : this(3, session)

   constructor(utility: AlDeviceSearchUtility) : this(4, utility)

   constructor(errorListener: IAlListener.Error) : this(5, errorListener)

   constructor(view: BaseView?) : this(6, view)

   constructor(manager: HidManager) : this(7, manager)

   constructor(presenter: CardPresenter) : this(8, presenter)

   constructor(presenter: MobileAccessParentPresenter) : this(9, presenter)

   constructor(presenter: RequestAccessPresenter) : this(10, presenter)

   constructor(presenter: BuildingsPresenter) : this(11, presenter)

   constructor(presenter: CommunityForumPresenter) : this(12, presenter)

   constructor(presenter: CommunityForumPostCommentsPresenter) : this(13, presenter)

   constructor(presenter: CommunityForumPostPresenter) : this(14, presenter)

   constructor(presenter: CompanyDetailsPresenter) : this(15, presenter)

   constructor(presenter: ContentRsvpPresenter) : this(16, presenter)

   constructor(presenter: DiscoverPresenter) : this(17, presenter)

   constructor(presenter: HomePresenter) : this(18, presenter)

   constructor(presenter: MainPresenter) : this(19, presenter)

   constructor(presenter: MaintenancePresenter) : this(20, presenter)

   constructor(presenter: OfficeCapacityPresenter) : this(21, presenter)

   /**
    * Id 23 here and id 22 on the lambda constructor below break the otherwise ascending order, so
    * constructors and branches must be matched by id value, not by position.
    */
   constructor(presenter: PreferencesPresenter) : this(23, presenter)

   constructor(presenter: UpdatePasswordPresenter) : this(24, presenter)

   constructor(wrapper: MiniappSdkWrapper) : this(25, wrapper)

   constructor(presenter: AddAddressDeliveryPresenter) : this(26, presenter)

   constructor(presenter: BaseCompaniesListPresenter<*>) : this(27, presenter)

   constructor(presenter: InPersonBaseCompaniesListPresenter<*>) : this(28, presenter)

   /**
    * A subject receiver only has errors pushed into it, so emissions delivered to this consumer
    * must be Throwables.
    */
   constructor(subject: BehaviorSubject<*>) : this(1, subject)

   /**
    * The lambda runs after a buildings load failure is logged, and its result is discarded.
    */
   constructor(callback: () -> Any?) : this(22, callback)

   /**
    * A receiver or value of the wrong type for the stored id throws ClassCastException out of
    * accept, which Rx treats as a failure of this consumer; the declared Exception matches the
    * signature of Consumer.accept.
    */
   @Suppress("UNCHECKED_CAST")
   @Throws(java.lang.Exception::class)
   override fun accept(value: Any?) {
      when (classId) {
         // Ids 0, 2 and 3 hand the receiver and value to static handlers on the receivers' own
         // types rather than handling them here.
         0 -> ProxySDK.handleClientState(target as RxBleClientStateListener, value as RxBleClient.State)
         1 -> (target as BehaviorSubject<*>).onError(value as Throwable)
         2 -> HealthReader.handleResult(target as HealthReader, value as HealthResult)
         3 -> Session.handleConnection(target as Session, value as RxBleConnection)
         4 -> {
            val utility = target as AlDeviceSearchUtility
            // The error goes to the utility's listener, not to the utility itself.
            utility.listener.onError(value as Throwable)
         }

         5 -> (target as IAlListener.Error).onError(value as Throwable)
         6 -> {
            val view = target as BaseView?
            view?.showLoading()
         }

         7 -> {
            val manager = target as HidManager
            val error = value as Throwable
            Timber.e(error, "Unable to sync device with HID")
            // The message is turned into text with toString, so an error without a message is sent
            // as the text null.
            manager.sendEvent(error.message.toString(), error)
         }

         8 -> {
            val presenter = target as CardPresenter
            val responses = value as List<MACResponse>
            // Only the OPENPATH implementation is handled; for any other implementation the
            // emission is ignored.
            if (presenter.macManager.macImplementation() == MacImplementation.OPENPATH) {
               val cards = responses.map { response ->
                  val card = response.params.second
                  if (card is CardEntity) card else card as String
               }
               // An empty emission has no first response and falls through to the GENERATING
               // branch.
               val firstResponse = responses.firstOrNull()
               // Example: a single ACTIVE_CREDENTIALS response with first param cardObject gives
               // READY and the mapped cards; the same response with Readers not found gives READY
               // and an empty list.
               if (firstResponse != null && firstResponse.type == MACResponseType.ACTIVE_CREDENTIALS
                  && (firstResponse.params.first == "cardObject" || firstResponse.params.first == "Readers not found")
                  && cards.isNotEmpty()
               ) {
                  presenter.view?.setCardState(CardState.READY)
                  presenter.view?.setCardList(
                     if (firstResponse.params.first == "Readers not found") emptyList() else cards
                  )
               } else {
                  // Every other emission shows one placeholder card with empty fields in the
                  // GENERATING state.
                  val state = CardState.GENERATING
                  val generatingCards = listOf(CardEntity("", "", state))
                  presenter.view?.setCardState(state)
                  presenter.view?.setCardList(generatingCards)
               }
            }
         }

         9 -> {
            val presenter = target as MobileAccessParentPresenter
            val response = value as MACResponse
            // Responses for which isReaderSetup is false are ignored.
            if (isReaderSetup(response)) {
               // A missing preference defaults to an empty string, so only the exact value
               // MANUAL_INITIATED takes the manual branch.
               if (presenter.sharedPreferences.getString("ACSInitiatedFlow", "") == "MANUAL_INITIATED") {
                  presenter.hidManualFlowComplete()
               } else if (!CardFragment.cardScreenIsDisplayed
                  && !macResponseParam(response) && !presenter.hidManager.isAcsStateSaved()
               ) {
                  presenter.view?.showOnBoardingScreen()
                  presenter.view?.checkSelfPermission()
               } else {
                  // OPENPATH and STID are matched by their implementation strings; any other
                  // stored value, including the empty default, falls back to the HID manager.
                  val implementation = presenter.sharedPreferences.getString("macImplementation", "")
                  if (implementation == MacImplementation.OPENPATH.implementation) {
                     presenter.openpathManager.getCardStatus(presenter.view, presenter.generatingCards)
                  } else if (implementation == MacImplementation.STID.implementation) {
                     presenter.stidManager.getActiveCredentials(presenter.view, presenter.generatingCards)
                  } else {
                     presenter.hidManager.getCardStatus(presenter.view, presenter.generatingCards)
                  }
               }
            }
         }

         10 -> {
            val presenter = target as RequestAccessPresenter
            // A null request starts nothing. Otherwise the request runs with the view's progress
            // observer, the presenter's finishing action, and the session and shared error
            // consumers.
            val accessRequest = value as String?
            if (accessRequest != null) {
               presenter.mobileAccessRepository.requestMobileAccess(accessRequest)
                  .withDefaultProgressObserver(presenter.view)
                  .doFinally(DataExtensionViewAction(presenter))
                  .subscribe(SessionConsumer(presenter), SharedErrorConsumer(presenter))
            }
         }

         11 -> {
            val presenter = target as BuildingsPresenter
            val resource = value as Resource<*>
            // Theme images load on both success and error, so on error the data passed may be
            // null; any other status is ignored.
            if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
               presenter.view?.loadThemeImages(resource.data as ThemeEntity?)
            }
         }

         12 -> {
            val presenter = target as CommunityForumPresenter
            val error = value as Throwable
            presenter.view?.hideLoading()
            presenter.view?.setPosts(emptyList())
            // This exception marks that every post has been loaded, so paging stops without
            // logging; any other error is only logged. Either way loading ends and the post list
            // is cleared.
            if (error is CommunityForumRepositoryImpl.CommunityForumPostsAllEntitiesException) {
               presenter.hasNext = false
            } else {
               Timber.e(error)
            }
         }

         13 -> {
            val presenter = target as CommunityForumPostCommentsPresenter
            presenter.view?.showLoading()
         }

         14 -> {
            val presenter = target as CommunityForumPostPresenter
            val resource = value as Resource<*>
            // Localized strings are requested only when the resource has finished, a view is
            // attached and it supplies localization keys; the callback receives the resource to
            // finish the work.
            if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
               val view = presenter.view
               if (view != null) {
                  val localizationKeys = view.localizationKeys
                  if (localizationKeys != null) {
                     presenter.localizationProvider.getValues(
                        localizationKeys,
                        CommunityForumPostLocalizationCallback(presenter, resource)
                     )
                  }
               }
            }
         }

         15 -> {
            val presenter = target as CompanyDetailsPresenter
            // A null company leaves the view unchanged.
            val company = value as CompanyEntity?
            if (company != null) {
               presenter.view?.setCompany(company)
            }
         }

         16 -> {
            val presenter = target as ContentRsvpPresenter
            val error = value as Throwable
            Timber.e(error, "Unable to claim")
            presenter.view?.showErrorConfirm(error)
         }

         17 -> {
            val presenter = target as DiscoverPresenter
            val error = value as Throwable
            // As with community posts, this exception ends paging quietly, and other errors are
            // logged. Unlike the community forum branch, the view is not touched here.
            if (error is BaseHomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException) {
               presenter.hasNext = false
            } else {
               Timber.e(error)
            }
         }

         18 -> {
            val presenter = target as HomePresenter
            val credentials = value as ZendeskCredentials
            presenter.router.openConciergeItem(presenter.context, credentials)
         }

         19 -> {
            val presenter = target as MainPresenter
            val error = value as Throwable
            Timber.e(error, "Unable to load screen items")
            // On failure the view still receives the presenter's current screenItems, so it shows
            // whatever items the presenter already holds.
            presenter.view?.setScreenItems(presenter.screenItems)
         }

         20 -> {
            val presenter = target as MaintenancePresenter
            presenter.view?.showLoading()
         }

         21 -> {
            val presenter = target as OfficeCapacityPresenter
            val error = value as Throwable
            Timber.e(error, "Unbele to load requests data")
            // The failure is logged and loading is hidden; no error is shown to the user.
            presenter.view?.hideLoading()
         }

         22 -> {
            val callback = target as () -> Any?
            val error = value as Throwable
            Timber.e(error, "Unable to load buildings")
            // The callback acts as the recovery step after the logged failure.
            callback.invoke()
         }

         23 -> {
            val presenter = target as PreferencesPresenter
            presenter.setPreferences(value as CommunityForumProfileEntity)
         }

         24 -> {
            val presenter = target as UpdatePasswordPresenter
            presenter.view?.onPasswordUpdateSuccess(value as StatusResponseEntity)
         }

         25 -> {
            val wrapper = target as MiniappSdkWrapper
            val userData = value as String?
            // The data is placed inside a single-quoted JavaScript string literal.
            val escapedUserData = userData?.replace("\\", "\\\\")?.replace("'", "\\'")
            // A null userData is formatted as the text null inside the quotes, so the page
            // receives the string null rather than no data.
            val script = "(function() { var userEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getUserResponse','data': '%s'}});window.dispatchEvent(userEvent); })();"
               .format(escapedUserData)
            // The resolver is called once to find a view to post to, and again inside the posted
            // task. The script therefore runs on that view's UI thread against the view the
            // resolver returns at that time.
            val webView: WebView? = wrapper.webViewResolver.invoke()
            webView?.post { wrapper.webViewResolver()?.evaluateJavascript(script, null) }
         }

         26 -> {
            val presenter = target as AddAddressDeliveryPresenter
            // The error is only reported to the events listener; the view is not told.
            presenter.embraceEventsListener.sendError(value as Throwable, "Get user uuid failure")
         }

         27 -> {
            val presenter = target as BaseCompaniesListPresenter<*>
            val response = value as CompaniesResponseEntity
            val companies = response.companies
            if (companies == null || companies.isEmpty()) {
               presenter.view?.handleEmptyCompaniesList()
            } else {
               presenter.view?.setCompanies(companies)
            }
            // The next page URL is replaced on every response and becomes null when paging or its
            // next link is absent.
            presenter.nextPageUrl = response.paging?.next
         }

         else -> {
            // Only id 28 reaches this branch, because the private constructor is called only by
            // the secondary constructors above. The branch mirrors id 27 for the in-person
            // presenter.
            val presenter = target as InPersonBaseCompaniesListPresenter<*>
            val response = value as CompaniesResponseEntity
            val companies = response.companies
            if (companies == null || companies.isEmpty()) {
               presenter.view?.handleEmptyCompaniesList()
            } else {
               presenter.view?.setCompanies(companies)
            }
            presenter.nextPageUrl = response.paging?.next
         }
      }
   }
}
