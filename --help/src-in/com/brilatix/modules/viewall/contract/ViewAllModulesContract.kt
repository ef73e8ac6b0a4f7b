package com.brilatix.modules.viewall.contract

import android.content.Context
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.entities.trait.TraitEntity

interface ViewAllModulesContract {

    /**
     * TraitEntity fixes the generic type, so setList and handleItemClick here take lists and items
     * of TraitEntity.
     */
    interface View : BaseViewAllContract.View<TraitEntity>, BaseNoConnectionView {
        fun launchIntentForSms(phoneNumber: String)
        fun launchIntentForEmail(email: String)
        fun launchIntentForPhone(phoneNumber: String)
    }

    interface Presenter : BaseViewAllContract.Presenter<TraitEntity>, BaseNoConnectionPresenter

    interface Router : BaseViewAllContract.Router<TraitEntity>, BaseNoConnectionRouter {
        fun openDeepLink(item: TraitEntity)
        fun openWebModuleWithToken(url: String, token: String?)
        /**
         * categoryId defaults to null, so callers without a category can leave it out.
         */
        fun openCompaniesModule(item: TraitEntity, categoryId: String? = null)
        fun openAmenitiesModule(item: TraitEntity, type: String?)
        fun openAttendanceRequestModule(item: TraitEntity)
        fun openLivesafeModule(item: TraitEntity)
        fun openDallanexMobileAccessModule(item: TraitEntity)
        /**
         * Unlike most openers here this takes no TraitEntity, only an optional type and category
         * ids, either of which may be null.
         */
        fun openOrderAheadModule(orderAheadType: String?, categoryIds: List<String>?)
        fun openShuttleModule()
        fun openCommunityForum()
        fun openMicroFrontendItem(item: TraitEntity, shouldAuthenticate: Boolean)
        /**
         * Needs a Context and ZendeskCredentials rather than an item, so callers must have
         * credentials in hand before routing.
         */
        fun openConciergeItem(context: Context, credentials: ZendeskCredentials)
        fun openProxyMobileAccessModule(item: TraitEntity)
        fun openMobileAccessModule(item: TraitEntity)
    }
}
