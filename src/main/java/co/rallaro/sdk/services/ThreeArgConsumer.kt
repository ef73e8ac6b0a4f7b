/*
 * Implements an RxJava Consumer whose behaviour is chosen by an integer tag that each public
 * constructor sets, together with three captured values stored in arg0..arg2. When a stream emits,
 * accept casts those fields and the emitted item back to the types that constructor took, then
 * runs the matching body, which mostly hands the work to a presenter, its router or its view. Tag
 * 10 builds a zipped request and subscribes a new tag-11 instance to the result, so those two
 * bodies run one after the other. All state lives in untyped fields, so the tag and argument order
 * each constructor sets must match the casts in accept, or emission fails with a
 * ClassCastException.
 */
package co.rallaro.sdk.services

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import co.rallaro.sdk.ProxySDKLambda5
import com.renviren.presenter.GenericaPresenterLambda0
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.Quadruple
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenterLambda2
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenterLambda0
import com.brilatix.modules.email.presenter.EmailPresenter
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.presenter.HomePresenterLambda11
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.presenter.MainPresenterMapper
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenterLoadRequestsData2
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.modules.sso.presenter.SsoPresenter
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity
import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Date
import org.json.JSONObject
import sdk.pendo.io.`a$$ExternalSyntheticLambda4`
import timber.log.Timber

