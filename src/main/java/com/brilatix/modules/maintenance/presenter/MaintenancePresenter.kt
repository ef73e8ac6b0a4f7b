/*
 * Drives the maintenance screen: once the view is created it fetches localized strings, then loads
 * the default building and that building's utility buttons, and shows them in the view sorted by
 * order. Clicks on native modules are routed to one of the mobile access flows by route name and a
 * stored integration name. The view is held in a nullable field that bindView sets and unbindView
 * clears, and every view call goes through a safe call, so calls arriving after unbinding do
 * nothing.
 */
package com.brilatix.modules.maintenance.presenter

import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.UtilityButtonsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

class MaintenancePresenter @Inject constructor(
    private val router: MaintenanceContract.Router,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    internal val customizationsProvider: DefaultModuleCustomizationsProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider),
    MaintenanceContract.Presenter {

    internal var view: MaintenanceContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the maintenance view contract leaves the field null, so
        // later view calls do nothing.
        this.view = view as? MaintenanceContract.View
    }

    override fun handleModuleClick(module: TraitEntity, bundle: Bundle?) {
        // Only NATIVE modules with a route are handled; any other type, a null route, or a route
        // other than mobile access and proxy is ignored.
        if (module.type == "NATIVE") {
            module.route?.let {
                when (it) {
                    // Dallanex is matched case-sensitively; a missing preference reads as an empty
                    // string and falls through to the default flow.
                    ModuleRoutes.MOBILE_ACCESS.routeName -> if (sharedPreferences.getString("macIntegrationName","").equals("Dallanex",false)) {
                              router.openDallanexMobileAccessModule(module)
                    }else{
                        router.openMobileAccessModule(module)
                    }
                    ModuleRoutes.PROXY.routeName -> router.openProxyMobileAccessModule(module)
                }
            }
        }
    }

    override fun loadData() {
        // The chain shows loading on subscribe, replaces a failing building lookup with an empty
        // building, waits for the first non-loading utility button result for that building's
        // uuid, pairs it with the building and delivers the pair on the main thread.
        buildingsPublicRepository.defaultBuilding
            .doOnSubscribe { launchLoading() }
            .onErrorReturn {
                BuildingEntity() // fall back to an empty building on error
            }
            .toObservable()
            .flatMap { defaultBuildingEntity ->
                rxSingle {
                    // A building without a uuid is queried with an empty string, and a non-loading
                    // result without data becomes an empty list, so the view still gets the
                    // building with no buttons.
                    utilityButtonsRepository.loadUtilityButtons(defaultBuildingEntity.uuid ?: "")
                        .first { it.status != Status.LOADING }.data.orEmpty()
                }.map { utilityButtons -> Pair(defaultBuildingEntity, utilityButtons) }
                    .toObservable()
            }
            // rxSingle emits on a background dispatcher; the view is only touched on the main thread.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Loading is hidden on both success and error; on error the view receives
                    // neither building data nor modules.
                    finishLoading()
                    view?.setBuildingData(it.first)
                    setUtilityButtons(it.second)
                }) {
                finishLoading()
            }
    }

    /**
     * The utility buttons of the given building as a flow (read by HomePresenterFunction).
     */
    internal suspend fun loadBuildingMaintenance(building: BuildingEntity) =
        utilityButtonsRepository.loadUtilityButtons(building.uuid ?: "")

    private fun launchLoading() {
        view?.showLoading()
    }

    private fun finishLoading() {
        view?.hideLoading()
    }

    // Shows the utility buttons in their configured order
    private fun setUtilityButtons(utilityButtons: List<TraitEntity>) {
        // sortedBy is stable, so buttons with equal order keep the order the repository returned.
        view?.setModules(utilityButtons.sortedBy { it.order }, true)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip both localization and data loading; otherwise data is loaded only after
        // the localized strings have been handed to the view.
        localizationKeys?.let { localizationProvider.getValues(it) { localizationMap ->
            view?.setLocalization(localizationMap)
            loadData()
        } }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() { }

    override fun unbindView() {
        view = null
    }
}
