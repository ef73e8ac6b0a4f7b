/*
 * Presents the amenity details screen. It holds a nullable view set by bindView and sends action
 * URLs either to phone, SMS or email intents on the view or to the router. Showing an amenity and
 * building a share link both go through sendTrackingAction, which sends a tracking event first and
 * runs the follow-up step only when that call ends. Localization keys come from the view in
 * onViewCreated, so bindView must run before it. Every view call is null-safe, so results that
 * arrive after unbindView are dropped.
 */
package com.brilatix.modules.amenitydetails.presenter

import android.content.Context
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.main.DeepLinkKeys
import com.brilatix.modules.main.DeepLinkScreen
import com.brilatix.services.TrackRepository
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import javax.inject.Inject

class AmenityDetailsPresenter @Inject constructor(
    private val context: Context,
    private val router: AmenityDetailsContract.Router,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider
) : AmenityDetailsContract.Presenter {

    private var view: AmenityDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null when the bound object does not implement the contract, so
        // every later view call does nothing.
        this.view = view as? AmenityDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Phone, then SMS, then mailto are checked in that order. Any other URL goes to the router's
     * web view.
     */
    override fun handleActionClick(url: String) {
        when {
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            // Every "mailto:" in the string is removed, so the view gets only the address part.
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    override fun handleAmenityEntity(amenity: AmenityEntity) {
        // The amenity is shown only after the tracking call ends. Because errors are turned into
        // completion, it is shown even if tracking fails.
        sendTrackingAction(TrackEntity(TrackEventType.AMENITY_POST_CLICKED, mapOf("amenity_post_uuid" to amenity.uuid) as Map<String, Any>)) {
            view?.setAmenity(amenity)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list skips the lookup, and the view's localization stays as it is.
        keys?.let {
            localizationProvider.getValues(keys) { values -> view?.setLocalization(values) }
        }
    }

    override fun makeShareDeeplink(
        contentTitle: String?,
        contentDescription: String?,
        contextImageUrl: String?,
        contentUuid: String?,
        shareText: String?
    ) {
        sendTrackingAction(TrackEntity(TrackEventType.SHARE_LINK_BUTTON_CLICKED, mapOf("content_uuid" to contentUuid) as Map<String, Any>)) {
            // The canonical identifier comes from a string resource filled with the uuid. The
            // metadata names the Amenities deep link screen and stores the same uuid under both
            // the referee and amenity keys.
            BranchUniversalObject()
                .setCanonicalIdentifier(
                    Sydalio.getStringNoDefaultValue(
                        context,
                        R.string.branch_universal_object_identifier,
                        contentUuid
                    )
                )
                .setContentDescription(contentDescription)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .addCustomMetadata(DeepLinkKeys.SCREEN.keyName, DeepLinkScreen.Amenities.screenName)
                        .addCustomMetadata("referee_uuid", contentUuid)
                        .addCustomMetadata("amenity_uuid", contentUuid)
                        .addCustomMetadata("feature", "sharing")
                        .addCustomMetadata("campaign", "content sharing"))
                .apply {
                    // The title and image are set only when they are given, so null values leave
                    // the object's defaults in place.
                    contentTitle?.let {
                        setTitle(it)
                    }
                    contextImageUrl?.let {
                        // A size query is appended, so for example "img.jpg" becomes
                        // "img.jpg?h=400&w=400".
                        setContentImageUrl("$it?h=400&w=400")
                    }
                }
                .let { universalObject -> router.openShare(universalObject, contentTitle, shareText) }
        }
    }

    override fun onViewCreated() {
        // With no bound view, the keys are null and nothing is loaded.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() = Unit

    /**
     * Errors from the send are turned into completion, so onComplete runs whether or not the event
     * was delivered.
     */
    override fun sendTrackingAction(trackEntity: com.brilatix.entities.track.TrackEntity, onComplete: () -> Unit) {
        trackRepository.sendHelixEvent(trackEntity)
            .withDefaultProgressObserver(view)
            .onErrorComplete()
            .subscribe { onComplete() }
    }

}
