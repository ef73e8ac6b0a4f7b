package com.brilatix.modules.splash.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.trait.TraitEntity

class HomeScreenContentBundler(
    private val presenter: SplashPresenter,
    private val sharedElements: Map<View, String>,
    private val backgroundBitmap: Bitmap?,
    private val deeplinkParams: String?,
    private val isManualBuildingSwitch: Boolean,
    private val preloadedHomeData: PreloadedHomeData?
) : (SplashPresenter.HomeScreenData) -> Unit {
    override fun invoke(homeScreenData: SplashPresenter.HomeScreenData) {
        presenter.sharedPreferences.edit()
            .putString("themePrimaryColor", homeScreenData.themeEntity?.primaryColor)
            .apply()

        val bundle = Bundle()
        // Null traits or contents become empty lists, so the receiver always finds these keys.
        val traits = arrayListOf<TraitEntity>().apply { homeScreenData.traits?.let(::addAll) }

        bundle.putParcelableArrayList("traits", traits)

        val homeContent = arrayListOf<Parcelable>().apply { homeScreenData.homeContents?.let(::addAll) }
        // The building counts as listed only if the default building uuid is in this resource
        // array; a null uuid never matches.
        val listedBuildingUuids = Sydalio.getStringArray(presenter.context.resources, R.array.gecina_buildings_uuids)
        val isListedBuilding = listedBuildingUuids.contains(presenter.currentSegmentData?.defaultBuildingEntity?.uuid)

        bundle.putBoolean("isGecinaBuilding", isListedBuilding)
        bundle.putParcelableArrayList("homeContent", homeContent)
        bundle.putSerializable("promotedArticle", homeScreenData.promotedArticle)

        // Secondary content is added only when spotlights are non-empty and the default building
        // has a secondary content with a non-empty name. Otherwise the key is absent.
        homeScreenData.spotlightsItems.takeIf { it?.isNotEmpty() == true }?.let {
            val buildingUuid = presenter.currentSegmentData?.defaultBuildingEntity?.uuid
            val secondaryContentName = presenter.currentSegmentData?.buildings.orEmpty()
                .find { building -> building.uuid == buildingUuid }?.secondaryContent?.name
            if (!secondaryContentName.isNullOrEmpty()) {
                bundle.putParcelable("secondaryContent", presenter.currentSegmentData?.buildings.orEmpty()
                    .find { building -> building.uuid == buildingUuid })
            }
        }

        bundle.putParcelable("walletContent", homeScreenData.wallet)
        bundle.putParcelable("themeContent", homeScreenData.themeEntity)
        // Key spelling "backroundBitmap" must match the reader of this bundle; it is shared with
        // the failure bundle.
        bundle.putParcelable("backroundBitmap", backgroundBitmap)
        bundle.putString("deeplink_params", deeplinkParams)
        bundle.putBoolean("homeContentLoadedFromCache", homeScreenData.isLoadedFromCache)
        // Missing segment data reads as not loaded from cache.
        bundle.putBoolean(
            "paymentsAndCompanyLoadedFromCache",
            presenter.currentSegmentData?.arePaymentsAndCompanyLoadedFromCache ?: false
        )
        bundle.putBoolean(
            "buildingsAndUserLoadedFromCache",
            presenter.currentSegmentData?.areBuildingsAndUserLoadedFromCache ?: false
        )
        bundle.putBoolean("extra_manual_building_switch", isManualBuildingSwitch)
        bundle.putParcelable("preloaded_home_data", preloadedHomeData)
        presenter.onContentLoaded(sharedElements, bundle)
    }

}
