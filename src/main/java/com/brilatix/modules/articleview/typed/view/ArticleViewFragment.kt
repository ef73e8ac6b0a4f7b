/*
 * Shows one event, offer or post on the shared article screen. loadArticle asks the presenter for
 * the article by the uuid and type of the argument entity, and the content arrives through
 * setEvent, setOffer or setPost. Each of those fills in the title, backdrop, location or host, and
 * a share lambda. Each also sends the description through parseLinks, which turns prefixed
 * tele:/sms:/mailto: tokens, bare e-mail addresses and web URLs into clickable spans. Each then
 * sets the action button from the RSVP state, the offer's active window or the post's attachable
 * type. Dependencies come from a lazily built Dagger component, so the fragment must have its
 * activity when injection first reads it.
 */
package com.brilatix.modules.articleview.typed.view

import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.modules.articleview.base.view.BaseArticleViewFragment
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.modules.articleview.typed.di.DaggerArticleViewComponent
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Implements the contract's View itself, so the presenter's view callbacks land directly on this
 * fragment.
 */
class ArticleViewFragment : BaseArticleViewFragment<ArticleViewPresenter, ArticleViewContract.View>(), ArticleViewContract.View {

    companion object {
        /**
         * Stores the entity, which may be null, in the arguments under the "article_entity" key.
         */
        fun newInstance(entity: CategoryInfoEntity?): ArticleViewFragment = ArticleViewFragment().apply {
            arguments = bundleOf(
                "article_entity" to entity
            )
        }
    }

