/*
 * Drives the buildings picker screen. When the view is created, it requests localized strings,
 * then loads the building list, hands each finished result to the view and looks up the stored
 * default building to highlight. Choosing a building saves it as the default, loads that
 * building's theme and then opens the splash screen, also when saving or theme loading fails.
 * Every view call goes through the nullable view reference, so results that arrive after
 * unbindView are dropped.
 */
package com.brilatix.modules.buildings.presenter

import android.graphics.Bitmap

import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository

import javax.inject.Inject

class BuildingsPresenter @Inject constructor(
    private val router: BuildingsContract.Router,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val localizationProvider: LocalizedStringsProvider
) : BuildingsContract.Presenter {
    var view: BuildingsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: a view that does not implement BuildingsContract.View fails here with a
        // ClassCastException.
        this.view = view as BuildingsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Needs bindView first; with no view the keys are null and no strings are requested.
        loadLocalization(view?.getLocalizationKeys())
        // The loaded list is stored by the repository before the default is looked up, so the
        // lookup sees the freshly loaded list rather than stale stored data.
        buildingsPublicRepository
            .loadBuildings()
            .filter { it.status != Status.LOADING }
            .flatMapSingle { buildings ->
                view?.setBuildings(buildings.data)
                // Runs for every non-loading emission, so each finished result repaints the list
                // and starts a new default lookup.
                buildingsPublicRepository.getDefaultBuilding()
            }
            .withDefaultProgressObserver(view)
            .subscribe({ building ->
                building?.let {
                    // A null default leaves the view without a selected building.
                    handleDefaultBuilding(it)
                }
            }, {})
    }

    override fun onViewDestroyed() {

    }

    override fun selectBuilding(buildingUuid: String) {
        // The loading indicator shown on subscribe stays up until openSplash hides it, which every
        // outcome of this chain reaches.
        buildingsPublicRepository.updateDefaultBuildingUuid(
            buildingUuid,
            true
        )
            .doOnSubscribe { view?.showLoading() }
            .subscribe(
                {
                    loadDefaultBuildingConfig(buildingUuid)
                },
                {
                    openSplash(null, null)
                })

    }

    override fun openSplash(sponsorLogo: Bitmap?, whitePowerBy: Bitmap?) {
        view?.hideLoading()
        router.openSplashScreen(sponsorLogo, whitePowerBy)
    }

    override fun handleDefaultBuilding(building: BuildingEntity) {
        view?.setDefaultBuilding(building)
    }

    override fun loadDefaultBuildingConfig(buildingUuid: String) {
        themeRepository.loadTheme(buildingUuid)
            .subscribe(
                {
                    openSplash(null, null)
                },
                {
                    openSplash(null, null)
                }
            )
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { values ->
                view?.setLocalization(values)
            }
        }
    }

}
