package com.brilatix.modules.articleview.base.contract

import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import io.branch.indexing.BranchUniversalObject

/**
 * Groups the router, view and presenter contracts shared by the typed and universal article
 * screens.
 */
interface BaseArticleViewContract {
    interface Router : BaseRouter, BaseNoConnectionRouter {
        fun openSecondaryContent()
        /**
         * contentUuid is nullable, so routes must cope with content that has no uuid.
         */
        fun openContent(contentType: String, contentUuid: String?)
        fun openAmenityDetails(amenity: AmenityEntity)
        /**
         * The URL arrives with the building uuid and token placeholders already filled in by the
         * presenter.
         */
        fun openMicroFrontendModule(microFrontendUrl: String?, microFrontendAppName: String?)
        fun openOfficeCapacity(traitEntity: TraitEntity? = null)
        fun openOrderAheadCompany(company: CompanyEntity)
        fun openDeepLink(deepLink: String)
        fun openAction(actionUrl: String)
        fun openCommunityForum()
        /**
         * title and shareText may be null; the Branch object carries the link metadata.
         */
        fun openShare(branchUniversalObject: BranchUniversalObject, title: String?, shareText: String?)
    }

    interface View : BaseView, BaseNoConnectionView {
        fun loadArticle()
        fun launchIntentForPhone(phone: String)
        fun launchIntentForEmail(email: String)
        fun launchIntentForSms(phone: String)
    }

    interface Presenter : BasePresenter, BaseNoConnectionPresenter {
        /**
         * contentUrl decides whether content is opened as a micro frontend.
         */
        fun openContent(contentType: String?, contentUuid: String?, contentTitle: String, contentUrl: String?)
        fun handleMicroFrontEnd(token: String?, microFrontendAppName: String?)
        fun makeShareDeeplink(contentType: String?, contentTitle: String?, contentDescription: String?,
                              contentImageUrl: String?, contentUuid: String?, shareText: String?)
        /**
         * actionHandler runs the share itself, so implementations must call it once tracking is
         * done or the share never opens.
         */
        fun trackShareAction(contentType: String?, contentUuid: String?, actionHandler: () -> Unit)
    }
}