    /**
     * Built on first read from the application-wide component. If activity is null or its
     * application is not an HqoApplication, the cast throws, so the first read must happen while
     * the fragment is attached.
     */
    private val component by lazy {
        DaggerArticleViewComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this@ArticleViewFragment
            )
    }

    /**
     * This is the first read of component, so it is the point where the Dagger graph is built and
     * the precondition above applies.
     */
    override fun injectDependencies() {
        component.inject(this)
    }
    override val viewForBind: ArticleViewContract.View get() = this

    /**
     * Requests nothing unless there is an entity with a non-null uuid and a type that is neither
     * null nor blank.
     */
    override fun loadArticle() {
        categoryInfoEntity?.let { currentEntity ->
            val entityType = currentEntity.type
            val entityUuid = currentEntity.uuid
            if (entityUuid != null && entityType != null && entityType.isNotBlank())
                presenter.loadArticle(entityUuid, entityType)
        }
    }

    /**
     * Runs six patterns over the same text, each independently. It gathers prefixed matches
     * (tele:, sms:, mailto:) into prefixGroups and bare e-mail and URL matches into linksGroups.
     * Only after that does it set the text and attach the spans. The entity is passed on to each
     * description link listener and is null for events and offers.
     */
    fun parseLinks(text: String, view: TextView, entity: PostDataEntity?) {
        // The lazy capture stops at the first whitespace or at the end of the text, so
        // "tele:5551234 call" captures "5551234".
        val imPattern = Pattern.compile("tele:(.*?)($|\\s)")
        // Needs a separator between the three-digit and four-digit groups. "+1 (555) 123-4567" and
        // "555.123.4567" match, and "5551234567" does not.
        val telPattern = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}")
        val smsPattern = Pattern.compile("sms:(.*?)($|\\s)")
        val mailToPattern = Pattern.compile("mailto:(.*?)($|\\s)")
        val mailPattern = Patterns.EMAIL_ADDRESS
        val webUrlPattern = Patterns.WEB_URL
        // Each prefix entry pairs the prefix with the captured value, so the span can cover
        // "tele:" plus the value while the listener receives only the value.
        val prefixGroups = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
        val phoneNumberGroups = mutableListOf<Pair<String, View.OnClickListener>>()
        val linksGroups = mutableListOf<Pair<String, View.OnClickListener>>()


        val imMatcher = imPattern.matcher(text)
        var phoneNumberMatcher = telPattern.matcher(text)
        val smsMatcher = smsPattern.matcher(text)
        val mailToMatcher = mailToPattern.matcher(text)
        val mailMatcher = mailPattern.matcher(text)
        val webUrlMatcher = webUrlPattern.matcher(text)

        while (imMatcher.find()) {
            // An empty capture, as in "tele: 123", where the space ends the match at once, is
            // still added with an empty value.
            val entityUrl = imMatcher.group(1) ?: continue
            // The integer given to ArticleDescriptionLinkClickListener differs by pattern: 0 here,
            // 1 for phone numbers, 2 for sms:, 3 for mailto: and 4 for web URLs.
            prefixGroups.add(
                Pair(
                    "tele:" to entityUrl,
                    ArticleDescriptionLinkClickListener(
                        this@ArticleViewFragment,
                        entity,
                        entityUrl,
                        0
                    )
                )
            )
        }

        while (phoneNumberMatcher.find()) {
            val entityUrl = phoneNumberMatcher.group(0) ?: continue
            phoneNumberGroups.add(
                Pair(
                    entityUrl,
                    ArticleDescriptionLinkClickListener(
                        this@ArticleViewFragment,
                        entity,
                        entityUrl,
                        1
                    )
                )
            )
        }
        while (smsMatcher.find()) {
            val entityUrl = smsMatcher.group(1) ?: continue
            prefixGroups.add(
                Pair(
                    "sms:" to entityUrl,
                    ArticleDescriptionLinkClickListener(
                        this@ArticleViewFragment,
                        entity,
                        entityUrl,
                        2
                    )
                )
            )
        }
        while (mailToMatcher.find()) {
            val entityUrl = mailToMatcher.group(1) ?: continue
            prefixGroups.add(
                Pair(
                    "mailto:" to entityUrl,
                    ArticleDescriptionLinkClickListener(
                        this@ArticleViewFragment,
                        entity,
                        entityUrl,
                        3
                    )
                )
            )
        }
        // A bare e-mail address skips ArticleDescriptionLinkClickListener. Its click goes straight
        // to the presenter with "mailto:" put in front, and no entity goes with it.
        while (mailMatcher.find()) {
            val entityUrl = mailMatcher.group(0) ?: continue
            linksGroups.add(
                Pair(
                    entityUrl,
                    View.OnClickListener { presenter.handleActionClick("mailto:$entityUrl") }
                )
            )
        }
        while (webUrlMatcher.find()) {
            val entityUrl = webUrlMatcher.group(0) ?: continue
            // indexOf finds the first occurrence in the text. When the same URL appears more than
            // once, the '@' check below looks only at the character before that first occurrence.
            val indexOfUrl = text.indexOf(entityUrl)
            if (URLUtil.isValidUrl(entityUrl))
                // Skips a match that directly follows '@', which is the domain part of an e-mail
                // address. Index 0 is accepted separately because there is no character before it.
                if ((indexOfUrl > 0 && text[indexOfUrl - 1] != '@') || indexOfUrl == 0)
                    linksGroups.add(
                        Pair(
                            entityUrl,
                            ArticleDescriptionLinkClickListener(
                                this@ArticleViewFragment,
                                entity,
                                entityUrl,
                                4
                            )
                        )
                    )
        }

        // The text must be set before any spans are added, because the link helpers and Linkify
        // work on the view's current text.
        Sydalio.setText(view, text)
        view.makeLinksWithPrefix(*prefixGroups.toTypedArray())
        view.makeLinks(*linksGroups.toTypedArray())
        // Takes the same linksGroups entries as makeLinks above, with a label from the localized
        // strings or, if that key is missing, from the string resource.
        view.makeLinksWithDetails(
            localizedStrings?.get("company_View_details")
                ?: Sydalio.getStringNoDefaultValue(this@ArticleViewFragment, R.string.company_View_details),
            *linksGroups.toTypedArray()
        )
        // Runs last, over the text with the custom spans already attached.
        Linkify.addLinks(view, Linkify.ALL)
    }

    /**
     * Sets the label and listener only when both the title and the url are non-blank. Otherwise
     * the button is left exactly as it was, and it is not hidden.
     */
    fun setActionButton(buttonTitle: String?, url: String?, isPostLink: Boolean, postUuid: String?) {
        if (!buttonTitle.isNullOrBlank() && !url.isNullOrBlank()) {
            fillActionButton(buttonTitle)
            binding.actionButton.setOnClickListener(
                ArticleActionButtonClickListener(
                    this@ArticleViewFragment,
                    url,
                    isPostLink,
                    postUuid,
                    buttonTitle
                )
            )
        }
    }

    override fun setEvent(event: EventEntity, userId: String?) {
        // Nothing changes when the event has no data. The share lambda set below only captures the
        // fields, and the deeplink is built when something invokes it, not here.
        event.data?.let { eventData ->

            shareAction = {
                presenter.makeShareDeeplink(
                    ArticleType.EVENT_POST.typeName,
                    eventData.title,
                    eventData.description,
                    eventData.imageUrl,
                    eventData.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }

            setDateTimeBlock(
                eventData.price,
                eventData.startAt,
                eventData.endAt,
                eventData.title,
                eventData.description,
                eventData.formattedAddress
            )

            setLocation(eventData.formattedAddress, eventData.directions, eventData.longitude, eventData.latitude)

            setTitle(eventData.title)
            loadBackdropImage(eventData.imageUrl, binding.contentArticleView.backdrop)

            eventData.description?.let {
                parseLinks(it, binding.contentArticleView.description, null)
            }


            // The RSVP flow applies only when there is no external CTA url and RSVP is enabled. In
            // every other case the CTA goes through setActionButton.
            if (eventData.ctaUrl.isNullOrEmpty() && eventData.rsvpEnabled == true) {
                val isUserAttendant = eventData.attendants?.contains(userId) ?: false
                val attendantListSize = eventData.attendants?.size ?: 0
                val capacity = eventData.capacity ?: 0

                // Attendees get the cancel button and everyone else gets the action button. Both
                // open the RSVP fragment on click.
                val currentButton = if (isUserAttendant) binding.attendCancel else binding.actionButton

                currentButton.setVisible(true)

                if (!isUserAttendant) {
                    currentButton.background = requireContext().getRippleDrawable(primaryColor)
                    // The capacity != null check is needed because a missing capacity defaults to
                    // 0, which would make 5 >= 0 count as full. With capacity 20 and 20 attendants
                    // the button is disabled and shows "isAtCapacity". isEnabled is set while the
                    // label argument is evaluated, before setText runs.
                    Sydalio.setText(
                        currentButton,
                        if (attendantListSize >= capacity && eventData.capacity != null) {
                            currentButton.isEnabled = false
                            localizedStrings?.get("isAtCapacity")
                        } else {
                            eventData.ctaLabel ?: localizedStrings?.get("eventcart_RSVP")
                        }
                    )
                } else {
                    // The attendee's cancel button loses the primary-colour ripple and keeps no
                    // background.
                    currentButton.background = null
                }
                currentButton.setOnClickListener(
                    View.OnClickListener { presenter.openRsvpFragment(eventData, primaryColor) }
                )
            } else {
                // Reached when a CTA url exists or RSVP is off. If the url is also blank,
                // setActionButton sets nothing.
                val label = eventData.ctaLabel ?: localizedStrings?.get("eventcart_RSVP")
                setActionButton(label, eventData.ctaUrl, false, null)
            }

            setHostedBy(eventData.companyName)

            // If attendants is null, the promotion title keeps whatever visibility it already had.
            eventData.attendants?.let { attendants ->
                val attendantListSize = attendants.size

                // The count shows only from two attendants up. One attendant hides it, just as
                // zero does.
                if (attendantListSize > 1) {
                    binding.contentArticleView.promotionTitle?.let { promotionTitle ->
                        Sydalio.setText(
                            promotionTitle,
                            "$attendantListSize ${localizedStrings?.get("promotionText_people_attending_this")}"
                        )
                    }
                    binding.contentArticleView.promotionTitle?.visibility = View.VISIBLE
                } else {
                    binding.contentArticleView.promotionTitle?.visibility = View.GONE
                }
            }

            // Runs after the button setup above and overrides it. For an attendee it hides
            // actionButton and shows attendCancel and attendAttending. For anyone else it hides
            // those two and leaves actionButton as configured.
            if (eventData.attendants?.contains(userId) == true) {
                // The timestamp is parsed with millisecond precision and a literal 'Z'. If parsing
                // fails, both the date string and the time string stay null.
                val startAtDate = eventData.startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val formattedDateString = startAtDate?.let { date ->
                    SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(date)
                }
                val formattedTimeString = startAtDate?.formatUITime()

                binding.contentArticleView.attendTitle?.visibility = View.VISIBLE
                binding.contentArticleView.attendDescription?.visibility = View.VISIBLE
                // The string resource is filled with six arguments in this order and then parsed
                // as HTML in legacy mode before it is shown.
                binding.contentArticleView.attendDescription?.let { attendDescription ->
                    Sydalio.setText(
                        attendDescription,
                        HtmlCompat.fromHtml(
                            Sydalio.getStringNoDefaultValue(
                                requireContext(),
                                R.string.article_event_attendance_description,
                                localizedStrings?.get("Your_booking_with"),
                                eventData.title,
                                localizedStrings?.get("is_confirmed_for"),
                                formattedDateString,
                                localizedStrings?.get("eventcart_at"),
                                formattedTimeString
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                }
                binding.actionButton?.visibility = View.GONE
                binding.attendCancel?.visibility = View.VISIBLE
                binding.attendAttending?.visibility = View.VISIBLE
            } else {
                binding.contentArticleView.attendTitle?.visibility = View.GONE
                binding.contentArticleView.attendDescription?.visibility = View.GONE
                binding.attendCancel?.visibility = View.GONE
                binding.attendAttending?.visibility = View.GONE
            }
        }
    }

    override fun setOffer(offerResponse: OfferResponseEntity) {
        // Nothing changes when the offer has no data.
        offerResponse.data?.let { offerData ->

            shareAction = {
                presenter.makeShareDeeplink(
                    ArticleType.OFFER.typeName,
                    offerData.title,
                    offerData.description,
                    offerData.imageUrl,
                    offerData.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }

            setTitle(offerData.title)

            // Shows the date/address block but hides its date group, so an offer shows only the
            // location part.
            binding.contentArticleView.dateAddressBlock.root.setVisible(true)
            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)

            setLocation(offerData.formattedAddress, offerData.directions, offerData.longitude, offerData.latitude)

            loadBackdropImage(offerData.imageUrl, binding.contentArticleView.backdrop)

            // The claims line appears only for a positive count. With zero or null claims, the
            // title's visibility is left untouched.
            offerData.numClaims?.toInt()?.let { claims ->
                if (claims > 0) {
                    binding.contentArticleView.promotionTitle?.let { promotionTitle ->
                        Sydalio.setText(
                            promotionTitle,
                            "$claims ${localizedStrings?.get("promotionText_have_claimed_this")}",
                        )
                    }
                    binding.contentArticleView.promotionTitle?.visibility = View.VISIBLE
                }
            }

            setHostedBy(offerData.companyName)

            offerData.description?.let {
                parseLinks(it, binding.contentArticleView.description, null)
            }

            // A missing or unparsable date does not hide the action button
            val startAtDate = offerData.activeAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val currentDate = Date()
            // An offer whose start is now or in the future counts as not started, and the button
            // is hidden.
            val isStartDateBeforeNow = startAtDate?.before(currentDate) ?: true

            if (isStartDateBeforeNow) {
                val endAtDate = offerData.expiresAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // A missing expiry means the offer never expires. With a past activeAt and no
                // expiresAt, the CTA is set.
                val isEndDateAfterNow = endAtDate?.after(currentDate) ?: true
                if (isEndDateAfterNow) {
                    setActionButton(offerData.ctaLabel, offerData.ctaUrl, false, null)
                    // The return skips the hiding step below. Even here, a blank label or url
                    // leaves the button in its previous state.
                    return
                }
            }

            // Reached when the offer has not started yet or has already expired.
            binding.actionButton?.visibility = View.GONE
        }

    }

    override fun setPost(post: PostEntity) {
        // Nothing changes when the post has no data.
        post.data?.let { postData ->

            shareAction = {
                presenter.makeShareDeeplink(
                    ArticleType.POST.typeName,
                    postData.title,
                    postData.description,
                    postData.imageUrl,
                    postData.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }

            setTitle(postData.title)
            loadBackdropImage(postData.imageUrl, binding.contentArticleView.backdrop)
            // Drops an empty subtitle so that the view text is not overwritten with "".
            postData.subtitle?.let { subtitle ->
                if (subtitle.isNullOrEmpty()) null else subtitle
            }?.let { subtitle ->
                Sydalio.setText(binding.contentArticleView.subtitle, subtitle)
            }
            // Visibility follows the text now in the view, not postData.subtitle directly, so it
            // also covers the case where nothing was set above.
            binding.contentArticleView.subtitle.setVisible(binding.contentArticleView.subtitle.text.isNullOrEmpty().not())
            postData.description?.let {
                // Unlike events and offers, passes the post on to the description link listeners.
                parseLinks(it, binding.contentArticleView.description, postData)
                // Adds a handler that reports URL clicks in the description to
                // presenter.trackPostDescriptionLinkClick with this post.
                binding.contentArticleView.description.handleUrlClicks {
                    presenter.trackPostDescriptionLinkClick(postData)
                }
            }

            val buttonTitle: String? = postData.ctaLabel
            val url = postData.ctaUrl
            // The branches are checked in order. Link-type posts come first, then posts missing a
            // label or url, then the generic CTA.
            when {
                // The comparison ignores case. A null attachableType matches neither name and
                // falls through to the later branches.
                postData.attachableType.equals(PostAttachableType.NativeLink.name, true) ||
                        postData.attachableType.equals(PostAttachableType.Deeplink.name, true) -> {
                    // A link-type post with a blank label or url gets no button setup at all. It
                    // does not fall back to the attachable branches.
                    if (!buttonTitle.isNullOrBlank() && !url.isNullOrBlank()) {
                        fillActionButton(buttonTitle)
                        binding.actionButton.setOnClickListener(
                            ArticlePostActionClickListener(this@ArticleViewFragment, postData, 2)
                        )
                    }
                }
                buttonTitle.isNullOrBlank() || url.isNullOrBlank() -> {
                    // The button title comes from the attachable's title, then its name. The
                    // listener gets code 0.
                    if (postData.attachable != null) {
                        fillActionButton(postData.attachable?.title ?: postData.attachable?.name)
                        binding.actionButton.setOnClickListener(
                            ArticlePostActionClickListener(this@ArticleViewFragment, postData, 0)
                        )
                    } else if (shouldAttachableTypeBeHandled(postData.attachableType)) {
                        // Reached only when there is no attachable. A non-blank label here means
                        // that only the url was missing, and the label is still used.
                        fillActionButton(if (buttonTitle.isNullOrBlank()) getAttachableTypeTitle(postData.attachableType) else buttonTitle)
                        binding.actionButton.setOnClickListener(
                            ArticlePostActionClickListener(this@ArticleViewFragment, postData, 1)
                        )
                    }
                }
                else -> {
                    // Both the label and the url are present, so the button opens the url marked
                    // as a post link with the post's uuid.
                    setActionButton(buttonTitle, url, true, postData.uuid)
                }
            }
        }
    }
}
