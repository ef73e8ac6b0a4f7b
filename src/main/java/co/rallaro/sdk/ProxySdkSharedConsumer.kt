/*
 * Bundles many unrelated RxJava callbacks into one Consumer class. Each constructor stores the
 * owner object it is given in target and a distinct integer tag in classId, and both fields are
 * fixed from then on. Each emission passed to accept() is routed by that tag to a branch that
 * casts target back to its owner type, casts the emitted value to the type that branch expects,
 * and runs the owner's handling: logging errors, tracking analytics, checking card status,
 * updating presenter views, or pushing data into a WebView. A consumer must therefore be
 * subscribed only to a stream whose items match its tag's branch, or the casts throw.
 */
package co.rallaro.sdk

import android.util.Pair
import android.webkit.WebView

import androidx.core.content.ContextCompat

import co.rallaro.sdk.services.BleScannerService
import co.rallaro.sdk.services.`BleScannerService$$ExternalSyntheticLambda1`
import co.rallaro.sdk.services.DiagnosticClient
import co.rallaro.sdk.services.`DiagnosticClient$$ExternalSyntheticLambda3`
import co.rallaro.sdk.services.HealthReader
import co.rallaro.sdk.services.RxBleClientStateListener
import co.rallaro.sdk.services.Session
import co.rallaro.sdk.services.SharedErrorConsumer

import com.telmetia.accesshub.api.AlMAHApiService
import com.telmetia.accesshub.models.IsNoTourUpdateAvailableRequest
import com.telmetia.accesshub.services.RightsService
import com.telmetia.accesssdk.actions.AlAnalyticsDecorator
import com.telmetia.accesssdk.actions.AlImmutableSdkConfiguration
import com.telmetia.accesssdk.actions.AlRightsService
import com.telmetia.accesssdk.actions.`AlRightsService$$ExternalSyntheticLambda0`
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.actions.IAlSdkConfiguration
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlAuthenticationResponse
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.logging.AlLog
import com.brilatix.app.data.userinfo.entities.PasswordHasBeenUsedError
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.modules.communityforum.presenter.LoadAllCategoriesAllLabelCallback
import com.brilatix.modules.communityforum.presenter.LoadAllCategoriesMyPostsLabelCallback
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.preferences.presenter.PreferencesPresenter
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWrapper
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWrapperRunnable
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.polidea.rxandroidble2.RxBleClient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.embrace.android.embracesdk.Embrace
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

import java.io.IOException
import java.io.Serializable
import java.util.Arrays

import retrofit2.HttpException

import sdk.pendo.io.w6.`g$$ExternalSyntheticLambda1`

import timber.log.Timber

/**
 * Declared as Consumer<Any?> so one class can serve streams of any item type; type safety comes
 * only from pairing the right constructor with the right stream.
 */
class ProxySdkSharedConsumer : Consumer<Any?> {
    /**
     * Branch selector for accept(); the 28 constructors set the 28 distinct values 0 through 27,
     * one each, and the values do not follow the order the constructors are declared in.
     */
    @JvmField
    val classId: Int

    /**
     * The owner whose state or view the selected branch uses; constructor parameters are non-null,
     * so it is never null, but it is typed Any? and each branch casts it back.
     */
    @JvmField
    val target: Any?

    constructor(bleScannerService: BleScannerService) {
        this.classId = 1
        this.target = bleScannerService
    }

    constructor(diagnosticClient: DiagnosticClient) {
        this.classId = 2
        this.target = diagnosticClient
    }

    constructor(healthReader: HealthReader) {
        this.classId = 3
        this.target = healthReader
    }

    constructor(rxBleClientStateListener: RxBleClientStateListener) {
        // Tag 0 belongs to this constructor even though it is not declared first, so tags must be
        // matched by value, not by position.
        this.classId = 0
        this.target = rxBleClientStateListener
    }

    constructor(session: Session) {
        this.classId = 4
        this.target = session
    }

