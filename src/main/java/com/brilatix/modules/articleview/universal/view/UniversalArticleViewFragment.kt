/*
 * Renders one universal content entity on an article screen: title, backdrop, subtitle, host,
 * description, date and location block, claim or RSVP state, call-to-action button and
 * virtual-attendance link. The fragment builds its Dagger component lazily from the application
 * component, then asks the presenter to load content by the uuid held in categoryInfoEntity.
 * setContent, the view-contract callback, fills all of these views in one pass. Links found in
 * text and button taps go back to the presenter through handleActionClick, handleCtaClick,
 * openRsvpFragment or trackDescriptionLinkClick, and each tap passes along the content title or
 * entity it needs.
 */
package com.brilatix.modules.articleview.universal.view

import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CtaTypeEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.modules.articleview.base.view.BaseArticleViewFragment
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.di.DaggerUniversalArticleViewComponent
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class UniversalArticleViewFragment : BaseArticleViewFragment<UniversalArticleViewPresenter, UniversalArticleViewContract.View>(),
    UniversalArticleViewContract.View, ContentRsvpBottomSheet.ContentRsvpListener {

    /**
     * Built on first access, which is injectDependencies, so the fragment must already be attached
     * to an activity whose application is an HqoApplication, or the cast throws.
     */
    private val component by lazy {
        DaggerUniversalArticleViewComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    /**
     * Kept so showMissingCredentialsDialog can tell whether a dialog it created earlier is still
     * on screen.
     */
    private var missingCredentialsDialogFragment: MissingCredentialsDialogFragment? = null

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * With no categoryInfoEntity or no uuid, nothing is requested and the article stays empty
     * apart from a debug log.
     */
    override fun loadArticle() {
        categoryInfoEntity?.uuid
            ?.let { presenter.loadContent(it) }
            ?: Timber.d("UUID of the content is null")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The calendar, map-marker and video icons are font glyphs drawn as drawables, all tinted
        // with the default title text colour so the three rows match.
        binding.contentArticleView.dateAddressBlock.dateIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.fal_calendar_alt,
                requireContext().getColor(R.color.default_title_text_color)
            )
        )

        binding.contentArticleView.dateAddressBlock.locationIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.fal_map_marker_alt,
                requireContext().getColor(R.color.default_title_text_color)
            )
        )

        binding.contentArticleView.dateAddressBlock.virtualIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.fal_video,
                requireContext().getColor(R.color.default_title_text_color)
            )
        )
    }

    /**
     * Collects clickable spans for prefixed links (tele:, sms:, mailto:), bare e-mail addresses
     * and web URLs, sets the text and applies the spans, then lets Linkify add its own links.
     * details is true for the rich description and false for the plain one; only the plain one
     * also gets the view-details link.
     */
    fun parseLinks(text: CharSequence, view: TextView, entity: UniversalContentEntity, details: Boolean) {
        // The lazy group stops at the first whitespace or at the end of the text, so "tele:5551234
        // more" captures "5551234".
        val patternTel = Pattern.compile("tele:(.*?)($|\\s)")
        // Matches numbers like "+1 555-123-4567" or "(555) 123.4567": an optional one- or
        // two-digit country code, then 3, 3 and 4 digits split by a space, dot or dash.
        val patternTele = Pattern.compile(
            "(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}"
        )
        val patternSms = Pattern.compile("sms:(.*?)($|\\s)")
        val patternMailto = Pattern.compile("mailto:(.*?)($|\\s)")
        val mMatcherEmail = Patterns.EMAIL_ADDRESS.matcher(text)
        val mMatcherURL = Patterns.WEB_URL.matcher(text)

        // Each entry pairs (prefix, value) with its listener, so "tele:", "sms:" and "mailto:"
        // matches can be linked together with their prefix.
        val phonePrefixMutableList = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
        val phoneMutableList = mutableListOf<Pair<String, View.OnClickListener>>()
        val emailMutableList = mutableListOf<Pair<String, View.OnClickListener>>()
        var myMatcher = patternTel.matcher(text)
        while (myMatcher.find()) {
            val result = myMatcher.group(1) ?: continue
            // The text says "tele:" but the action passed to the presenter uses the "tel:" scheme.
            phonePrefixMutableList.add("tele:" to result to View.OnClickListener { presenter.handleActionClick("tel:$result", entity.title) })
        }
        myMatcher = patternTele.matcher(text)
        while (myMatcher.find()) {
            val result = myMatcher.group(0) ?: continue
            phoneMutableList.add(result to View.OnClickListener { presenter.handleActionClick("tel:$result", entity.title) })
        }
        myMatcher = patternSms.matcher(text)
        while (myMatcher.find()) {
            val result = myMatcher.group(1) ?: continue
            phonePrefixMutableList.add("sms:" to result to View.OnClickListener { presenter.handleActionClick("sms:$result", entity.title) })
        }
        myMatcher = patternMailto.matcher(text)
        while (myMatcher.find()) {
            val result = myMatcher.group(1) ?: continue
            phonePrefixMutableList.add("mailto:" to result to View.OnClickListener { presenter.handleActionClick("mailto:$result", entity.title) })
        }
        myMatcher = mMatcherEmail
        while (myMatcher.find()) {
            val result = myMatcher.group(0) ?: continue
            // Bare e-mail addresses are sent as mailto actions without the content title, unlike
            // the prefixed matches above.
            emailMutableList.add(result to View.OnClickListener { presenter.handleActionClick("mailto:$result") })
        }
        myMatcher = mMatcherURL
        while (myMatcher.find()) {
            val result = myMatcher.group(0) ?: continue
            // This is the first place the URL text occurs in the whole text, not the position of
            // the current match.
            val index = text.indexOf(result)
            // if it's a valid URL and has no '@' char behind then it's a link
            if (URLUtil.isValidUrl(result) && ((index > 0 && text[index - 1] != '@') || index == 0))
                emailMutableList.add(result to View.OnClickListener { presenter.handleActionClick(result, entity.title) })
        }

        // The text is set before any span helper runs, because each of them works on the text
        // already in the view.
        Sydalio.setText(view, text)
        view.makeLinks(*emailMutableList.toTypedArray())
        view.makeLinksWithPrefix(*phonePrefixMutableList.toTypedArray())
        if (!details) view.makeLinksWithDetails(
            localizedStrings?.get("company_View_details") ?: getString(R.string.company_View_details),
            *emailMutableList.toTypedArray()
        )
        // Runs last, over text that already holds the custom spans, and adds Linkify's own links
        // for every pattern type it knows.
        Linkify.addLinks(view, Linkify.ALL)
    }

    override fun setContent(content: UniversalContentEntity, tags: List<SanitizedTagEntity>) {
        // Stored as a lambda so the share deeplink is built only when the share action fires,
        // using this content's fields.
        shareAction = { presenter.makeShareDeeplink(content.type, content.title, content.description, content.imageUrl, content.uuid, localizedStrings?.get("share_link_text")) }
        setTitle(content.title)
        loadBackdropImage(content.imageUrl, binding.contentArticleView.backdrop)
        Sydalio.setText(binding.contentArticleView.subtitle, content.subtitle)
        binding.contentArticleView.subtitle.isGone = content.subtitle.isNullOrBlank()

        // A blank company name falls back to the custom host text. If both are blank, the host row
        // is hidden.
        val hostCompany = if (content.hostCompanyName.isNullOrBlank()) {
            content.hostCustomText
        } else {
            content.hostCompanyName
        }
        Sydalio.setText(binding.contentArticleView.host, "${localizedStrings?.get("Hosted_By")} $hostCompany")
        binding.contentArticleView.host.isGone = hostCompany.isNullOrBlank()

        content.description?.let { description ->
            val showRichDescription = darklyListener.getLaunchDarkly(this)?.boolVariation("show_rich_description", false) == true
            val richDescription = content.richDescription
            if (showRichDescription && richDescription != null) {
                val richDescriptionView = binding.contentArticleView.description

                // List tags, including any attributes, are renamed to custom tag names. Html then
                // does not treat them as tags it knows and hands them to ListTagHandler, which
                // receives these names.
                var formattedRichDescription = richDescription
                    .replace(Regex("(?i)<ul[^>]*>"), "<$UL_TAG>")
                    .replace(Regex("(?i)</ul>"), "</$UL_TAG>")
                    .replace(Regex("(?i)<ol[^>]*>"), "<$OL_TAG>")
                    .replace(Regex("(?i)</ol>"), "</$OL_TAG>")
                    .replace(Regex("(?i)<li[^>]*>"), "<$LI_TAG>")
                    .replace(Regex("(?i)</li>"), "</$LI_TAG>")

                // strip every sanitized tag together with its content
                tags.filter { !it.tag.isNullOrBlank() }.forEach { sanitizedTag ->
                    val openTag = "<${sanitizedTag.tag}>"
                    // Matching is exact and case-sensitive, so only the bare "<tag>" form without
                    // attributes is removed.
                    val closeTag = "</${sanitizedTag.tag}>"
                    // Cuts everything from the first opening tag to the last closing tag. For
                    // example, "a<x>1</x>b<x>2</x>c" with tag x becomes "ac". If no closing tag
                    // follows, all text from the opening tag onward is dropped. The string gets
                    // shorter on every pass, so the loop ends.
                    while (formattedRichDescription.contains(openTag)) {
                        val afterOpenTag = formattedRichDescription.substringAfter(openTag)
                        formattedRichDescription = if (afterOpenTag.contains(closeTag)) {
                            formattedRichDescription.substringBefore(openTag) + afterOpenTag.substringAfterLast(closeTag)
                        } else {
                            formattedRichDescription.substringBefore(openTag)
                        }
                    }
                }

                // Legacy mode gives each block element its own paragraph spacing. The tag handler
                // only sees the renamed list tags.
                Sydalio.setText(richDescriptionView, HtmlCompat.fromHtml(formattedRichDescription, HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListTagHandler()))
                richDescriptionView.handleUrlClicks(onClicked = { presenter.handleActionClick(it) })
                // Links are parsed again on the rendered text, so links written in the HTML and
                // plain addresses in it both become clickable.
                parseLinks(richDescriptionView.text, richDescriptionView, content, true)
            } else {
                val descriptionView = binding.contentArticleView.description
                parseLinks(description, descriptionView, content, false)
                // Clicks on URLs in the plain description are only tracked with the content. The
                // actions themselves come from the listeners parseLinks installed.
                descriptionView.handleUrlClicks(onClicked = { presenter.trackDescriptionLinkClick(content) })
            }
        }
        binding.contentArticleView.dateAddressBlock.root.setVisible(true)
        // The block is shown while its date group is hidden, before setDateTimeBlock fills the
        // date, time and price details.
        binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)

        // Claimable content says "Claimed", anything else says "Attending". The label appears only
        // in the branch further down where the user is an attendant.
        Sydalio.setText(
            binding.attendAttending,
            if (content.claimable == true) {
                localizedStrings?.get("Claimed")
            } else {
                localizedStrings?.get("Attending")
            }
        )

        setDateTimeBlock(content.price, content.startAt, content.endAt, content.title, content.description, content.formattedAddress)

        setLocation(content.formattedAddress, content.directions, content.longitude, content.latitude)

        (content.claimsDetails)?.also { claimsEntity ->
            if ((claimsEntity.count ?: 0) > 0) {
                val localizedKey =
                    if (content.claimable == true) {
                        "promotionText_have_claimed_this"
                    } else {
                        "promotionText_people_attending_this"
                    }
                val claimedPeopleText = "${claimsEntity.count} ${localizedStrings?.get(localizedKey)}"
                Sydalio.setText(binding.contentArticleView.promotionTitle, claimedPeopleText)
                binding.contentArticleView.promotionTitle.isVisible = true
            } else {
                binding.contentArticleView.promotionTitle.isVisible = false
            }

            if (claimsEntity.isUserAttendant()) {
                // The start time is parsed twice with the same pattern, once for the long
                // weekday-and-date form and once for the UI time. Either value is null if startAt
                // is missing or does not parse.
                val startDate =
                    content.startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let {
                        SimpleDateFormat(
                            "EEEE, MMMM dd, yyyy",
                            Locale.getDefault()
                        ).format(it)
                    }

                val startTime = content.startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatUITime()
                binding.contentArticleView.attendTitle?.isVisible = true
                binding.contentArticleView.attendDescription?.isVisible = true
                // attendTitle and attendDescription are nullable bindings, so they may be absent
                // from some layouts. Every access goes through a safe call.
                binding.contentArticleView.attendDescription?.let { attendDescription ->
                    Sydalio.setText(
                        attendDescription,
                        if (content.claimable == true) {
                            HtmlCompat.fromHtml(
                                getString(
                                    R.string.article_offer_attendance_description,
                                    localizedStrings?.get("Your_claim_of"),
                                    content.title,
                                    localizedStrings?.get("is_confirmed")
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            HtmlCompat.fromHtml(
                                getString(
                                    R.string.article_event_attendance_description,
                                    localizedStrings?.get("Your_booking_with"),
                                    content.title,
                                    localizedStrings?.get("is_confirmed_for"),
                                    startDate,
                                    localizedStrings?.get("eventcart_at"),
                                    startTime
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                    )
                }
            } else {
                binding.contentArticleView.attendTitle?.isVisible = false
                binding.contentArticleView.attendDescription?.isVisible = false
            }
        } ?: run {
            binding.contentArticleView.promotionTitle.isVisible = false
            binding.contentArticleView.attendTitle?.isVisible = false
            binding.contentArticleView.attendDescription?.isVisible = false
        }

        // Claim mode applies only to CLAIM-type content that is claimable or has RSVP enabled.
        // Everything else goes through the display-window check below.
        if (content.ctaType == CtaTypeEntity.CLAIM && (content.claimable == true || content.rsvpEnabled == true)) {
            val isUserAttendant = content.claimsDetails?.isUserAttendant() ?: false
            // An attendant sees the cancel and attending views instead of the action button. A
            // non-attendant sees only the action button.
            binding.attendCancel.isGone = isUserAttendant.not()
            binding.attendAttending.isGone = isUserAttendant.not()
            binding.actionButton.isGone = isUserAttendant

            if (isUserAttendant) {
                binding.actionButton.setOnClickListener(null)
                binding.attendCancel.background = null
                // Both cancelling and joining open the same RSVP screen. Clearing the other view's
                // listener each time stops a tap from an earlier state firing.
                binding.attendCancel.setOnClickListener { presenter.openRsvpFragment(content, primaryColor) }
            } else {
                val userCount = content.claimsDetails?.userCount
                val capacity = content.capacity
                binding.actionButton.background = requireContext().getRippleDrawable(primaryColor)
                Sydalio.setText(
                    binding.actionButton,
                    if (capacity != null && userCount != null && userCount >= capacity) {
                        binding.actionButton.isEnabled = false
                        content.ctaLabelAtCapacity ?: localizedStrings?.get("isAtCapacity")
                    } else {
                        content.ctaLabel ?: localizedStrings?.get("eventcart_RSVP")
                    }
                )
                binding.actionButton.setOnClickListener { presenter.openRsvpFragment(content, primaryColor) }
                binding.attendCancel.setOnClickListener(null)
            }
        } else {
            // The CTA shows only while now lies inside its display window, and a missing bound is
            // open. For example, a null start with an end one day ahead shows the button, while an
            // end already past does not.
            val currentDate = Date()
            val ctaDisplayStartAt = content.ctaDisplayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val ctaDisplayEndAt = content.ctaDisplayEndAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            if (content.ctaType != null &&
                (ctaDisplayStartAt == null || ctaDisplayStartAt.before(currentDate)) &&
                (ctaDisplayEndAt == null || ctaDisplayEndAt.after(currentDate))
            ) {
                // Outside the window, or with no ctaType, this method neither changes the action
                // button nor sets its listener.
                fillActionButton(content.ctaLabel)
                binding.actionButton.setOnClickListener { presenter.handleCtaClick(content) }
            }
        }

        val virtualText = content.virtualText
        val virtualDirections = content.virtualDirections
        val virtualUrl = content.virtualUrl

        // The virtual row needs all three values. If any one is blank, the whole group is hidden.
        if (!virtualText.isNullOrBlank() && !virtualDirections.isNullOrBlank() && !virtualUrl.isNullOrBlank()) {
            Sydalio.setText(binding.contentArticleView.dateAddressBlock.virtualTitle, localizedStrings?.get("Virtual"))
            Sydalio.setText(binding.contentArticleView.dateAddressBlock.virtualDescription, virtualDirections)
            Sydalio.setText(binding.contentArticleView.dateAddressBlock.virtualLink, virtualText)
            binding.contentArticleView.dateAddressBlock.virtualLink.setOnClickListener { presenter.handleActionClick(virtualUrl) }
            binding.contentArticleView.dateAddressBlock.virtualGroup.setVisible(true)
        } else {
            binding.contentArticleView.dateAddressBlock.virtualGroup.setVisible(false)
        }
    }

    override fun showMissingCredentialsDialog() {
        // isVisible != true is also true when no dialog was ever created, so the first call always
        // shows one. Later calls show a new dialog only after the earlier one is no longer
        // visible.
        if (missingCredentialsDialogFragment?.isVisible != true) {
            missingCredentialsDialogFragment = MissingCredentialsDialogFragment.newInstance()
            missingCredentialsDialogFragment?.show(childFragmentManager, "MissingCredentialsDialogFragment")
        }
    }

    override val viewForBind: UniversalArticleViewContract.View get() = this

    companion object {
        /**
         * The entity is stored under the "article_entity" argument key, and a null entity is
         * allowed.
         */
        fun newInstance(categoryInfoEntity: CategoryInfoEntity?) = UniversalArticleViewFragment().apply {
            arguments = bundleOf(
                "article_entity" to categoryInfoEntity
            )
        }
        /**
         * Custom tag names that the list tags in the rich description are renamed to before HTML
         * parsing.
         */
        const val UL_TAG = "unordered_list"
        const val OL_TAG = "ordered_list"
        const val LI_TAG = "list_item"
    }
}