// classId selects which captured body accept runs; arg0..arg2 hold its captured values.
class ThreeArgConsumer private constructor(
    @JvmField val classId: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Consumer<Any?> {

    /**
     * Tag 0 expects the stream to emit an Observable, which is forwarded with the captured
     * connection and bytes.
     */
    constructor(diagnosticClient: DiagnosticClient, rxBleConnection: RxBleConnection, bytes: ByteArray) :
            this(0, diagnosticClient, rxBleConnection, bytes)

    /**
     * Tag 1 is meant as an error handler: the emitted value is read as a nullable Throwable.
     */
    constructor(view: MobileAccessParentContract.View?, generatingCard: List<*>, stidManager: StidManager) :
            this(1, view, generatingCard, stidManager)

    /**
     * Tag 2 ignores the emitted value and only uses it as a trigger to start a login.
     */
    constructor(
        proxyMobileAccessPresenter: ProxyMobileAccessPresenter,
        activity: FragmentActivity,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) : this(2, proxyMobileAccessPresenter, activity, activityResultLauncher)

    /**
     * Tag 3 expects a nullable building uuid string to be emitted.
     */
    constructor(urlTemplate: String?, baseArticleViewPresenter: BaseArticleViewPresenter, title: String?) :
            this(3, urlTemplate, baseArticleViewPresenter, title)

    /**
     * Tag 4 expects a Resource and acts only when that Resource reports success.
     */
    constructor(
        communityForumPostCommentsPresenter: CommunityForumPostCommentsPresenter,
        communityForumCreatePostReplyBodyEntity: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) : this(4, communityForumPostCommentsPresenter, communityForumCreatePostReplyBodyEntity, postUuid)

    /**
     * Tag 5 expects a non-null Boolean; a null emission fails the cast.
     */
    constructor(
        communityForumCreatePostPresenter: CommunityForumCreatePostPresenter,
        communityForumCreatePostBodyEntity: CommunityForumCreatePostBodyEntity,
        resource: Resource<*>
    ) : this(5, communityForumCreatePostPresenter, communityForumCreatePostBodyEntity, resource)

    /**
     * Tag 6 expects a nullable list of signup buildings for the given domain.
     */
    constructor(emailPresenter: EmailPresenter, domain: String, email: String) :
            this(6, emailPresenter, domain, email)

    /**
     * Tag 7 expects a non-null list of BuildingEntity.
     */
    constructor(mainPresenter: MainPresenter, callback: (Boolean) -> Unit, deepLinkBuildingUuid: String) :
            this(7, mainPresenter, callback, deepLinkBuildingUuid)

    /**
     * Tag 8 expects a Resource whose data is a list of TraitEntity.
     */
    constructor(deepLinkUtilityButton: DeepLinkUtilityButton?, mainPresenter: MainPresenter, bundle: Bundle?) :
            this(8, deepLinkUtilityButton, mainPresenter, bundle)

    /**
     * Tag 9 expects the currently selected BuildingEntity.
     */
    constructor(deepLinkBuildingUuid: String, mainPresenter: MainPresenter, deepLinkParams: JSONObject) :
            this(9, deepLinkBuildingUuid, mainPresenter, deepLinkParams)

    /**
     * Tag 10 expects OfficeMetadataEntity and chains into tag 11.
     */
    constructor(
        officeCapacityPresenter: OfficeCapacityPresenter,
        getOfficeRequestEntity: GetOfficeRequestEntity,
        date: Date
    ) : this(10, officeCapacityPresenter, getOfficeRequestEntity, date)

    /**
     * Tag 11 receives the zipped result built by tag 10, so its metadata and date come from that
     * earlier step.
     */
    constructor(
        officeCapacityPresenter: OfficeCapacityPresenter,
        officeMetadataEntity: OfficeMetadataEntity,
        date: Date
    ) : this(11, officeCapacityPresenter, officeMetadataEntity, date)

    /**
     * Tag 12 is an error handler that receives a nullable Throwable.
     */
    constructor(
        spotlightPresenter: SpotlightPresenter,
        categoryInfoEntity: CategoryInfoEntity,
        map: Map<*, *>
    ) : this(12, spotlightPresenter, categoryInfoEntity, map)

    /**
     * Tag 13 expects a nullable list that is passed straight to sign-up.
     */
    constructor(ssoPresenter: SsoPresenter, email: String, ssoTransactionUuid: String) :
            this(13, ssoPresenter, email, ssoTransactionUuid)

    /**
     * Tag 14 expects a nullable ProviderAuthUrlEntity.
     */
    constructor(
        mainMenuPresenter: MainMenuPresenter,
        uiMetadataResponseEntity: UIMetadataResponseEntity?,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) : this(14, mainMenuPresenter, uiMetadataResponseEntity, activityResultLauncher)

    /**
     * Each branch casts with the same types its constructor declared. Casts to non-null types
     * throw if the stream delivers null, while casts to nullable types let null through to the
     * branch body.
     */
    override fun accept(it: Any?) {

        // The constructor that takes raw ids is private, so only tags 0 to 14 occur, and the else
        // branch serves tag 14.
        when (classId) {
            0 -> {
                DiagnosticClient.handleNotificationSetup(
                    arg0 as DiagnosticClient,
                    arg1 as RxBleConnection,
                    arg2 as ByteArray,
                    it as Observable<*>
                )
            }

            1 -> {
                val view = arg0 as MobileAccessParentContract.View?
                val generatingCard = arg1 as List<*>
                val stidManager = arg2 as StidManager
                val error = it as Throwable?
                Timber.e(error, "Unable to get active credentials")
                // The screen is shown only when a view is attached, but the logger event below is
                // still sent when the view is null.
                view?.showGeneratingCardScreen(generatingCard)

                // Inside run, localLoggerListener and sharedPreferences resolve to the
                // StidManager's members. This reports the GENERATING card state for the STID
                // implementation along with the current Bluetooth state.
                stidManager.run {
                    sendLocalLoggerEvent(
                        localLoggerListener,
                        sharedPreferences,
                        MacImplementation.STID.implementation,
                        CardState.GENERATING.toString(),
                        isBluetoothEnabled()
                    )
                }
            }

            2 -> {
                val proxyMobileAccessPresenter = arg0 as ProxyMobileAccessPresenter
                val activity = arg1 as FragmentActivity
                val activityResultLauncher = arg2 as ActivityResultLauncher<Intent>?

                proxyMobileAccessPresenter.run {
                    // If a key is missing, getString returns the "" default, and toString() turns
                    // the nullable result into a non-null String. The returned stream is
                    // subscribed with two consumers built on this presenter.
                    proxySdkManager.login(
                        sharedPreferences.getString("USER_EMAIL_INFO", "").toString(),
                        sharedPreferences.getString("APP_NAME", "").toString(),
                        activity,
                        activityResultLauncher
                    ).subscribe(
                        SharedErrorConsumer(this),
                        GenericaPresenterLambda0(this)
                    )
                }
            }

            // Example: with template "a/{token}/{building_uuid}", token "T" and building "B", the
            // router gets "a/T/B". Matching is case-sensitive because ignoreCase is false. A null
            // template passes null, and a null building uuid replaces its placeholder with an
            // empty string.
            3 -> {
                val urlTemplate = arg0 as String?
                val baseArticleViewPresenter = arg1 as BaseArticleViewPresenter
                val title = arg2 as String?
                val buildingUuid = it as String?
                baseArticleViewPresenter.router.openMicroFrontendModule(
                    urlTemplate?.replace("{token}", baseArticleViewPresenter.tokenProvider.getToken(), false)?.replace("{building_uuid}", buildingUuid ?: "", false),
                    title
                )
            }

            4 -> {
                val communityForumPostCommentsPresenter = arg0 as CommunityForumPostCommentsPresenter
                val communityForumCreatePostReplyBodyEntity = arg1 as CommunityForumCreatePostReplyBodyEntity
                val postUuid = arg2 as String
                val resource = it as Resource<*>
                // Any status other than SUCCESS drops the emission without logging or showing
                // anything.
                if (resource.status == Status.SUCCESS) {
                    // The acceptances stream is mapped together with the successful resource. Its
                    // success path also gets the reply body and post uuid, so the reply can be
                    // handled once acceptances are known.
                    communityForumPostCommentsPresenter.communityForumRepository.getAcceptances().map(MainPresenterMapper(resource)).subscribe(
                        HomePresenterLambda11(communityForumPostCommentsPresenter, communityForumCreatePostReplyBodyEntity, postUuid, resource),
                        CommunityForumPostCommentsPresenterLambda2(communityForumPostCommentsPresenter, 1)
                    )
                }
            }

            5 -> {
                val communityForumCreatePostPresenter = arg0 as CommunityForumCreatePostPresenter
                val communityForumCreatePostBodyEntity = arg1 as CommunityForumCreatePostBodyEntity
                val resource = arg2 as Resource<*>
                // true creates the post right away. false stops the loading state and asks for
                // confirmation instead, without creating anything here.
                if (it as Boolean) {
                    communityForumCreatePostPresenter.communityForumRepository.createPost(communityForumCreatePostBodyEntity).subscribe(
                        CommunityForumCreatePostPresenterLambda0(communityForumCreatePostPresenter, 1),
                        SharedErrorConsumer(communityForumCreatePostPresenter)
                    )
                } else {
                    // Loading is hidden before the dialog so the spinner does not stay on top of
                    // it.
                    communityForumCreatePostPresenter.view?.hideLoading()
                    // The user uuid comes from the captured resource's data, read as
                    // UserInfoEntity; a null data value yields a null uuid.
                    communityForumCreatePostPresenter.view?.showConfirmationDialog(
                        (resource.data as UserInfoEntity?)?.uuid,
                        communityForumCreatePostBodyEntity
                    )
                }
            }

            6 -> {
                val emailPresenter = arg0 as EmailPresenter
                val domain = arg1 as String
                val email = arg2 as String
                val list = it as List<*>?
                if (list.isNullOrEmpty()) {
                    emailPresenter.view?.showEmptyBuildingGuestDialog(
                        domain,
                        emailPresenter.defaultModuleCustomizationsProvider.getSupportEmail
                    )
                } else {
                    // The lambda runs only if the user chooses to proceed. The email is saved
                    // before sign-up navigation, using the list smart-cast to non-null in this
                    // branch.
                    emailPresenter.view?.showProceedDialog {
                        emailPresenter.saveSignInEmail(email)
                        emailPresenter.router.goToSignUp(email, list as List<SignupBuildingEntity>, true)
                    }
                }
            }

            7 -> {
                val mainPresenter = arg0 as MainPresenter
                val callback = arg1 as (Boolean) -> Unit
                val deepLinkBuildingUuid = arg2 as String
                val list = it as List<BuildingEntity>
                // availableBuildings is assigned before the callback runs, so the callback already
                // sees the new list. Example: uuids ["A","B"] with deep-link uuid "B" gives
                // callback(true), and an empty list gives false.
                mainPresenter.availableBuildings = list
                callback(list.any { entity -> entity.uuid == deepLinkBuildingUuid })
            }

            8 -> {
                val deepLinkUtilityButton = arg0 as DeepLinkUtilityButton?
                val mainPresenter = arg1 as MainPresenter
                val bundle = arg2 as Bundle?
                val resource = it as Resource<*>
                // The first trait whose utilityName equals the button's name is used. If the
                // button is null, a trait with a null utilityName matches. Null data or no match
                // returns from accept without navigating.
                val traitEntity = (resource.data as List<TraitEntity>?)
                    ?.find { trait -> trait.utilityName == deepLinkUtilityButton?.utilityButtonName } ?: return
                // Type strings other than the three listed are ignored, and a NATIVE trait whose
                // route is neither amenities nor order-ahead also leads nowhere.
                when (traitEntity.type) {
                    "NATIVE" -> {
                        val route = traitEntity.route
                        if (route == ModuleRoutes.AMENITIES.routeName) {
                            mainPresenter.router.openAmenitiesModule(traitEntity, traitEntity.text, bundle)
                        } else if (route == ModuleRoutes.ORDER_AHEAD.routeName) {
                            mainPresenter.router.openOrderAheadModule(traitEntity.text, traitEntity.availableTabs)
                        }
                    }

                    "WEBVIEW" -> {
                        mainPresenter.router.openWebModule(traitEntity)
                    }

                    "MICROFRONTEND" -> {
                        // The flag is false when the text or utilityName contains "visitor
                        // registration", ignoring case. For example, text "Visitor Registration
                        // Desk" gives false. The == true checks make a null text or name count as
                        // no match.
                        mainPresenter.router.openMicroFrontendModule(
                            traitEntity,
                            !(traitEntity.text?.contains("visitor registration", true) == true ||
                                    traitEntity.utilityName?.contains("visitor registration", true) == true)
                        )
                    }
                }
            }

            9 -> {
                val deepLinkBuildingUuid = arg0 as String
                val mainPresenter = arg1 as MainPresenter
                val deepLinkParams = arg2 as JSONObject
                val buildingEntity = it as BuildingEntity
                // When the deep link targets a different building, selection goes through
                // handleSelectedBuilding with the params; otherwise the action runs on the current
                // building at once.
                if (deepLinkBuildingUuid != buildingEntity.uuid) {
                    mainPresenter.handleSelectedBuilding(deepLinkBuildingUuid, false, deepLinkParams)
                } else {
                    mainPresenter.handleDeeplinkAction(deepLinkParams)
                }
            }

            10 -> {
                val officeCapacityPresenter = arg0 as OfficeCapacityPresenter
                val getOfficeRequestEntity = arg1 as GetOfficeRequestEntity
                val date = arg2 as Date
                val officeMetadataEntity = it as OfficeMetadataEntity

                // zip waits for one item from each of the four sources and emits only as many
                // combined items as its shortest source. Leading request items are dropped by the
                // skipWhile predicate, and a null company uuid is sent as an empty string. Each
                // combined result goes to a new tag-11 instance carrying the metadata and date,
                // and errors go to the ProxySDKLambda5 consumer.
                Observable.zip(
                    officeCapacityPresenter.officeCapacityRepository.getOfficePriorities().toObservable(),
                    officeCapacityPresenter.officeCapacityRepository.getOfficeApprovalStatuses().toObservable(),
                    officeCapacityPresenter.officeCapacityRepository.getOfficeRequests(getOfficeRequestEntity)
                        .skipWhile(`a$$ExternalSyntheticLambda4`.`INSTANCE$com$hqo$modules$officecapacitynative$presenter$OfficeCapacityPresenter$$InternalSyntheticLambda$2$22c14754ab59cb6158d1b8a4ffa0bb90b6ee768574e359b1aa4a3d8af7bd75c5$0`),
                    officeCapacityPresenter.officeCapacityRepository.getOfficeAgreements(
                        getOfficeRequestEntity.companyUuid ?: ""
                    ).toObservable(),
                    OfficeCapacityPresenterLoadRequestsData2()
                ).subscribe(ThreeArgConsumer(officeCapacityPresenter, officeMetadataEntity, date), ProxySDKLambda5(officeCapacityPresenter))
            }

            11 -> {
                val officeCapacityPresenter = arg0 as OfficeCapacityPresenter
                val officeMetadataEntity = arg1 as OfficeMetadataEntity
                val date = arg2 as Date
                // The cast follows the combined shape: two lists, a Resource whose data holds the
                // requests, and the agreement list.
                val quadruple = it as Quadruple<List<*>, List<*>, Resource<*>, List<OfficeAgreementEntity>>
                // Loading is hidden before the data is set, on both the empty and the filled path.
                officeCapacityPresenter.view?.hideLoading()
                officeCapacityPresenter.view?.setRequestsData(
                    officeMetadataEntity,
                    quadruple.third.data as List<*>?,
                    quadruple.first,
                    quadruple.second,
                    date,
                    (quadruple.fourth.firstOrNull { agreementEntity -> agreementEntity.type == "policy" })?.run {
                        OfficeAgreementPolicyEntity(
                            uuid,
                            description,
                            isRequired,
                            type
                        )
                    }
                )
            }

            12 -> {
                val spotlightPresenter = arg0 as SpotlightPresenter
                val categoryInfoEntity = arg1 as CategoryInfoEntity
                val map = arg2 as Map<*, *>
                val throwable = it as Throwable?
                Timber.e(throwable, "Unable to track event")
                spotlightPresenter.router.openArticle(categoryInfoEntity, map)
            }

            13 -> {
                val ssoPresenter = arg0 as SsoPresenter
                val email = arg1 as String
                val ssoTransactionUuid = arg2 as String
                // The list is passed on unchanged, even when null. The other arguments are fixed:
                // false, null and true, along with the transaction uuid.
                val list = it as List<*>?
                ssoPresenter.router.goToSignUp(
                    email,
                    list,
                    false,
                    null,
                    true,
                    ssoTransactionUuid
                )
            }

            else -> { // 14
                val mainMenuPresenter = arg0 as MainMenuPresenter
                val uiMetadataResponseEntity = arg1 as UIMetadataResponseEntity?
                val activityResultLauncher = arg2 as ActivityResultLauncher<Intent>
                val providerAuthUrlEntity = it as ProviderAuthUrlEntity?

                mainMenuPresenter.router.navigateToAuth(
                    providerAuthUrlEntity?.url,
                    uiMetadataResponseEntity?.uiMetadata?.successAuthUrl,
                    activityResultLauncher
                )
            }
        }
    }
}