    constructor(alAnalyticsDecorator: AlAnalyticsDecorator<*, *>) {
        this.classId = 5
        this.target = alAnalyticsDecorator
    }

    constructor(alRightsService: AlRightsService) {
        // Tag 8 is assigned here, out of sequence with the tags 6 and 7 used by the two listener
        // constructors that follow.
        this.classId = 8
        this.target = alRightsService
    }

    constructor(success: IAlListener.Success) {
        // Kotlin chooses between this overload and the IAlListener one from the argument's static
        // type at the call site, which decides whether the consumer runs tag 6 or tag 7.
        this.classId = 6
        this.target = success
    }

    constructor(iAlListener: IAlListener) {
        this.classId = 7
        this.target = iAlListener
    }

    constructor(hidManager: HidManager) {
        this.classId = 9
        this.target = hidManager
    }

    constructor(cardPresenter: CardPresenter) {
        this.classId = 10
        this.target = cardPresenter
    }

    constructor(buildingsPresenter: BuildingsPresenter) {
        this.classId = 11
        this.target = buildingsPresenter
    }

    constructor(communityForumPresenter: CommunityForumPresenter) {
        this.classId = 12
        this.target = communityForumPresenter
    }

    constructor(communityForumPostPresenter: CommunityForumPostPresenter) {
        this.classId = 13
        this.target = communityForumPostPresenter
    }

    constructor(contentRsvpPresenter: ContentRsvpPresenter) {
        this.classId = 14
        this.target = contentRsvpPresenter
    }

    constructor(homePresenter: HomePresenter) {
        this.classId = 15
        this.target = homePresenter
    }

    constructor(mainPresenter: MainPresenter) {
        this.classId = 16
        this.target = mainPresenter
    }

    constructor(officeCapacityCreatePresenter: OfficeCapacityCreatePresenter) {
        this.classId = 17
        this.target = officeCapacityCreatePresenter
    }

    constructor(passwordPresenter: PasswordPresenter) {
        this.classId = 18
        this.target = passwordPresenter
    }

    constructor(preferencesPresenter: PreferencesPresenter) {
        this.classId = 19
        this.target = preferencesPresenter
    }

    constructor(settingsPresenter: SettingsPresenter) {
        this.classId = 20
        this.target = settingsPresenter
    }

    constructor(splashPresenter: SplashPresenter) {
        this.classId = 21
        this.target = splashPresenter
    }

    constructor(updatePasswordPresenter: UpdatePasswordPresenter) {
        this.classId = 22
        this.target = updatePasswordPresenter
    }

    constructor(miniappSdkWrapper: MiniappSdkWrapper) {
        this.classId = 23
        this.target = miniappSdkWrapper
    }

    constructor(baseCompaniesListPresenter: BaseCompaniesListPresenter<*>) {
        this.classId = 24
        this.target = baseCompaniesListPresenter
    }

    constructor(inPersonBaseCompaniesListPresenter: InPersonBaseCompaniesListPresenter<*>) {
        this.classId = 25
        this.target = inPersonBaseCompaniesListPresenter
    }

    constructor(mainMenuPresenter: MainMenuPresenter) {
        this.classId = 26
        this.target = mainMenuPresenter
    }

    constructor(singleEmitter: SingleEmitter<*>) {
        // Tag 27 has no numbered branch in accept() and is handled by its else case.
        this.classId = 27
        this.target = singleEmitter
    }

