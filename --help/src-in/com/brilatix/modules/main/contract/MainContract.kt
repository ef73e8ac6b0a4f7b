package com.brilatix.modules.main.contract

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.IdRes
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.main.ScreenItem
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import org.json.JSONObject

interface MainContract {

    interface Presenter : BasePresenter {
        fun loadScreens(data: Bundle?)
        fun handleBottomNavigationClick(position: Int)
        /**
         * isSplashEnabled controls whether a splash is shown before switching; data carries an
         * optional deep-link payload to handle afterwards.
         */
        fun handleSelectedBuilding(uuid: String, isSplashEnabled: Boolean, data: JSONObject? = null)
        fun updateUserInfo()
        fun createReferralLink()
        fun handleDeepLink(data: JSONObject?)
        /**
         * Either image may be null; the flag and data are forwarded to the splash flow.
         */
        fun openSplash(iconImage: Bitmap?, backgroundImage: Bitmap?, isUniversalContentEnabled: Boolean, data: JSONObject? = null)
        fun handleDeeplinkAction(data: JSONObject)
        fun handleViewAllClick(category: CategoryDataEntity)
        fun isLocalLoggerEnabled(): Boolean
    }

    interface View : BaseView {
        /**
         * isSingleScreen defaults to false, meaning the regular multi-tab layout.
         */
        fun setScreenItems(items: Set<ScreenItem>, isSingleScreen: Boolean = false)
        fun setSingleScreenItem(items: Set<ScreenItem>)
        fun updateDefaultBuilding()
        fun selectBottomNavigationItem(@IdRes id: Int)
        fun openBottomNavigationItem(position: Int)
        fun setUserCompany(company: CompanyEntity?)
        fun setUserInfo(userInfo: UserInfoEntity)
        fun updateUserInfo(userInfo: UserInfoEntity?)
        fun shareReferralLink(userInfo: UserInfoEntity?)
        /**
         * A null uuid means no default building should be preselected.
         */
        fun setDefaultBuildingUuid(uuid: String?)
        fun setBuildings(buildings: List<BuildingEntity>)
        fun openDiscoverScreen(category: CategoryDataEntity, position: Int)
        fun showMissingCredentialsDialog()
        fun isUniversalContentEnabled(): Boolean
        fun openDrawer()
        /**
         * themeEntity may be null; data is the optional deep-link payload passed on once images
         * are loaded.
         */
        fun loadThemeImages(
            themeEntity: ThemeEntity?,
            isUniversalContentEnabled: Boolean,
            data: JSONObject? = null
        )
    }

    interface Router : BaseRouter {
        fun openProfileScreen()
        /**
         * isAutoOpenDialog tells the splash screen whether to open its dialog right away.
         */
        fun openSplashScreen(iconImage: Bitmap?, backgroundImage: Bitmap?, isAutoOpenDialog: Boolean, data: JSONObject? = null)
        fun selectBottomNavigationItem(@IdRes id: Int)
        fun openBottomNavigationItem(position: Int)
        /**
         * The three Branch objects describe the shared content, its link properties and the share
         * sheet look.
         */
        fun showBranchShareSheet(
            buoBranchUniversal: BranchUniversalObject,
            lPropertiesPublic: LinkProperties,
            shareSheetStyle: ShareSheetStyle
        )
        fun openDallanexMobileAccessModule()
        fun openMobileAccessModule()
        fun openDeepLinkContent(type: String, id: String)
        fun openDiscoverScreen(category: CategoryDataEntity, position: Int)
        /**
         * trackId and navigateTo are optional; navigateTo is a bundle for routing inside the
         * module.
         */
        fun openAmenitiesModule(traitEntity: TraitEntity, trackId: String?, navigateTo: Bundle?)
        /**
         * Both arguments may be null.
         */
        fun openOrderAheadModule(buildingUuid: String?, traitUuids: List<String>?)
        fun openMicroFrontendModule(trait: TraitEntity, isAutoOpenDialog: Boolean)
        fun openWebModule(trait: TraitEntity, navigateTo: Bundle? = null)
        fun openNotificationsSettingsScreen()
        /**
         * Opens the module of the trait whose utility name is the button's; nothing opens without
         * a match.
         */
        fun openUtilityButton(utilityButton: DeepLinkUtilityButton?, traits: List<TraitEntity>?, fragmentArgs: Bundle)
    }
}
