/*
 * Provides one RxJava Function class that serves many unrelated mapping steps. Each public
 * constructor stores its argument as target, together with a fixed case number, and apply switches
 * on that number to cast the target and the incoming value to the types that case expects. The
 * cases cover presenters loading data for a building uuid, repository transforms of auth,
 * building, home-content and base-url results, and access-SDK enrollment steps that chain device
 * registration into account creation. Each instance holds only its target and case number. It must
 * therefore be built through the constructor that matches the stream it is used in, or the casts
 * in apply throw ClassCastException.
 */
package com.brilatix.modules.main.presenter

import android.content.SharedPreferences
import android.provider.Settings

import com.telmetia.accesshub.models.ConnectedAccountResponse
import com.telmetia.accesshub.models.RegisterDeviceResponse
import com.telmetia.accesssdk.actions.AlImmutableAuthenticatedRequest
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentCreateAccountRequest
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.actions.IAlActionSingleExecution
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.sydalio.android.Sydalio
import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.UserAuth
import com.brilatix.app.data.auth.repositories.BaseAuthRepositoryImpl
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.repositories.BaseBuildingsPublicRepositoryImpl
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.filters.presenter.FiltersPresenter
import com.brilatix.modules.home.presenter.HomePresenterRequestFunction
import com.brilatix.modules.main.view.MainFragmentAction
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.modules.splash.presenter.SplashPresenter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import java.util.UUID

/**
 * The private constructor pairs a case number with its target; the secondary constructors below
 * are the only way to choose a case, so classId is always between 0 and 16.
 */