    /**
     * Makes a value safe to place inside a single-quoted JavaScript string literal, as branch 23
     * does. Each character is appended unchanged unless it matches one of the cases below; for
     * example a'b"c becomes a\'b\"c.
     */
    private fun escapeForJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                '<' -> sb.append("\\u003C")
                else -> sb.append(c)
            }
        }
        // Empty input yields an empty string, since the loop never runs.
        return sb.toString()
    }

    // Runs the callback chosen by the constructor that created this consumer.
    override fun accept(obj: Any?) {
        // A null or wrongly typed emission fails the cast in every branch that reads obj; only
        // branches 18 and 20 ignore obj.
        when (this.classId) {
            0 -> {
                (this.target as RxBleClientStateListener).onFailure(obj as Throwable)
            }
            1 -> {
                // Passes the scanner together with the new RxBleClient.State to a static handler
                // on BleScannerService.
                BleScannerService.`$r8$lambda$oouX4BKackQRNOdht45PYrCzeLw`(this.target as BleScannerService, obj as RxBleClient.State)
            }
            2 -> {
                // Branches 2, 3 and 4 each hand their owner and the Throwable to a static handler
                // on the owner's class.
                DiagnosticClient.`$r8$lambda$kXUUluTWTGQrZW0hmjhTDc4knnM`(this.target as DiagnosticClient, obj as Throwable)
            }
            3 -> {
                HealthReader.`$r8$lambda$N78iHjUCxyJZffEjbm4nogwu6uY`(this.target as HealthReader, obj as Throwable)
            }
            4 -> {
                Session.`$r8$lambda$vC9HE7EtzvHyHAfGoFeCKFCsoDA`(this.target as Session, obj as Throwable)
            }
            5 -> {
                // Reports each response to the decorator's analytics service under a category and
                // action chosen by its runtime class, attaching the simple class name as a
                // "Response" pair.
                val alAnalyticsDecorator = this.target as AlAnalyticsDecorator<*, *>
                val serializable = obj as Serializable
                // The checks run in order and the first match wins; for example, an
                // AlPullRightsResponse produces trackSuccess("Rights Manager ", "Pull Rights ",
                // ("Response", "AlPullRightsResponse")).
                if (serializable is AlEnrollDeviceResponse) {
                    alAnalyticsDecorator.analyticsService.trackSuccess("Enrollment ", "Enrolled", Pair("Response", serializable.javaClass.simpleName))
                } else if (serializable is AlPullRightsResponse) {
                    alAnalyticsDecorator.analyticsService.trackSuccess("Rights Manager ", "Pull Rights ", Pair("Response", serializable.javaClass.simpleName))
                } else if (serializable is AlPullPayloadsResponse) {
                    alAnalyticsDecorator.analyticsService.trackSuccess("Rights Manager ", "Pull Payloads", Pair("Response", serializable.javaClass.simpleName))
                } else if (serializable is AlAuthenticationResponse) {
                    alAnalyticsDecorator.analyticsService.trackSuccess("Authentication ", "Authenticated", Pair("Response", serializable.javaClass.simpleName))
                } else {
                    // Any other Serializable is sent through trackEvent rather than trackSuccess.
                    alAnalyticsDecorator.analyticsService.trackEvent("Unknown ", "Response", Pair("Response", serializable.javaClass.simpleName))
                }
            }
            6 -> {
                (this.target as IAlListener.Success).onSuccess(obj as AlEnrollDeviceResponse)
            }
            7 -> {
                (this.target as IAlListener).onSuccess(obj as AlPullRightsResponse)
            }
            8 -> {
                // Works only on the emitted response; the stored target is not read in this
                // branch.
                val alPullPayloadsResponse = obj as AlPullPayloadsResponse
                val payloads = alPullPayloadsResponse.payloads
                // A HashMap used as a set so each right ID is kept once; for payloads with type
                // ordinals 1, 3 and 1 and right IDs 5, 5 and 7, the keys end up as "5" and "7".
                val uniqueRights = HashMap<String, Boolean>()
                for (payload in payloads) {
                    val ordinal = payload.type.ordinal
                    // Only payload types whose ordinal is 1 or 3 contribute right IDs; every other
                    // type is skipped.
                    if (ordinal == 1 || ordinal == 3) {
                        uniqueRights[payload.rightId.toString()] = true
                    }
                }
                // Key order comes from the HashMap, so the ID array has no guaranteed order.
                val rightIds = uniqueRights.keys.toTypedArray()
                // If no payload qualifies, nothing is logged and no request is built.
                if (rightIds.isNotEmpty()) {
                    AlLog.d("Found unique access rights: " + Arrays.toString(rightIds))
                    // The global configuration must be an AlImmutableSdkConfiguration, since it is
                    // cast to that type to read its environment for the service lookup.
                    val alSdkConfiguration: IAlSdkConfiguration = AlSdkConfiguration.getConfig()
                    (AlMAHApiService.getServiceInstance((alSdkConfiguration as AlImmutableSdkConfiguration).environment, RightsService::class.java, alSdkConfiguration) as RightsService)
                        .deleteIsNoTourUpdateAvailableAttribute(IsNoTourUpdateAvailableRequest(rightIds))
                        .subscribe(
                            `DiagnosticClient$$ExternalSyntheticLambda3`.`INSTANCE$com$telmetia$accesssdk$actions$AlRightsService$$InternalSyntheticLambda$1$eff66118c14c7bf44b72d0d1041c5d0a5ba2466fbeea91423c8450fc2cecfd23$0`,
                            `AlRightsService$$ExternalSyntheticLambda0`.INSTANCE
                        ).dispose()
                }
            }
            9 -> {
                // Logs the sync failure, then forwards the error's message together with the error
                // itself to the manager.
                val hidManager = this.target as HidManager
                val error = obj as Throwable
                Timber.e(error, "Unable to sync device")
                // A Throwable with no message sends the four-character string "null", because
                // toString() is called on the nullable message.
                hidManager.sendEvent(error.message.toString(), error)
            }
            10 -> {
                // Fetches active credentials only when the card state is ACTIVE; a missing
                // dataEntity makes the comparison false, so nothing is fetched.
                val cardPresenter = this.target as CardPresenter
                val cardStatusResponseEntity = obj as CardStatusResponseEntity
                val companion = CardPresenter.Companion
                val dataEntity = cardStatusResponseEntity.dataEntity
                if (dataEntity?.state == CardStatus.ACTIVE) {
                    cardPresenter.macManager.getActiveCredentials()
                }
            }
            11 -> {
                // Logs the error and hides the loading indicator; when no view is attached, the
                // safe call makes the hide a no-op.
                val buildingsPresenter = this.target as BuildingsPresenter
                val error = obj as Throwable
                Timber.e(error)
                buildingsPresenter.view?.hideLoading()
            }
            12 -> {
                // Copies the emitted category list into a new mutable list and passes that same
                // instance to both localization callbacks and to the view.
                val communityForumPresenter = this.target as CommunityForumPresenter
                val list = obj as List<*>
                val companion2 = CommunityForumPresenter.Companion
                val mutableList = list.toMutableList()
                // The "All" lookup uses a callback that also holds the presenter, while the "my
                // posts" lookup callback receives only the list.
                communityForumPresenter.localizationProvider.getValue("All", LoadAllCategoriesAllLabelCallback(communityForumPresenter, mutableList))
                communityForumPresenter.localizationProvider.getValue("community_forum_Community_forum_category_my_posts", LoadAllCategoriesMyPostsLabelCallback(mutableList))
                communityForumPresenter.view?.setCategories(mutableList)
            }
            13 -> {
                // Reloads localization with the view's keys, reports the error to Timber and
                // Embrace, then clears the displayed post by passing null.
                val communityForumPostPresenter = this.target as CommunityForumPostPresenter
                val error = obj as Throwable
                communityForumPostPresenter.loadLocalization(communityForumPostPresenter.view?.getLocalizationKeys())
                Timber.e(error)
                Embrace.getInstance().logError(error)
                communityForumPostPresenter.view?.setPost(null)
            }
            14 -> {
                // Forwards the event's data to the view as an accepted RSVP; nothing happens
                // without a view.
                val contentRsvpPresenter = this.target as ContentRsvpPresenter
                val eventEntity = obj as EventEntity
                val companion3 = ContentRsvpPresenter.Companion
                contentRsvpPresenter.view?.onRsvpAccepted(eventEntity.data)
            }
            15 -> {
                // Applies the same ACTIVE-only credential fetch as branch 10, this time through
                // the home presenter's MAC manager.
                val homePresenter = this.target as HomePresenter
                val cardStatusResponseEntity2 = obj as CardStatusResponseEntity
                val dataEntity2 = cardStatusResponseEntity2.dataEntity
                if (dataEntity2?.state == CardStatus.ACTIVE) {
                    homePresenter.macManager.getActiveCredentials()
                }
            }
            16 -> {
                // Passes the emitted user info directly to the view.
                val mainPresenter = this.target as MainPresenter
                val userInfoEntity = obj as UserInfoEntity
                val companion4 = MainPresenter.Companion
                mainPresenter.view?.setUserInfo(userInfoEntity)
            }
            17 -> {
                // Uses the user info inside the emitted Resource to load office priorities and
                // agreements together and show them under the default progress handling.
                val officeCapacityCreatePresenter = this.target as OfficeCapacityCreatePresenter
                val resource = obj as Resource<*>
                val officePriorities = officeCapacityCreatePresenter.officeCapacityRepository.getOfficePriorities()
                val officeCapacityRepository = officeCapacityCreatePresenter.officeCapacityRepository
                // Resource.data must be a UserInfoEntity or null; a null data value or null
                // companyUuid falls back to an empty string.
                val companyUuid = (resource.data as UserInfoEntity?)?.companyUuid ?: ""
                // zipWith pairs the priorities result with the agreements result for that company,
                // so both must emit before the combining function runs.
                val zipWith = officePriorities.zipWith(
                    officeCapacityRepository.getOfficeAgreements(companyUuid),
                    `g$$ExternalSyntheticLambda1`.`INSTANCE$com$hqo$modules$officecapacitynative$create$presenter$OfficeCapacityCreatePresenter$$InternalSyntheticLambda$1$8d61693b9d87cc2ce87449f4c420422d55993fecd0f0f10bcadc678ff9fa1d4b$0`
                )
                // The progress observer is tied to the view, and the subscription uses a
                // SharedErrorConsumer wrapping the presenter as its first handler.
                zipWith.withDefaultProgressObserver(officeCapacityCreatePresenter.view)
                    .subscribe(
                        SharedErrorConsumer(officeCapacityCreatePresenter),
                        `BleScannerService$$ExternalSyntheticLambda1`.`INSTANCE$com$hqo$modules$officecapacitynative$create$presenter$OfficeCapacityCreatePresenter$$InternalSyntheticLambda$1$8d61693b9d87cc2ce87449f4c420422d55993fecd0f0f10bcadc678ff9fa1d4b$2`
                    )
            }
            18 -> {
                // Ignores the emitted value entirely and only shows the loading indicator.
                val passwordPresenter = this.target as PasswordPresenter
                passwordPresenter.view?.showLoading()
            }
            19 -> {
                // Logs the failure, resets the presenter's preferences to null, then shows an
                // error dialog.
                val preferencesPresenter = this.target as PreferencesPresenter
                val error = obj as Throwable
                val companion5 = PreferencesPresenter.Companion
                Timber.e(error)
                preferencesPresenter.setPreferences(null)
                preferencesPresenter.view?.showErrorDialog()
            }
            20 -> {
                // Ignores the emitted value; File.deleteRecursively removes the cache directory
                // and all its contents, and its Boolean result is discarded before logout handling
                // runs.
                val settingsPresenter = this.target as SettingsPresenter
                settingsPresenter.context.cacheDir.deleteRecursively()
                settingsPresenter.handleLogoutClick()
            }
            21 -> {
                // On theme load failure, logs the error and applies the default theme with a null
                // building and the white color from resources.
                val splashPresenter = this.target as SplashPresenter
                val error = obj as Throwable
                val companion6 = SplashPresenter.Companion
                Timber.e(error, "Unable to load theme")
                splashPresenter.view?.setDefaultThemeWithBuilding(null, ContextCompat.getColor(splashPresenter.context, R.color.white))
            }
            22 -> {
                val updatePasswordPresenter = this.target as UpdatePasswordPresenter
                val error = obj as Throwable
                // Only an HTTP 409 is read as a possible "password already used" response; any
                // other error, HTTP or not, shows the generic update error.
                if (error is HttpException && error.code() == 409) {
                    try {
                        val source = error.response()?.errorBody()?.source()
                        // The error body is parsed with a default Moshi instance into
                        // PasswordHasBeenUsedError, giving null when there is no body.
                        val passwordHasBeenUsedError: PasswordHasBeenUsedError? = if (source != null) {
                            val adapter: JsonAdapter<PasswordHasBeenUsedError> = Moshi.Builder().build()
                                .adapter(PasswordHasBeenUsedError::class.java)
                            adapter.fromJson(error.response()?.errorBody()?.source()!!)
                        } else {
                            null
                        }
                        val message = passwordHasBeenUsedError?.message?.message
                        // The nested message is shown only when it is non-blank; a 409 with an
                        // empty or missing message shows neither error.
                        if (!(message == null || message.isBlank())) {
                            updatePasswordPresenter.view?.showNewPasswordAlreadyUsedError(passwordHasBeenUsedError?.message?.message!!)
                        }
                    } catch (ioException: IOException) {
                        // An IOException while reading or parsing the body falls back to the
                        // generic update error.
                        updatePasswordPresenter.view?.onPasswordUpdateError()
                    }
                } else {
                    updatePasswordPresenter.view?.onPasswordUpdateError()
                }
                // Runs after every path through the checks above, so the error is always logged.
                Timber.e(error)
            }
            23 -> {
                // Delivers a stored value to the web page by dispatching an 'hqoSdkEvents'
                // CustomEvent whose detail has the event 'getStorageResponse' and the value as
                // data.
                val miniappSdkWrapper = this.target as MiniappSdkWrapper
                val localStorageValueJSON = obj as String
                // The value is escaped because it is placed inside a single-quoted literal; for
                // example {"a":1} is inserted as {\"a\":1}, and the page receives the original
                // text back.
                val format = "(function() { var customStorageEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getStorageResponse','data': '%s'}});window.dispatchEvent(customStorageEvent); })();".format(escapeForJsString(localStorageValueJSON))
                // The resolver can return null, in which case the safe call skips posting and the
                // script is dropped.
                val webView: WebView? = miniappSdkWrapper.webViewResolver.invoke()
                // WebView.post queues the runnable on the view's UI thread rather than running it
                // here.
                webView?.post(MiniappSdkWrapperRunnable(miniappSdkWrapper, format, 3))
            }
            24 -> {
                // Branches 24 to 26 report the Throwable to Embrace through each presenter's
                // events listener, labelled with a fixed description of the failed action.
                val baseCompaniesListPresenter = this.target as BaseCompaniesListPresenter<*>
                val error = obj as Throwable
                baseCompaniesListPresenter.embraceEventsListener.sendError(error, "Get vendors failure")
            }
            25 -> {
                val inPersonBaseCompaniesListPresenter = this.target as InPersonBaseCompaniesListPresenter<*>
                val error = obj as Throwable
                inPersonBaseCompaniesListPresenter.embraceEventsListener.sendError(error, "Get vendors failure")
            }
            26 -> {
                val mainMenuPresenter = this.target as MainMenuPresenter
                val error = obj as Throwable
                mainMenuPresenter.embraceEventsListener.sendError(error, "Add item to order failure")
            }
            else -> {
                // Reached by tag 27. Logs the error and then terminates the wrapped Single with
                // it.
                val singleEmitter = this.target as SingleEmitter<*>
                val error = obj as Throwable
                Timber.e(error)
                singleEmitter.onError(error)
            }
        }
    }
}
