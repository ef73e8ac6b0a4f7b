/*
 * Routes values from Rx streams to many presenters, views, listeners and repositories through one
 * Consumer type. Each secondary constructor fixes an integer classId and stores its argument as
 * target. accept later switches on classId, casts target and the emitted value back to the types
 * that constructor implies, and runs the matching reaction. The casts on t are unchecked, so an
 * instance must only be subscribed to a stream whose items match its branch; otherwise accept
 * throws ClassCastException. Most branches read the target's view again at each step and skip UI
 * calls while it is null.
 */
package com.renviren.presenter

import android.net.Uri
import android.webkit.WebView

import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.sydalio.android.Sydalio
import com.renviren.contract.GenericaContract
import com.renviren.entities.Photo
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.app.data.companies.database.entities.CompanyDb
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.companies.entities.SingleCompanyData
import com.brilatix.app.data.companies.repositories.BaseCompaniesRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.escapeJs
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpAuthUserEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.mobileaccess.utils.isSdkBleError
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.presenter.CompaniesPresenter
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.presenter.PaymentsPresenter
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter
import com.brilatix.modules.splash.presenter.SplashDataConsumer
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.modules.sso.presenter.ErrorLoggingConsumer
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWrapper
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.entities.company.PagingEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter

import io.reactivex.functions.Consumer

import java.util.Locale

import timber.log.Timber

/**
 * The private primary constructor ties each classId to one kind of target, so only the typed
 * constructors below can create a pair that accept's casts expect.
 */
public class GenericaPresenterConsumer private constructor(public val classId: Int, public val `target`: Any?) : Consumer<Any?> {
  public constructor(presenter: MenuItemPresenter) : this(23, presenter) 

  public constructor(presenter: EventRsvpPresenter) : this(8, presenter) 

  public constructor(presenter: ProxyMobileAccessPresenter) : this(6, presenter) 

  /**
   * The view itself is the target here and may be null; branch 4 then only logs.
   */
  public constructor(view: MobileAccessParentContract.View?) : this(4, view) 

  public constructor(presenter: DeliveryDetailsPresenter) : this(22, presenter) 

  public constructor(wrapper: MiniappSdkWrapper) : this(19, wrapper) 

  public constructor(presenter: DeliveryPresenter) : this(21, presenter) 

  public constructor(presenter: MobileAccessParentPresenter) : this(5, presenter) 

  public constructor(listener: IAlListener) : this(1, listener) 

  public constructor(presenter: GenericaPresenter) : this(0, presenter) 

  public constructor(impl: BaseCompaniesRepositoryImpl) : this(3, impl) 

  public constructor(presenter: CompaniesPresenter) : this(7, presenter) 

  public constructor(presenter: MainPresenter) : this(9, presenter) 

  public constructor(presenter: InPersonBaseCompaniesListPresenter<*>) : this(20, presenter) 

  public constructor(presenter: PasswordPresenter) : this(11, presenter) 

  /**
   * The error callback gets its own constructor and classId, so a listener's success and error
   * paths can each be subscribed as a separate consumer.
   */
  public constructor(e: IAlListener.Error) : this(2, e) 

  public constructor(presenter: ViewAllModulesPresenter) : this(18, presenter) 

  public constructor(presenter: PaymentsPresenter) : this(12, presenter) 

  public constructor(presenter: CreatePasswordPresenter) : this(15, presenter) 

  public constructor(presenter: OfficeCapacityPresenter) : this(10, presenter) 

  public constructor(presenter: ProfilePresenter) : this(13, presenter) 

  public constructor(presenter: SelectBuildingPresenter) : this(14, presenter) 

  /**
   * Internal, unlike the other constructors, so it can only be used inside this module.
   */
  internal constructor(presenter: SpotlightPresenter) : this(17, presenter) 

  /**
   * Wraps a Boolean callback; branch 16 hands it the negation of each emitted value.
   */
  public constructor(function: Function1<Boolean, Unit>) : this(16, function) 

