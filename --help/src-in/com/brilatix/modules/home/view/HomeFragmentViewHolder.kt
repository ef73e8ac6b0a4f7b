package com.brilatix.modules.home.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.databinding.FragmentHomeBinding
import com.brilatix.databinding.FragmentHomeV1Binding
import com.brilatix.databinding.FragmentHomeV3Binding

/**
 * Holds the home screen views under one set of typed references, so code that drives the screen
 * works the same whichever of the three layout bindings was inflated. Every property is non-null,
 * so each layout must define all of these views with matching types.
 */
data class HomeFragmentViewHolder(
    val swipeRefreshLayout: SRHorizontalRecyclerLayout,
    val homeRoot: CoordinatorLayout,
    val homeAppbar: AppBarLayout,
    val homeCollapsing: CollapsingToolbarLayout,
    val homeScreenContentListContainer: ConstraintLayout,
    val homeBackdrop: ImageView,
    val homePortfolio: ImageView,
    val homeToolbar: Toolbar,
    val homeTopLogo: RelativeLayout,
    val circleCollapsedTarget: Space,
    val homeScreenContentList: NestedScrollView,
    val buildingAppsTitle: TextView,
    val viewAllBuildingApps: TextView,
    val homeTopModulesList: RecyclerView,
    val promoTileView: PromoTileView,
    val articlesSectionsList: RecyclerView,
    val homeScreenBuildingLogo: ImageView,
    val updateCacheBanner: View,
    val updateCacheBannerContainer: ConstraintLayout,
    val bannerImage: ImageView,
    val bannerText: TextView,
) {

    /**
     * The factories only copy references from a binding that is already inflated. They create no
     * views, and the holder stays valid only while that binding's view hierarchy is alive.
     */
    companion object {
        /**
         * Maps the default home layout binding onto the holder. The four banner fields come from
         * the nested updateCacheBanner binding, so that included layout must expose
         * updateCacheBannerContainer, bannerImage and bannerText.
         */
        fun fromFragmentHomeBinding(binding: FragmentHomeBinding) =
            HomeFragmentViewHolder(
                swipeRefreshLayout = binding.swipeRefreshLayout,
                homeRoot = binding.homeRoot,
                homeAppbar = binding.homeAppbar,
                homeCollapsing = binding.homeCollapsing,
                homeScreenContentListContainer = binding.homeScreenContentListContainer,
                homeBackdrop = binding.homeBackdrop,
                homePortfolio = binding.homePortfolio,
                homeToolbar = binding.homeToolbar,
                homeTopLogo = binding.homeTopLogo,
                circleCollapsedTarget = binding.circleCollapsedTarget,
                homeScreenContentList = binding.homeScreenContentList,
                buildingAppsTitle = binding.buildingAppsTitle,
                viewAllBuildingApps = binding.viewAllBuildingApps,
                homeTopModulesList = binding.homeTopModulesList,
                promoTileView = binding.promoTileView,
                articlesSectionsList = binding.articlesSectionsList,
                homeScreenBuildingLogo = binding.homeScreenBuildingLogo,
                updateCacheBanner = binding.updateCacheBanner.root,
                updateCacheBannerContainer = binding.updateCacheBanner.updateCacheBannerContainer,
                bannerImage = binding.updateCacheBanner.bannerImage,
                bannerText = binding.updateCacheBanner.bannerText,
            )

        /**
         * Mirrors the default factory field for field. The two bindings are distinct generated
         * types with no shared supertype, so the mapping is spelled out again rather than shared.
         */
        fun fromFragmentHomeV1Binding(binding: FragmentHomeV1Binding) =
            HomeFragmentViewHolder(
                swipeRefreshLayout = binding.swipeRefreshLayout,
                homeRoot = binding.homeRoot,
                homeAppbar = binding.homeAppbar,
                homeCollapsing = binding.homeCollapsing,
                homeScreenContentListContainer = binding.homeScreenContentListContainer,
                homeBackdrop = binding.homeBackdrop,
                homePortfolio = binding.homePortfolio,
                homeToolbar = binding.homeToolbar,
                homeTopLogo = binding.homeTopLogo,
                circleCollapsedTarget = binding.circleCollapsedTarget,
                homeScreenContentList = binding.homeScreenContentList,
                buildingAppsTitle = binding.buildingAppsTitle,
                viewAllBuildingApps = binding.viewAllBuildingApps,
                homeTopModulesList = binding.homeTopModulesList,
                promoTileView = binding.promoTileView,
                articlesSectionsList = binding.articlesSectionsList,
                homeScreenBuildingLogo = binding.homeScreenBuildingLogo,
                updateCacheBanner = binding.updateCacheBanner.root,
                updateCacheBannerContainer = binding.updateCacheBanner.updateCacheBannerContainer,
                bannerImage = binding.updateCacheBanner.bannerImage,
                bannerText = binding.updateCacheBanner.bannerText,
            )

        /**
         * Same mapping as the other two factories. When a view is added to this holder, all three
         * factories and all three layouts must gain it together, or this file no longer compiles.
         */
        fun fromFragmentHomeV3Binding(binding: FragmentHomeV3Binding) =
            HomeFragmentViewHolder(
                swipeRefreshLayout = binding.swipeRefreshLayout,
                homeRoot = binding.homeRoot,
                homeAppbar = binding.homeAppbar,
                homeCollapsing = binding.homeCollapsing,
                homeScreenContentListContainer = binding.homeScreenContentListContainer,
                homeBackdrop = binding.homeBackdrop,
                homePortfolio = binding.homePortfolio,
                homeToolbar = binding.homeToolbar,
                homeTopLogo = binding.homeTopLogo,
                circleCollapsedTarget = binding.circleCollapsedTarget,
                homeScreenContentList = binding.homeScreenContentList,
                buildingAppsTitle = binding.buildingAppsTitle,
                viewAllBuildingApps = binding.viewAllBuildingApps,
                homeTopModulesList = binding.homeTopModulesList,
                promoTileView = binding.promoTileView,
                articlesSectionsList = binding.articlesSectionsList,
                homeScreenBuildingLogo = binding.homeScreenBuildingLogo,
                updateCacheBanner = binding.updateCacheBanner.root,
                updateCacheBannerContainer = binding.updateCacheBanner.updateCacheBannerContainer,
                bannerImage = binding.updateCacheBanner.bannerImage,
                bannerText = binding.updateCacheBanner.bannerText,
            )
    }
}
