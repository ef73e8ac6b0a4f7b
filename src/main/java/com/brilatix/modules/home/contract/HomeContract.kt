/*
 * Declares the home screen's contract as three nested interfaces: a View that shows theme,
 * modules, categories, a promoted article and a cache banner and launches phone, email and SMS
 * intents; a Presenter with data loaders, click handlers and reader-scanning controls; and a
 * Router with one open method per destination. Each interface extends both a base type and a
 * no-connection base type, so implementations must also provide the members of those bases.
 */
package com.brilatix.modules.home.contract

import android.content.Context
import android.os.Bundle

import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity

import io.reactivex.Single

@Suppress("TooManyFunctions")
interface HomeContract {
    interface View : BaseView, BaseNoConnectionView {
        fun setBuildingData(theme: ThemeEntity)
        /**
         * Modules arrive as a MutableList alongside the theme and a flag for account
         * customizations.
         */
        fun setModules(modules: MutableList<TraitEntity>, theme: ThemeEntity, accountCustomizationsEnabled: Boolean)
        fun setCategories(data: List<CategoryDataEntity>?)
        fun showDialogForNoConnection()
        fun showDialogForAcceptances(acceptanceText: String?, action: String?)
        fun launchIntentForPhone(text: String)
        fun launchIntentForEmail(text: String)
        fun launchIntentForSms(text: String)
        /**
         * isChanged defaults to false, so callers that omit it pass an unchanged article.
         */
        fun setPromotedArticle(data: CategoryInfoEntity?, isChanged: Boolean = false)
        fun showCacheBanner(status: UpdateCachedDataStatus)
        fun hideCacheBanner()
    }

    interface Presenter : BasePresenter, BaseNoConnectionPresenter {
        fun loadData(savedInstance: Bundle?)
        fun updateContent(isRefresh: Boolean = false)
        fun trackHomePageRendered()
        /**
         * All four ids are nullable, so callers may pass null for any filter they lack. The result
         * is an RxJava Single, which emits one list or an error.
         */
        fun getHomeScreenContent(poiId: Int?, groupId: Int?, amenityTypeId: Int?, prospectId: Int?): Single<List<CategoryDataEntity>>
        /**
         * Takes a single nullable entity id instead of the four filters the live loader uses.
         */
        fun getCachedHomeScreenContent(customizedEntityId: Int?): Single<List<CategoryDataEntity>>
        /**
         * Only module is required. isDeepLinkAction defaults to true, so a click is flagged as a
         * deep-link action unless the caller passes false.
         */
        fun handleModuleClick(
            module: TraitEntity,
            bundle: Bundle? = null,
            convertedDeeplink: Map<String, Any?>? = null,
            isDeepLinkAction: Boolean = true)

        fun handleOpenAllModulesClick(bundle: Bundle? = null, isDeepLinkAction: Boolean = true)
        fun handleCommunityForumClick()
        /**
         * sharedViews maps Android views to strings and defaults to an empty map, so callers may
         * omit it.
         */
        fun handleArticleClick(data: CategoryInfoEntity, sharedViews: Map<android.view.View, String> = mapOf())
        fun handleCategoryClick(category: CategoryDataEntity)
        fun handlePromotedArticleClick(data: CategoryInfoEntity, sharedViews: Map<android.view.View, String> = mapOf())
        /**
         * amenityTypeId defaults to 0, and the no-argument callback is optional and may be null.
         */
        fun loadCategories(amenityTypeId: Int = 0, categoryLoaded: (() -> Unit)? = null)
        fun handleTermsOfUseClick(url: String?)
        fun startReaderScanning()
        fun stopReaderScanning()
        /**
         * isRefresh defaults to false, the same default as updateContent.
         */
        fun loadPromotedArticle(promotedArticleLoaded: (() -> Unit)? = null, isRefresh: Boolean = false)
        fun setHomeScreenData(homeScreenContentData: HomeScreenContentData)
        fun updateCommunityForumAcceptances(acceptances: String?)
        fun refreshCachedData()
    }

    @Suppress("TooManyFunctions")
    interface Router : BaseRouter, BaseNoConnectionRouter {
        fun openAllModules(bundle: Bundle? = null)
        fun openCategory(category: CategoryDataEntity)
        fun openWebModule(module: TraitEntity, bundle: Bundle? = null)
        fun openArticle(article: CategoryInfoEntity, sharedViews: Map<android.view.View, String> = mapOf())
        fun openMobileAccessModule(module: TraitEntity)
        fun openDallanexMobileAccessModule(module: TraitEntity)
        fun openProxyMobileAccessModule(module: TraitEntity)
        fun openWebModuleWithToken(url: String, token: String?)
        fun openCommunityForum()
        fun openMicroFrontendModule(module: TraitEntity, isInternal: Boolean)
        fun openAmenitiesModule(module: TraitEntity, passId: String?)
        fun openCompaniesModule(module: TraitEntity, username: String? = null)
        fun openPromotedArticle(article: CategoryInfoEntity, sharedViews: Map<android.view.View, String> = mapOf())
        fun openTermsOfUse(url: String?)
        fun openSwiftConnectLandScreen()
        /**
         * Unlike the other Router methods, this one takes a Context explicitly along with the
         * Zendesk credentials.
         */
        fun openConciergeItem(context: Context, credentials: ZendeskCredentials)
        fun openShuttleModule()
        fun openLivesafeModule(module: TraitEntity)
        fun openAttendanceRequestModule(module: TraitEntity)
        fun openDeepLink(module: TraitEntity)
        /**
         * Both arguments are nullable, so either the item code or the id list may be absent.
         */
        fun openOrderAheadModule(itemCode: String?, itemsIds: List<String>?)
    }
}