  /**
   * The else branch handles 23, the MenuItemPresenter constructor, because every other classId has
   * its own case.
   */
  public override fun accept(t: Any?): Unit {
    when (classId) {
      0 -> {
        val presenter: GenericaPresenter = `target` as GenericaPresenter
        // The safe call evaluates its argument only when view is non-null, so t is cast to Photo
        // only if there is a view to receive it.
        val view: GenericaContract.View? = presenter.view
        view?.setPhoto(t as Photo)
      }
      1 -> (`target` as IAlListener).onSuccess(t as AlEnrollDeviceResponse)
      2 -> (`target` as IAlListener.Error).onError(t as Throwable)
      3 -> {
        // A response whose data is null is dropped quietly; otherwise the company is stored as a
        // one-element list of CompanyDb rows.
        val data: Company? = (t as SingleCompanyData).data
        if (data != null) {
          (`target` as BaseCompaniesRepositoryImpl).companyDao.insertCompanies(listOf(CompanyDb(data)))
        }
      }
      4 -> {
        // On failure the error is logged and the activate card button is enabled again, even when
        // only the log can run because the view is null.
        val view: MobileAccessParentContract.View? = `target` as MobileAccessParentContract.View?
        Timber.e(t as Throwable, "Unable to get invitation code")
        view?.setActivateCardButtonEnabled(true)
      }
      5 -> {
        val presenter: MobileAccessParentPresenter = `target` as MobileAccessParentPresenter
        val response: MACResponse = t as MACResponse
        // Both conditions must hold: a BLE SDK error whose first param is exactly "error". In that
        // case the view shows the enable-Bluetooth dialog, re-enables the button, and a services
        // event is sent with false and "Bluetooth". Otherwise card generation goes on through the
        // openpath manager for OPENPATH, or through the hid manager for any other implementation.
        if (isSdkBleError(response) && response.params.first == "error") {
          val view: MobileAccessParentContract.View? = presenter.view
          view?.showDialogErrorEnableBluetoothMessage()
          val view2: MobileAccessParentContract.View? = presenter.view
          view2?.setActivateCardButtonEnabled(true)
          presenter.sendServicesEvents(false, "Bluetooth")
        } else if (presenter.macManager.macImplementation() == MacImplementation.OPENPATH) {
          presenter.openpathManager.sdkFlow(presenter.view, presenter.getGeneratingCards())
        } else {
          presenter.hidManager.sdkFlow(presenter.view, presenter.getGeneratingCards())
        }
      }
      6 -> {
        val presenter: ProxyMobileAccessPresenter = `target` as ProxyMobileAccessPresenter
        val throwable: Throwable = t as Throwable
        Timber.e(throwable)
        val view: ProxyMobileAccessContract.View? = presenter.view
        // Analytics are sent only while a view exists, because the Bluetooth state is read from
        // it.
        if (view != null) {
          presenter.sendUnlockAnalytics(view.checkBluetoothEnabled(), throwable.toString())
        }
      }
      7 -> {
        val presenter: CompaniesPresenter = `target` as CompaniesPresenter
        val throwable: Throwable = t as Throwable
        // Loading is hidden and the list cleared for every error before the error type is checked.
        val view: CompaniesContract.View? = presenter.view
        view?.hideLoading()
        val view2: CompaniesContract.View? = presenter.view
        view2?.setCompanies(emptyList())
        // CompaniesAllEntitiesException ends paging by clearing hasNext and is not logged; any
        // other error is logged and leaves hasNext unchanged.
        if (throwable is BaseCompaniesRepositoryImpl.CompaniesAllEntitiesException) {
          presenter.hasNext = false
        } else {
          Timber.e(throwable)
        }
      }
      8 -> {
        val presenter: EventRsvpPresenter = `target` as EventRsvpPresenter
        val view: EventRsvpContract.View? = presenter.view
        view?.close()
      }
      9 -> {
        val buildingEntity: BuildingEntity = t as BuildingEntity
        val presenter: MainPresenter = `target` as MainPresenter
        // An empty defaultBuildingUuid means no building has been chosen yet, so the uuid is
        // stored and passed to the view without calling updateDefaultBuilding. A different uuid is
        // stored, passed and also triggers updateDefaultBuilding, and an equal uuid does nothing.
        // For example "" then "a" sets only; "a" then "b" sets and updates; "b" then "b" is a
        // no-op.
        if (presenter.defaultBuildingUuid == "") {
          presenter.defaultBuildingUuid = buildingEntity.uuid
          val view: MainContract.View? = presenter.view
          view?.setDefaultBuildingUuid(buildingEntity.uuid)
        } else if (presenter.defaultBuildingUuid != buildingEntity.uuid) {
          presenter.defaultBuildingUuid = buildingEntity.uuid
          val view: MainContract.View? = presenter.view
          view?.setDefaultBuildingUuid(buildingEntity.uuid)
          val view2: MainContract.View? = presenter.view
          view2?.updateDefaultBuilding()
        }
      }
      10 -> {
        val presenter: OfficeCapacityPresenter = `target` as OfficeCapacityPresenter
        val throwable: Throwable = t as Throwable
        // Any error hides loading and shows the company-not-associated dialog before it is logged.
        val view: OfficeCapacityContract.View? = presenter.view
        view?.hideLoading()
        val view2: OfficeCapacityContract.View? = presenter.view
        view2?.showCompanyNotAssociatedDialog()
        Timber.e(throwable, "Can't office requests metadata")
      }
      11 -> {
        val presenter: PasswordPresenter = `target` as PasswordPresenter
        // A failed token upload is only logged; content is loaded anyway.
        Timber.e(t as Throwable, "Token is not uploaded")
        presenter.loadContent()
      }
      12 -> {
        // The pair holds the building and optional user info, and both feed the add-card script
        // below.
        val pair: Pair<BuildingEntity, UserInfoEntity?> = t as Pair<BuildingEntity, UserInfoEntity?>
        val presenter: PaymentsPresenter = `target` as PaymentsPresenter
        val router: PaymentsContract.Router = presenter.router
        // The selected farm is read as JSON from shared preferences and parsed with Gson only when
        // present.
        val jsonFarm: String? = presenter.sharedPreferences.getString("selected_farm", null)
        val farm: FarmEntity? = (if ((jsonFarm == null)) null else (Gson().fromJson(jsonFarm, FarmEntity::class.java)))
        val whitelabelBaseUrl: String? = presenter.sharedPreferences.getString("whitelabelBaseUrl", null)
        val defaultAppHost: String? = Uri.parse("https://www.platform.example").host
        val simpleDefaultAppHost: String = (defaultAppHost ?: "https://www.platform.example").replaceFirst("WWW.", "", true)
        val secondAppHost: String? = Uri.parse("https://www.second.platform.example").host
        val simpleSecondAppHost: String = (secondAppHost ?: "https://www.second.platform.example").replaceFirst("WWW.", "", true)
        // Base URL precedence is the farm URL, then whitelabelBaseUrl, then the default app URL.
        val baseBuildingUrl: String = (farm?.url ?: (whitelabelBaseUrl ?: "https://www.platform.example"))
        val buildingHost: String? = Uri.parse(baseBuildingUrl).host
        // The staging add-card page is the fallback, kept when the building URL has no parseable
        // host or when getIfOrElse returns null.
        var defaultBuildingHost: String = "https://staging.cards.example/webview/add-card"
        if ((buildingHost != null)) {
          val simpleBuildingHost: String = buildingHost.replaceFirst("WWW.", "", true)
          // getIfOrElse picks between the two add-card pages depending on whether the simplified
          // building host starts with either known app host.
          defaultBuildingHost = ((simpleBuildingHost.startsWith(simpleDefaultAppHost) || simpleBuildingHost.startsWith(simpleSecondAppHost)).getIfOrElse("https://cards.example/webview/add-card", "https://staging.cards.example/webview/add-card") ?: defaultBuildingHost)
        }
        val actionText: String = Sydalio.getStringNoDefaultValue(presenter.context, R.string.add_card_screen_add_new_card)
        // Builds a JS snippet that sets window.addCardWebViewProps. Only the names pass through
        // escapeJs; token, building uuid and locale are inserted as they are. Locale.US fixes how
        // %d formats the user id, and a missing user info makes the id print as null. The locale
        // is the selected language code, or the device default language tag when none is selected.
        val script: String = String.format(Locale.US, "(function() { window.addCardWebViewProps={'firstName': '%s','lastName': '%s','accessToken': '%s','country': 'United States','buildingUUID': '%s','appBrand': '%s','userId': %d,'locale': '%s'}; })();", *arrayOf<Any?>(escapeJs(pair.second?.firstName), escapeJs(pair.second?.lastName), presenter.tokenProvider.getToken(), pair.first.uuid, "state75", pair.second?.id, presenter.sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()))
        // The router gets the chosen page URL, the localized button text and the script to inject.
        router.addNewPayment(defaultBuildingHost, actionText, script)
      }
      13 -> {
        val presenter: ProfilePresenter = `target` as ProfilePresenter
        val it: Resource<Any?> = t as Resource<Any?>
        // Only LOADING resources that already carry user info reach the view; every other status
        // is ignored by this consumer.
        if (it.status === Status.LOADING) {
          val p0: UserInfoEntity? = (it.data as UserInfoEntity?)
          if ((p0 != null)) {
            val view: ProfileContract.View? = presenter.view
            view?.setUserInfo(p0, null)
          }
        }
      }
      14 -> {
        val presenter: SelectBuildingPresenter = `target` as SelectBuildingPresenter
        val buildingList: List<SignupBuildingEntity> = t as List<SignupBuildingEntity>
        // An empty list goes to onBuildingsListEmpty instead of showing nothing.
        if ((!buildingList.isEmpty())) {
          val view: SelectBuildingContract.View? = presenter.view
          view?.setBuildings(buildingList)
        } else {
          val view: SelectBuildingContract.View? = presenter.view
          view?.onBuildingsListEmpty()
        }
      }
      15 -> {
        val presenter: CreatePasswordPresenter = `target` as CreatePasswordPresenter
        val authEntity: SignUpAuthEntity = t as SignUpAuthEntity
        val token: String? = authEntity.token
        // The token is stored only when the response carries one.
        token?.let(fun (jwtToken: String) {
          presenter.tokenProvider.setToken(jwtToken)
        })
        val authUserEntity: SignUpAuthUserEntity? = authEntity.user
        val userId: Long? = authUserEntity?.id?.toLong()
        // The user id is saved under a key taken from a string resource, together with a false SSO
        // flag; apply writes asynchronously. Nothing is saved when the user or its id is missing.
        userId?.let(fun (id: Long) {
          presenter.sharedPreferences.edit().putLong(Sydalio.getStringNoDefaultValue(presenter.context, R.string.user_id), id).putBoolean("is_user_authorized_via_sso", false).apply()
        })
        val view: CreatePasswordContract.View? = presenter.view
        // The view is notified with the whole auth entity whether or not a token or id was
        // present.
        view?.sendBrazeIdentify(authEntity)
      }
      // Inverts the flag before calling back, e.g. true becomes false.
      16 -> {
        (`target` as Function1<Boolean, Unit>).invoke(!(t as Boolean))
      }
      17 -> {
        val presenter: SpotlightPresenter = `target` as SpotlightPresenter
        val categories: List<CategoryDataEntity> = t as List<CategoryDataEntity>
        // Each kept category is rebuilt as a new CategoryDataEntity from its uuid, name and
        // contents.
        val view: SpotlightContract.View? = presenter.view
        // Only categories that have content are shown
        view?.setCategories(categories.filter { !it.contents.isNullOrEmpty() }.map { CategoryDataEntity(it.uuid, it.name, it.contents) })
      }
      18 -> {
        val presenter: ViewAllModulesPresenter = `target` as ViewAllModulesPresenter
        val buildingEntity: BuildingEntity = t as BuildingEntity
        val uuid: String? = buildingEntity.uuid
        // Buildings without a uuid load nothing. Otherwise utility buttons are loaded with
        // progress shown on the view. Whether the uuid is in the resource array is passed to
        // SplashDataConsumer with the presenter, and errors go to the shared view-all logger.
        if (uuid != null) {
          val stringArray: Array<String> = Sydalio.getStringArray(presenter.context.resources, R.array.gecina_buildings_uuids)
          val contains: Boolean = stringArray.contains(uuid)
          presenter.flowToObservable { presenter.utilityButtonsRepository.loadUtilityButtons(uuid) }.withDefaultProgressObserver(presenter.view).subscribe(SplashDataConsumer(presenter, contains), ErrorLoggingConsumer.viewAllModulesLogger)
        }
      }
      19 -> {
        val wrapper: MiniappSdkWrapper = `target` as MiniappSdkWrapper
        val json: String = t as String
        // The JSON is escaped so it can sit inside a single-quoted JS string, then dispatched on
        // window as the data of a getBuildingsResponse custom event.
        val script: String = String.format("(function() { var buildingsEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getBuildingsResponse','data': '%s'}});window.dispatchEvent(buildingsEvent); })();", escapeJs(json))
        val view: WebView? = wrapper.webViewResolver.invoke()
        // Posting runs the script on the WebView's own queue. The resolver is called again inside,
        // so a WebView that has gone by then makes the call a no-op, and no post happens when
        // there is no WebView at first.
        view?.post { wrapper.webViewResolver()?.evaluateJavascript(script, null) }
      }
      20 -> {
        val nextPage: CompaniesResponseEntity? = t as CompaniesResponseEntity?
        val presenter: InPersonBaseCompaniesListPresenter<*> = `target` as InPersonBaseCompaniesListPresenter<*>
        // Companies reach the view only when the page carries a list.
        val it: List<CompanyEntity>? = nextPage?.companies
        if ((it != null)) {
          val view: InPersonBaseCompaniesListContract.View? = presenter.view
          view?.setCompanies(it)
        }
        val entity: PagingEntity? = nextPage!!.paging
        // nextPageUrl takes paging's next value, or null when paging is absent; clearing
        // isNextPageLoading then marks the load as finished.
        presenter.nextPageUrl = entity?.next
        presenter.isNextPageLoading = false
      }
      21 -> {
        // Failures are only reported as an error event with a fixed message; no UI is touched.
        val throwable: Throwable = t as Throwable
        (`target` as DeliveryPresenter).embraceEventsListener.sendError(throwable, "Load default building failure")
      }
      22 -> {
        // The address list and the accompanying string are forwarded to the view unchanged.
        val pair: Pair<List<Nothing>, String> = t as Pair<List<Nothing>, String>
        val presenter: DeliveryDetailsPresenter = `target` as DeliveryDetailsPresenter
        val view: DeliveryDetailsContract.View? = presenter.view
        view?.setAddresses(pair.first, pair.second)
      }
      else -> {
        val presenter: MenuItemPresenter = `target` as MenuItemPresenter
        val data: MenuItemDetailsResponseEntity? = t as MenuItemDetailsResponseEntity?
        val it: MenuItemEntity? = data?.detailsData?.menuItem
        // menuItemDetails changes only when a menu item arrives, so a null response leaves both
        // the stored details and the view as they were.
        if ((it != null)) {
          presenter.menuItemDetails = it
          val view: MenuItemContract.View? = presenter.view
          view?.setDetails(it)
        }
      }
    }
  }
}
