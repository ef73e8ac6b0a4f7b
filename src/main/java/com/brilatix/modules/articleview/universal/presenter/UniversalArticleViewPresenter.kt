/*
 * Drives an article screen: it loads a piece of content by uuid through the default building,
 * reports analytics events and sends taps to the router or to view intents. Most user actions
 * first send a tracking event through sendTrackingAction, and the follow-up step (navigation,
 * handlers or callbacks) runs only in that event's completion callback. The view is the only state
 * the presenter keeps: bindView sets it, unbindView clears it, and each view call uses a safe
 * call, so work that finishes after unbinding updates nothing. Content loading uses RxJava, while
 * amenity loading runs in a coroutine and returns results through collector and action objects.
 */
package com.brilatix.modules.articleview.universal.presenter

import android.content.Intent
import android.net.Uri

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.noCredentialsForContent
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CtaTypeEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.home.presenter.HomePresenterRequestFunction
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.isValidHttpUrlForDeeplink
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class UniversalArticleViewPresenter @Inject constructor(
    public override val router: UniversalArticleViewContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    tokenProvider: TokenProvider,
    val universalContentRepository: UniversalContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    userInfoRepository: UserInfoRepository,
    private val trackRepository: TrackRepository,
    private val amenitiesRepository: AmenitiesRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BaseArticleViewPresenter(
    router,
    tokenProvider,
    buildingsPublicRepository,
    userInfoRepository,
    defaultCoroutinesScope,
    defaultDispatchersProvider
), UniversalArticleViewContract.Presenter {

    /**
     * Stays null until bindView gets a view of the contract's View type; any other BaseView leaves
     * it null.
     */
    var view: UniversalArticleViewContract.View? = null

    override fun onViewCreated() {
        // With no bound view the key list is null, so no localization is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) {
                // The view is read again when values arrive, so a screen unbound in the meantime
                // gets nothing.
                view?.setLocalization(it)
            }
        }
    }

    override fun trackShareAction(contentType: String?, contentUuid: String?, onComplete: () -> Unit) {
        val event = TrackEntity(
            TrackEventType.SHARE_LINK_BUTTON_CLICKED,
            mapOf("content_type" to contentType, "content_uuid" to contentUuid) as Map<String, Any>
        )

        // onComplete runs once the event finishes, whether it was sent or failed.
        sendTrackingAction(event) { onComplete() }
    }

    /**
     * The callback is optional; a null callback still sends the event.
     */
    override fun trackDescriptionLinkClick(
        universalContentEntity: UniversalContentEntity,
        callback: (() -> Unit)?
    ) {
        val event = TrackEntity(
            TrackEventType.LINK_IN_POST_CLICKED,
            mapOf(
                "content_type" to universalContentEntity.type,
                "content_uuid" to universalContentEntity.uuid
            ) as Map<String, Any>
        )

        sendTrackingAction(event) { callback?.invoke() }
    }

    override fun trackActionButtonClick(
        universalContentEntity: UniversalContentEntity,
        onComplete: () -> Unit
    ) {
        val event = TrackEntity(
            TrackEventType.CONTENT_POST_CTA_CLICKED,
            mapOf(
                "content_type" to universalContentEntity.type,
                "content_uuid" to universalContentEntity.uuid
            ) as Map<String, Any>
        )

        sendTrackingAction(event) { onComplete() }
    }

    override fun openContent(
        articleContentType: String?,
        articleContentUuid: String?,
        articleType: String,
        articleUuid: String?
    ) {
        val event = TrackEntity(
            TrackEventType.CONTENT_CLICKED,
            mapOf(
                "content_type" to articleContentType,
                "content_uuid" to articleContentUuid
            ) as Map<String, Any>
        )

        // Navigation waits for the tracking event, so the screen opens only after its completion
        // callback runs.
        sendTrackingAction(event) { router.openContent(articleType, articleUuid) }
    }

    override fun openRsvpFragment(entity: UniversalContentEntity, code: Int) {
        router.openRsvp(entity, code)
    }

    override fun handleActionClick(url: String, ctaLabel: String?) {
        // The first matching branch wins, so a micro-frontend URL is never tested as a phone, SMS
        // or mail link.
        when {
            url.isMicrofrontendContent() -> handleMicroFrontEnd(url, ctaLabel)
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    override fun handleExternalUrl(universalContentEntity: UniversalContentEntity) {
        // A missing CTA URL becomes an empty string and runs through the same checks as a real
        // one.
        handleActionClick(universalContentEntity.ctaUrl ?: "", universalContentEntity.ctaLabel)
    }

    override fun handleInternalLink(universalContentEntity: UniversalContentEntity) {
        // Branches are tested top to bottom, so an amenity uuid wins over a content uuid, which
        // wins over the forum, office capacity, secondary content and company flags.
        when {
            // Starts an asynchronous amenity load instead of navigating at once.
            universalContentEntity.attachableAmenityUuid.isNullOrBlank() == false ->
                loadAmenityDetails(universalContentEntity.attachableAmenityUuid!!)
            universalContentEntity.attachableContentUuid.isNullOrBlank() == false -> {
                // A content uuid with no content type opens nothing.
                universalContentEntity.type?.let {
                    router.openContent(it, universalContentEntity.attachableContentUuid)
                }
            }
            universalContentEntity.attachCommunityForum == true -> router.openCommunityForum()
            universalContentEntity.attachOfficeCapacityManager == true -> router.openOfficeCapacity()
            universalContentEntity.attachSecondaryContent == true -> router.openSecondaryContent()
            // The company is built from its uuid alone, with every other field null.
            universalContentEntity.attachableCompanyUuid.isNullOrBlank() == false ->
                router.openCompany(CompanyEntity(universalContentEntity.attachableCompanyUuid!!, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
            // Whether this branch matches or none does, the method ends without navigating.
            universalContentEntity.attachableServiceUuid.isNullOrBlank() -> return
        }
    }

    /**
     * The CTA click is tracked first; the content's CTA type then picks the handler. A type with
     * no handler, NONE or CLAIM, does nothing here.
     */
    fun handleCtaClick(universalContentEntity: UniversalContentEntity) {
        trackActionButtonClick(universalContentEntity) {
            when (universalContentEntity.ctaType) {
                CtaTypeEntity.EXTERNAL_URL -> handleExternalUrl(universalContentEntity)
                CtaTypeEntity.INTERNAL_LINK -> handleInternalLink(universalContentEntity)
                CtaTypeEntity.DEEP_LINK -> handleDeepLink(universalContentEntity)
                CtaTypeEntity.NATIVE_LINK -> handleNativeLink(universalContentEntity)
                CtaTypeEntity.MICRO_FRONTEND ->
                    handleMicroFrontEnd(universalContentEntity.ctaUrl, universalContentEntity.ctaLabel)
                else -> Unit
            }
        }
    }

    override fun handleNativeLink(universalContentEntity: UniversalContentEntity) {
        // A null or empty CTA URL is skipped quietly.
        if (universalContentEntity.ctaUrl.isNullOrEmpty().not()) {
            router.openNativeLink(
                Intent(Intent.ACTION_VIEW, Uri.parse(universalContentEntity.ctaUrl))
            )
        }
    }

    override fun handleVirtualLink(link: String) {
        // The link is parsed as given, with no check before the router gets it.
        router.openVirtualLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun handleDeepLink(universalContentEntity: UniversalContentEntity) {
        // The non-null assertion below depends on this check returning false for a null URL.
        if (isValidHttpUrlForDeeplink(universalContentEntity.ctaUrl)) {
            router.openDeepLink(universalContentEntity.ctaUrl!!)
        }
    }

    override fun loadContent(uuid: String) {
        // The default building is fetched first; the request function turns it into a content
        // resource paired with its sanitized tags.
        buildingsPublicRepository.getDefaultBuilding()
            .toObservable()
            .flatMap(
                HomePresenterRequestFunction(this, uuid)
                    as Function<BuildingEntity, ObservableSource<Pair<Resource<UniversalContentEntity>, List<SanitizedTagEntity>>>>
            )
            .subscribe({ result ->
                when {
                    // A connection error is tested before the credentials error, so a result
                    // carrying both shows only the no-connection dialog.
                    result.first.error.isNoConnectionError() -> {
                        Timber.e(result.first.error, "Unable to retrieve content")
                        // Retrying calls loadContent again with the same uuid through the retry
                        // object.
                        view?.showNoConnectionDialog(callback = UniversalContentResultRetry(this, uuid))
                    }
                    result.first.error.noCredentialsForContent() -> {
                        view?.showMissingCredentialsDialog()
                    }
                    // A result with no recognized error and no data shows nothing.
                    result.first.data != null -> {
                        val content = result.first.data!!
                        val tags = result.second
                        // The view event always records the post content type and the requested
                        // uuid, not values from the loaded content.
                        val event = TrackEntity(
                            TrackEventType.CONTENT_VIEWED,
                            mapOf(
                                "content_type" to TrackContentType.POST.displayName,
                                "content_uuid" to uuid
                            )
                        )
                        // The content and tags reach the view only after the CONTENT_VIEWED event
                        // completes.
                        sendTrackingAction(event, UniversalContentShowAction(this, content, tags))
                    }
                }
            }, {
                // Errors from the stream itself are logged; only a connection error shows a retry
                // dialog, and any other error leaves the screen as it is.
                Timber.e(it, "Unable to load universal content")
                if (it.isNoConnectionError()) {
                    view?.showNoConnectionDialog(callback = UniversalContentErrorRetry(this, uuid))
                }
            })
    }

    override fun loadAmenityDetails(amenityUuid: String) {
        // Loading is shown before the coroutine starts; hiding it is left to the collector or the
        // error action.
        view?.showLoading()
        launchCoroutine {
            try {
                // A null flow skips collecting, and nothing further runs in this method.
                amenitiesRepository.getAmenityByUuid(amenityUuid)
                    ?.collect(AmenityDetailsCollector(this@UniversalArticleViewPresenter, this))
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load the amenity with uuid $amenityUuid")
                // Failures are passed back through inMain to the error action instead of touching
                // the view from the coroutine.
                inMain(this, AmenityLoadErrorAction(this@UniversalArticleViewPresenter))
            }
        }
    }

    private fun sendTrackingAction(event: TrackEntity, callback: () -> Unit) {
        trackRepository.sendHelixEvent(event)
            .withDefaultProgressObserver(view)
            .onErrorComplete()
            .subscribe { callback.invoke() }
    }

    override fun unbindView() {
        // Later asynchronous results see a null view and skip their UI updates.
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast stores null for a view that doesn't implement this screen's contract.
        this.view = view as? UniversalArticleViewContract.View
    }
}
