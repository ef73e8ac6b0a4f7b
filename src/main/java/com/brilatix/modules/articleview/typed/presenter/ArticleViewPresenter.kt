/*
 * Loads a post, event or offer for an article screen and turns the user's taps into navigation,
 * phone, SMS or email intents, deep links or router actions. The host binds and unbinds a view,
 * and every view call is null-safe, so results that arrive after unbind are dropped. Posts and
 * offers load through the base presenter's coroutine launcher and hand their results and errors to
 * collector and action objects that call back into this presenter. Clicks that need tracking go
 * through sendTrackingAction, which runs the follow-up step once the tracking event completes or
 * fails.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class ArticleViewPresenter @Inject constructor(
        router: ArticleViewContract.Router,
        private val postsRepository: PostsRepository,
        private val offersRepository: OffersRepository,
        private val eventsRepository: EventsRepository,
        private val userInfoRepository: UserInfoRepository,
        private val localizationProvider: LocalizedStringsProvider,
        private val trackRepository: TrackRepository,
        tokenProvider: TokenProvider,
        private val buildingsPublicRepository: BuildingsPublicRepository,
        @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
        @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BaseArticleViewPresenter(router, tokenProvider, buildingsPublicRepository, userInfoRepository, defaultCoroutinesScope, defaultDispatchersProvider),
        ArticleViewContract.Presenter {

    /**
     * Set only by bindView, and null when the bound view does not implement the article contract.
     */
    var view: ArticleViewContract.View? = null
    override val router: ArticleViewContract.Router = router

    override fun <V> bindView(view: V) where V : BaseView{
        // The safe cast means a BaseView of another kind leaves view null, so every later view
        // call is skipped.
        this.view = view as? ArticleViewContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // With no view bound the keys are null, and loadLocalization then does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadArticle(uuid: String, type: String) {
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale. A type
        // that matches none of the three names loads nothing and shows no loading state.
        when (type.lowercase(Locale.ROOT)) {
            ArticleType.POST.typeName -> loadPost(uuid)
            ArticleType.EVENT_POST.typeName -> loadEvent(uuid)
            ArticleType.OFFER.typeName -> loadOffer(uuid)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback may fire after unbindView, which is why view is read through a safe
            // call here.
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    /**
     * Order decides the outcome: a microfrontend action wins over the tel, SMS and mailto checks,
     * and anything unmatched goes to router.openAction. replace removes every occurrence of
     * "mailto:", not only the leading one.
     */
    private fun openPostAction(action: String, title: String?) {
        when {
            action.isMicrofrontendContent() -> handleMicroFrontEnd(action, title)
            action.isTelPhoneNumber() -> view?.launchIntentForPhone(action)
            action.isSms() -> view?.launchIntentForSms(action)
            action.isMailTo() -> view?.launchIntentForEmail(action.replace("mailto:", ""))
            else -> router.openAction(action)
        }
    }

    /**
     * All navigation sits inside the tracking callback, so nothing opens until the tracking send
     * has finished or failed.
     */
    override fun handleActionClick(postData: PostDataEntity) {
        sendTrackingAction(TrackEntity(TrackEventType.CONTENT_POST_CTA_CLICKED, mapOf(
                Pair("content_post_uuid", postData.uuid)
        ) as Map<String, Any>)) {
            // Open the screen that matches the type of the attached content
            if (postData.ctaUrl.isMicrofrontendContent()) {
                // A microfrontend ctaUrl takes precedence over every attachable type. After it,
                // the first type name that matches case-insensitively decides the target.
                handleMicroFrontEnd(postData.ctaUrl, postData.ctaLabel)
            } else if (postData.attachableType?.equals(PostAttachableType.Offer.name, ignoreCase = true) == true) {
                // The post's own uuid is tracked as the content, but the attachable's uuid is the
                // article that gets opened.
                openContent(TrackContentType.DEAL.displayName, postData.uuid, ArticleType.OFFER.typeName, postData.attachable?.uuid)
            } else if (postData.attachableType?.equals(PostAttachableType.EventPost.name, ignoreCase = true) == true) {
                openContent(TrackContentType.EVENT.displayName, postData.uuid, ArticleType.EVENT_POST.typeName, postData.attachable?.uuid)
            } else if (postData.attachableType?.equals(PostAttachableType.Company.name, ignoreCase = true) == true) {
                router.openOrderAheadCompany(postData.attachable?.uuid.createCompanyEntity(postData.attachable?.name))
            } else if (postData.attachableType?.equals(PostAttachableType.Amenity.name, ignoreCase = true) == true) {
                // Only the uuid, name, description and image come from the attachable. The
                // remaining AmenityEntity fields stay null.
                router.openAmenityDetails(AmenityEntity(postData.attachable?.uuid,
                        postData.attachable?.name,
                        postData.attachable?.description,
                        postData.attachable?.imageUrl,
                        null, null, null, null, null, null, null))
            } else if (postData.attachableType?.equals(PostAttachableType.SecondaryContent.name, ignoreCase = true) == true) {
                router.openSecondaryContent()
            } else if (postData.attachableType?.equals(PostAttachableType.OfficeCapacity.name, ignoreCase = true) == true) {
                // A missing attachable uuid becomes an empty string here, while type and name may
                // stay null.
                val trait = TraitEntity(postData.attachable?.uuid.orEmpty(), postData.attachable?.type, postData.attachable?.name,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                router.openOfficeCapacity(trait)
            } else if (postData.attachableType?.equals(PostAttachableType.CommunityForum.name, ignoreCase = true) == true) {
                router.openCommunityForum()
            } else if (postData.attachableType?.equals(PostAttachableType.Service.name, ignoreCase = true) != true) {
                when {
                    // A Deeplink with a null ctaUrl is ignored. A NativeLink passes an empty
                    // string instead, which openPostAction still dispatches.
                    postData.attachableType?.equals(PostAttachableType.Deeplink.name, ignoreCase = true) == true -> postData.ctaUrl?.let { router.openDeepLink(it) }
                    postData.attachableType?.equals(PostAttachableType.NativeLink.name, ignoreCase = true) == true -> openPostAction(postData.ctaUrl.orEmpty(), postData.ctaLabel)
                }
            }
        }
    }

    /**
     * Loading is hidden once the post is shown or on failure; only a no-connection error offers a
     * retry, which repeats the whole load.
     */
    fun loadPost(postUuid: String) {
        // Loading is shown synchronously, before the coroutine starts.
        view?.showLoading()
        launchCoroutine {
            try {
                // The collector receives the presenter, the running coroutine scope and the uuid,
                // so it can update the view for each emitted resource.
                postsRepository.loadPost(postUuid).collect(PostResourceCollector<PostEntity>(this@ArticleViewPresenter, this, postUuid))
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load the post with UUID $postUuid")
                // Any throwable from collection, including one raised inside the collector, ends
                // up here. The error action is posted to the main thread through inMain.
                inMain(this, PostLoadErrorAction(e, this@ArticleViewPresenter, postUuid))
            }
        }
    }

    fun loadOffer(offerUuid: String) {
        view?.showLoading()
        launchCoroutine {
            try {
                // This follows the same pattern as loadPost, but the catch below decides between
                // retry and hide itself.
                offersRepository.loadOffer(offerUuid).collect(OfferResourceCollector(this@ArticleViewPresenter, this, offerUuid))
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load the offer with UUID $offerUuid")
                // Only a connection error offers a retry; any other error just ends the loading state.
                if (e.isNoConnectionError()) {
                    inMain(this, OfferLoadErrorAction(this@ArticleViewPresenter, offerUuid))
                } else {
                    inMain(this) { view?.hideLoading() }
                }
            }
        }
    }

    /**
     * Unlike posts and offers, this path never calls showLoading. withDefaultProgressObserver
     * handles progress for the view captured at call time. The two EventLoadConsumer instances are
     * built from the same presenter and uuid in opposite argument order: the first receives event
     * and user-info pairs, and the second receives errors.
     */
    fun loadEvent(eventUuid: String) {
        // zipWith pairs the two streams in order, so the event is shown only once both an event
        // and user info have arrived; each further pair needs one new item from each side.
        eventsRepository.loadEvent(eventUuid)
                .zipWith(
                    userInfoRepository.loadUserInfo(),
                    { eventPost, userInfo -> eventPost to userInfo })
                .withDefaultProgressObserver(view)
                .subscribe(EventLoadConsumer(this, eventUuid), EventLoadConsumer(eventUuid, this))
    }

    override fun openRsvpFragment(eventPost: EventPostEntity, holderPosition: Int) {
        // Passes the adapter position through unchanged along with the event.
        router.openRsvp(eventPost, holderPosition)
    }

    override fun openContent(contentType: String?, contentUuid: String?, articleType: String, uuid: String?) {
        // contentType and contentUuid feed only the tracking payload. articleType and uuid alone
        // decide what the router opens.
        sendTrackingAction(TrackEntity(TrackEventType.CONTENT_CLICKED, mapOf(
                Pair("content_type", contentType),
                Pair("content_uuid", contentUuid)
        ) as Map<String, Any>)) {
            router.openContent(articleType, uuid)
        }
    }

    override fun trackPostDescriptionLinkClick(postData: PostDataEntity?, onComplete: (() -> Unit)?) {
        // Without post data no event is sent, but onComplete still runs so the caller's link
        // handling proceeds.
        if (postData == null) {
            onComplete?.invoke()
        } else {
            sendTrackingAction(TrackEntity(TrackEventType.LINK_IN_POST_CLICKED, mapOf(
                    Pair("content_type", TrackContentType.POST.displayName),
                    Pair("content_uuid", postData.uuid)
            ) as Map<String, Any>)) { onComplete?.invoke() }
        }
    }

    override fun handleActionClick(url: String, needToTrack: Boolean, contentUuid: String?, postTitle: String?) {
        // When tracking is skipped, the action opens immediately, with no wait on a network call.
        if (needToTrack) {
            sendTrackingAction(TrackEntity(TrackEventType.CONTENT_POST_CTA_CLICKED, mapOf(
                    Pair("content_post_uuid", contentUuid)
            ) as Map<String, Any>)) {
                openPostAction(url, postTitle)
            }
        } else {
            openPostAction(url, postTitle)
        }
    }

    override fun trackShareAction(contentType: String?, contentUuid: String?, onComplete: () -> Unit) {
        // onComplete runs even when the tracking send fails, because sendTrackingAction swallows
        // its errors.
        sendTrackingAction(TrackEntity(TrackEventType.SHARE_LINK_BUTTON_CLICKED, mapOf(
                Pair("content_type", contentType),
                Pair("content_uuid", contentUuid)
        ) as Map<String, Any>), onComplete)
    }

    fun sendTrackingAction(trackEntity: TrackEntity, onComplete: () -> Unit) {
        // onErrorComplete turns a failed send into completion, so the subscribe callback fires on
        // success or failure alike. The progress observer ties the send's progress to the
        // currently bound view.
        trackRepository.sendHelixEvent(trackEntity).withDefaultProgressObserver(view)
                .onErrorComplete()
                .subscribe { onComplete() }
    }
}
