/*
 * Holds presenter logic shared by the article screens. It routes no-connection dialogs, opens
 * micro-frontend modules after filling in their building and token placeholders, and builds a
 * Branch share object for an article. Both async paths subscribe to repository streams and pass
 * results to the router; their errors are ignored, so a failure leaves the screen as it was.
 * Subclasses supply the remaining Presenter methods, including trackShareAction, which decides
 * whether the share action runs.
 */
package com.brilatix.modules.articleview.base.presenter

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import kotlinx.coroutines.CoroutineScope

abstract class BaseArticleViewPresenter(
    open val router: BaseArticleViewContract.Router,
    val tokenProvider: TokenProvider,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), BaseArticleViewContract.Presenter {

    /**
     * Builds a CompanyEntity that holds only the receiver as uuid and the given name, with every
     * other field null. For example, "abc".createCompanyEntity("Cafe") gives uuid "abc" and name
     * "Cafe".
     */
    protected fun String?.createCompanyEntity(name: String?): CompanyEntity {
        return CompanyEntity(
            address1 = null, address2 = null, city = null, state = null, zipcode = null, streetNumber = null,
            route = null, locality = null, administrativeArea1 = null, administrativeArea2 = null,
            postalCode = null, country = null, countryCode = null, formattedAddress = null, placeId = null,
            locale = null, latitude = null, longitude = null, id = null, uuid = this, slug = null,
            name = name, tagline = null, description = null, url = null, parentType = null,
            isLandlord = null, isTenant = null, isVendor = null, isDeveloper = null, logoUrl = null,
            heroImageUrl = null, twitterHandle = null, facebookHandle = null, phoneNumber = null,
            directions = null, type = null, deliveryEnabled = null, pickupEnabled = null,
            deliveryRadius = null, cuisine = null, statementDescriptor = null, menuLink = null,
            startingTime = null, endingTime = null, isServiceProvider = null, userCount = null,
            coordinates = null, createdAt = null, updatedAt = null, deletedAt = null, buildingCompany = null,
            traitConfigs = null, media = null, pillars = null, apps = null, isOrderingEnabled = null
        )
    }

    protected fun String?.isMicrofrontendContent(): Boolean {
        return !isNullOrBlank() && (contains("{token}", true) ||
                contains(BUILDING_UUID_PATH_PART, true))
    }

    companion object {
        /**
         * Prefixed to the content type to form the Branch canonical identifier.
         */
        private const val BRANCH_TYPE_SHARED = "Shared_"
        /**
         * Sent as the "campaign" custom metadata on every shared item.
         */
        private const val BRANCH_CAMPAIGN_VALUE = "content sharing"
        /**
         * isMicrofrontendContent looks for this placeholder, and handleMicroFrontEnd replaces it
         * with the default building's uuid.
         */
        private const val BUILDING_UUID_PATH_PART = "{building_uuid}"
    }

    override fun handleShowNoConnectionDialog(
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // Dismissing the dialog finishes the screen through the router, and repeatCallback is
        // handed on for a retry.
        router.showNoConnectionDialog(fragmentManager, { router.finish() }, repeatCallback)
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    override fun handleMicroFrontEnd(url: String?, name: String?) {
        buildingsPublicRepository.getDefaultBuilding()
            .map { it.uuid }
            .subscribe({ buildingId ->
                router.openMicroFrontendModule(
                    microFrontendUrl = url
                        ?.replace(BUILDING_UUID_PATH_PART, buildingId ?: "")
                        ?.replace("{token}", tokenProvider.getToken()),
                    microFrontendAppName = name
                )
            }, {
                // no action
            })
    }

    /**
     * Nothing is shared until a non-null user is loaded; the first such user's uuid goes in as
     * referee_uuid, so one tap opens one share sheet.
     */
    override fun makeShareDeeplink(
        contentType: String?,
        contentTitle: String?,
        contentDescription: String?,
        contextImageUrl: String?,
        contentUuid: String?,
        shareText: String?
    ) {
        // Errors from the user stream are ignored, so a failed load opens no share sheet.
        userInfoRepository.loadUserInfo()
            .skipWhile { it.data == null }
            .take(1)
            .map { requireNotNull(it.data).uuid }
            .subscribe({ uuid ->
                trackShareAction(contentType, contentUuid) {
                    // The canonical identifier joins the prefix and the content type; for example,
                    // "event" gives "Shared_event", and a null type gives "Shared_null" under
                    // Kotlin string concatenation.
                    val branchUniversalObject = BranchUniversalObject()
                        .setCanonicalIdentifier(BRANCH_TYPE_SHARED + contentType)
                        .setContentDescription(contentDescription)
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(ContentMetadata()
                            .addCustomMetadata("content_type", contentType)
                            .addCustomMetadata("content_uuid", contentUuid)
                            .addCustomMetadata("referee_uuid", uuid)
                            .addCustomMetadata("feature", "sharing")
                            .addCustomMetadata("campaign", BRANCH_CAMPAIGN_VALUE)
                        )

                    // Title and image are set only when present, but the possibly null title is
                    // still passed to openShare below.
                    if (contentTitle != null)
                        branchUniversalObject.setTitle(contentTitle)
                    if (contextImageUrl != null)
                        branchUniversalObject.setContentImageUrl("$contextImageUrl?h=400&w=400")

                    // This runs inside the actionHandler passed to trackShareAction, so the share
                    // sheet opens only when the subclass calls that handler.
                    router.openShare(branchUniversalObject, contentTitle, shareText)
                }
            }, {})
    }
}