class MainPresenterFunction private constructor(
    private val classId: Int,
    private val target: Any,
) : Function<Any?, Any?> {

    /**
     * Every cast here is unchecked at compile time, so a value of the wrong type only surfaces as
     * a ClassCastException at runtime, which the surrounding RxJava operator delivers as an error
     * signal.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? =
        when (classId) {
            0 -> {
                val presenter = target as MainPresenter
                val entity = value as BuildingEntity
                // Zip pairs items by position, so it emits as many pairs as the shorter source.
                // The skipWhile drops only leading LOADING resources, so the first pair uses a
                // finished user-info result. A null building uuid is sent as an empty string.
                presenter.companiesRepository.getAllCompanies(entity.uuid ?: "").toObservable()
                    .zipWith(
                        presenter.userInfoRepository.loadUserInfo().skipWhile { it.status == Status.LOADING },
                        BiFunction<List<CompanyEntity>, Resource<UserInfoEntity>, Pair<CompanyEntity?, UserInfoEntity?>> { companies, resource ->
                            // The company is null when none matches the user's company uuid.
                            Pair(companies.firstOrNull { it.uuid == resource.data?.companyUuid }, resource.data)
                        }
                    )
            }
            1 -> {
                // Builds the enrollment result from the device and account ids carried by the
                // request plus the id returned by the connected-account call.
                val request: AlImmutableAuthenticatedRequest = target as AlImmutableEnrollmentConnectedAccountRequest
                val response = value as ConnectedAccountResponse
                AlEnrollDeviceResponse(request.deviceId, request.accountId, response.id)
            }
            2 -> {
                val request = target as AlPullRightsRequest
                val response = value as RegisterDeviceResponse
                // The create-account request uses the device id just returned by registration; the
                // two booleans are passed as given.
                val createAccountRequest = AlImmutableEnrollmentCreateAccountRequest(response.id, false, true)
                // The new device id is written into the SDK configuration before the
                // create-account action is built and run, so the configuration already holds it
                // for the steps that follow.
                AlSdkConfiguration.updateConfig { it.deviceId = response.id }
                // The factory's product is cast to a single-execution action and run with the same
                // request. Its response is then mapped together with the original pull-rights
                // request and the registration response.
                val enrollmentCreateAccountActionFactory =
                    AlSdkConfiguration.getActionProvider().enrollmentCreateAccountActionFactory
                (enrollmentCreateAccountActionFactory.create(createAccountRequest)
                        as IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest, ConnectedAccountResponse>)
                    .run(createAccountRequest)
                    .map(HomePresenterRequestFunction(request, response))
            }
            3 -> {
                val impl = target as BaseAuthRepositoryImpl
                val resource = value as Resource<Auth>
                // LOADING and ERROR pass any cached data through, converted to the domain entity,
                // with no side effects; only SUCCESS writes state.
                when (resource.status) {
                    Status.LOADING -> Resource.loading(resource.data?.toDomainEntity())
                    Status.ERROR -> Resource.error(resource.error, resource.data?.toDomainEntity())
                    Status.SUCCESS -> {
                        val auth = resource.data
                        if (auth != null) {
                            val token = auth.token
                            if (token != null) {
                                // A null token leaves the provider's previous token in place.
                                impl.tokenProvider.token = token
                            }
                            val user: UserAuth? = auth.user
                            val id = user?.id
                            // Preferences are written only when a user id is present; a success
                            // without a user keeps the previously stored ids and flag.
                            if (id != null) {
                                // Store the signed-in user and start a fresh anonymous id
                                val editor: SharedPreferences.Editor = impl.sharedPreferences.edit()
                                // For example, a user id of 42 is stored as the long 42 under the
                                // key read from the user_id string resource.
                                editor.putLong(
                                    Sydalio.getStringNoDefaultValue(impl.context, com.brilatix.R.string.user_id),
                                    id.toLong()
                                )
                                // Every successful sign-in that carries a user id replaces the
                                // anonymous id with a new random UUID.
                                editor.putString(
                                    Sydalio.getStringNoDefaultValue(impl.context, com.brilatix.R.string.anonymous_id),
                                    UUID.randomUUID().toString()
                                )
                                editor.putBoolean("is_user_authorized_via_sso", false)
                                // apply updates the in-memory preferences at once and persists
                                // them to disk in the background, so nothing here waits for or
                                // checks the write.
                                editor.apply()
                            }
                        }
                        // The success resource is emitted whether or not the preference writes
                        // above took place.
                        Resource.success(resource.data?.toDomainEntity())
                    }
                }
            }
            4 -> {
                val impl = target as BaseBuildingsPublicRepositoryImpl
                val uuid = value as String
                var building: BuildingDb? = impl.buildingsDao.getBuilding(uuid)
                // Fall back to the first stored building when the requested one is missing
                if (building == null || building.uuid.isBlank()) {
                    // Example: a uuid that is not stored, or a stored row with a blank uuid,
                    // yields the first stored building instead. With no stored buildings the
                    // result is an empty string.
                    building = impl.buildingsDao.getBuildings().firstOrNull()
                }
                building?.uuid ?: ""
            }
            5 -> {
                val impl = target as BaseHomeScreenContentRepositoryImpl
                val data = value as HomeScreenContentData
                // hasNext is set on the repository before the categories are emitted, so it
                // reflects the page just received. A missing or empty next link means there is no
                // further page.
                impl.hasNext = !data.paging?.next.isNullOrEmpty()
                // Categories without contents are dropped; a null category list becomes an empty
                // list inside the Observable.
                Observable.just(data.data?.categories?.filter { !it.contents.isNullOrEmpty() }.orEmpty())
            }
            6 -> {
                val impl = target as WhitelabelBaseUrlRepositoryImpl
                val error = value as Throwable
                // A no-connection error is swallowed as plain completion. Any other error is
                // handled by running MainFragmentAction, which Completable.fromAction defers until
                // subscription.
                if (error.isNoConnectionError()) {
                    Completable.complete()
                } else {
                    Completable.fromAction(MainFragmentAction(impl))
                }
            }
            7 -> {
                val impl = target as MiniAppProxyInfoProviderImpl
                val entity = value as BuildingEntity
                // Loads the theme for the building, passing a null uuid as an empty string.
                impl.themeRepository.loadTheme(entity.uuid ?: "")
            }
            8 -> {
                val manager = target as HidManager
                val uuid = value as String
                // Marks the device as set up, using the manager's own set-up entity together with
                // the uuid arriving from the stream.
                manager.mobileAccessRepository.markDeviceAsSetup(manager.deviceAsSetupEntity, uuid)
            }
            9 -> {
                val presenter = target as RequestAccessPresenter
                val uuid = value as String
                // Looks up the card status for the uuid arriving from the stream.
                presenter.mobileAccessRepository.getCardStatus(uuid)
            }
            10 -> {
                val resource = target as Resource<*>
                val list = value as List<*>
                // True when any acceptance belongs to the current user; an empty list gives false.
                // When the resource has no user data the comparison is against null, so an entry
                // whose userUuid is null counts as a match.
                list.any {
                    (it as CommunityForumAcceptancesBodyEntity).userUuid == (resource.data as UserInfoEntity?)?.uuid
                }
            }
            11 -> {
                val presenter = target as DiscoverPresenter
                val entity = value as BuildingEntity
                // Reads pageForInfinityLoading at the moment this runs, not when the function was
                // built, so the requested page follows the presenter's current paging state.
                presenter.homeScreenContentRepository.loadHomeScreenContent(
                    entity.uuid ?: "",
                    presenter.pageForInfinityLoading
                )
            }
            12 -> {
                val presenter = target as FiltersPresenter
                val entity = value as BuildingEntity
                // Requests only the AudienceContent category type for the building.
                presenter.homeScreenContentRepository.loadHomeScreenCategories(
                    entity.uuid ?: "",
                    CategoryTypeEntity.AudienceContent
                )
            }
            13 -> {
                val presenter = target as PasswordPresenter
                val entity = value as BuildingEntity
                presenter.themeRepository.loadTheme(entity.uuid ?: "")
            }
            14 -> {
                val presenter = target as PoliciesPresenter
                val token = value as String
                // Pairs the incoming push token with the device's ANDROID_ID secure setting, which
                // is sent as the app uuid.
                DeviceTokensRequestEntity(
                    token,
                    appUuid = Settings.Secure.getString(presenter.context.contentResolver, "android_id")
                )
            }
            15 -> {
                val presenter = target as SplashPresenter
                val entity = value as BuildingEntity
                // Emits whatever isCacheAvailable returns for the building uuid, with a null uuid
                // mapped to an empty string.
                presenter.isCacheAvailable(entity.uuid ?: "")
            }
            else -> {
                // Reached only through the SegmentData constructor, case 16. It stores the
                // building as the default on that SegmentData and emits the same instance.
                val data = target as SplashPresenter.SegmentData
                val entity = value as BuildingEntity
                data.defaultBuildingEntity = entity
                data
            }
        }

    /**
     * Each secondary constructor fixes the case number that apply dispatches on, so these numbers
     * must stay aligned with the branches above.
     */
    constructor(presenter: MainPresenter) : this(0, presenter)
    constructor(request: com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest) : this(1, request)
    constructor(request: AlPullRightsRequest) : this(2, request)
    constructor(impl: BaseAuthRepositoryImpl) : this(3, impl)
    constructor(impl: BaseBuildingsPublicRepositoryImpl) : this(4, impl)
    constructor(impl: BaseHomeScreenContentRepositoryImpl) : this(5, impl)
    constructor(impl: WhitelabelBaseUrlRepositoryImpl) : this(6, impl)
    constructor(impl: MiniAppProxyInfoProviderImpl) : this(7, impl)
    constructor(manager: HidManager) : this(8, manager)
    constructor(presenter: RequestAccessPresenter) : this(9, presenter)
    constructor(resource: Resource<*>) : this(10, resource)
    constructor(presenter: DiscoverPresenter) : this(11, presenter)
    constructor(presenter: FiltersPresenter) : this(12, presenter)
    constructor(presenter: PasswordPresenter) : this(13, presenter)
    constructor(presenter: PoliciesPresenter) : this(14, presenter)
    constructor(presenter: SplashPresenter) : this(15, presenter)
    constructor(data: SplashPresenter.SegmentData) : this(16, data)
}
