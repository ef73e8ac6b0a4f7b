/*
 * Shows one amenity passed in through the fragment arguments. In onViewCreated the presenter
 * receives that entity and calls back setAmenity, which fills the title, backdrop image,
 * description and optional call-to-action button. The description is scanned with several regular
 * expressions, and each match becomes a clickable span whose listener gets this fragment, the
 * amenity uuid, a target string and a numeric kind. Localized texts arrive through setLocalization
 * and are kept in localizedStrings, which later supplies the view-details link text, the share
 * text and the offline dialog texts. The share menu asks the presenter for a deeplink only while a
 * connection is present.
 */
package com.brilatix.modules.amenitydetails.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.sydalio.android.Sydalio
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAmenityDetailsBinding
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.di.AmenityDetailsComponent
import com.brilatix.modules.amenitydetails.di.DaggerAmenityDetailsComponent
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.regex.Pattern

/**
 * Serves both as the toolbar fragment and as the View side of the contract; viewForBind returns
 * this same instance to the base class.
 */
class AmenityDetailsFragment : BaseToolbarFragment<AmenityDetailsPresenter, AmenityDetailsContract.View, FragmentAmenityDetailsBinding>(),
    AmenityDetailsContract.View {

    override val viewForBind: AmenityDetailsContract.View
        get() = this

    override val toolbarId = R.id.toolbar
    /**
     * Every key read from localizedStrings elsewhere in this class is listed here.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "company_View_details",
            "More_Information",
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "OK",
            "share_link_text"
        )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenityDetailsBinding
        get() = FragmentAmenityDetailsBinding::inflate

    /**
     * Null until setLocalization runs; readers use safe calls, so lookups made before that yield
     * null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access, which is injectDependencies. The host application is cast to
     * HqoApplication, so the fragment needs an attached activity whose application has that type,
     * or the cast throws.
     */
    private val component: AmenityDetailsComponent by lazy {
        DaggerAmenityDetailsComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Read from the arguments on every access rather than cached; null when the fragment was not
     * created through newInstance.
     */
    val amenityEntity: AmenityEntity?
        get() = arguments?.getSerializableExtra(AmenityEntity::class.java, "amenity_entity")

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        fontsProvider.bodyRegularFont.applyToViews(binding.description)
        val bodyBoldFont = fontsProvider.bodyBoldFont
        bodyBoldFont.applyToViews(
            binding.title,
            binding.descriptionTitle,
            binding.actionButton
        )
        // The collapsing toolbar binding is nullable, so fonts for it are applied only when the
        // inflated layout contains it.
        binding.collapsingToolbarLayout?.setCollapsedTitleTypeface(bodyBoldFont)
        fontsProvider.titleFont?.let { binding.collapsingToolbarLayout?.setExpandedTitleTypeface(it) }
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.descriptionTitle, binding.description)
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.descriptionTitle.setText(texts["More_Information"])
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Shows the button only when both label and URL are non-blank; otherwise it returns early and
     * leaves the button's visibility untouched.
     */
    fun setActionButton(
        ctaLabel: String?,
        ctaUrl: String?,
        amenityUuid: String?,
        hasDeeplink: Boolean
    ) {
        if (ctaLabel.isNullOrBlank() || ctaUrl.isNullOrBlank()) {
            return
        }
        binding.actionButton.apply {
            background = requireContext().getRippleDrawable(primaryColor)
            setVisible(true)
            text = ctaLabel
            setOnClickListener {
                // The click is tracked first; the flag then chooses whether the URL goes through
                // linkForPdf before the presenter handles it.
                presenter.sendTrackingAction(
                    TrackEntity(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to amenityUuid.orEmpty())),
                    ActionButtonLinkAction(this@AmenityDetailsFragment, hasDeeplink, ctaUrl)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amenityEntity?.let { presenter.handleAmenityEntity(it) }
        // Runs on every offset change. The title is hidden first, then shown again when the bar is
        // fully expanded (offset 0) or when the visible height is below twice the minimum height.
        // Example: height 600, minimum 150, offset -350 leaves 250, which is less than 300, so the
        // title shows.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            manageToolbarTitleVisibility(false)
            val collapsingToolbarLayout = binding.collapsingToolbarLayout
            if (verticalOffset == 0 || collapsingToolbarLayout != null &&
                collapsingToolbarLayout.height + verticalOffset < 2 * ViewCompat.getMinimumHeight(
                    collapsingToolbarLayout
                )
            ) {
                manageToolbarTitleVisibility(true)
            }
        })
    }

    override fun setAmenity(amenity: AmenityEntity) {
        // The name goes both into the layout title and into the action bar title, when the host
        // has one.
        binding.title.text = amenity.name
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.title = amenity.name
        }

        // Links are built only when a description exists. Matches collect into lists and are
        // applied to the view only after every scan has run.
        amenity.description?.let { amenityText ->
            val amenityUuid = amenity.uuid ?: ""

            // Captures the text after "tele:" up to the next whitespace or the end of the input;
            // for example, "tele:5551234 now" yields "5551234".
            val teleMapping =
                Pattern.compile("tele:(.*?)(\$|\\s)").matcher(amenityText)

            // Matches an optional one- or two-digit country code, then a 3-3-4 digit number with
            // space, dot or dash separators and optional brackets; for example, "+1 (555)
            // 123-4567" or "555.123.4567".
            val phoneMapping =
                Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}").matcher(amenityText)

            val smsMapping =
                Pattern.compile("sms:(.*?)(\$|\\s)").matcher(amenityText)

            val mailtoMapping =
                Pattern.compile("mailto:(.*?)(\$|\\s)").matcher(amenityText)

            val emailPattern =
                Patterns.EMAIL_ADDRESS.matcher(amenityText)

            val webUrlPatterns =
                Patterns.WEB_URL.matcher(amenityText)

            val phoneMappings: ArrayList<Pair<String, View.OnClickListener>> = ArrayList()
            val plainMappings = ArrayList<Pair<String, View.OnClickListener>>()
            val prefixMappings = ArrayList<Pair<Pair<String, String>, View.OnClickListener>>()

            // Prefixed matches keep the prefix and the captured value as a pair, and the listener
            // target gets a "tel:" scheme.
            while (teleMapping.find()) teleMapping.group(1)?.let { phone ->
                prefixMappings.add(
                    Pair(Pair("tele:", phone), AmenityLinkClickListener(this@AmenityDetailsFragment, amenityUuid, "tel:$phone", 0))
                )
            }

            while (phoneMapping.find()) phoneMapping.group(0)?.let { phone ->
                phoneMappings.add(
                    Pair(phone, AmenityLinkClickListener(this@AmenityDetailsFragment, amenityUuid, "tel:$phone", 1))
                )
            }

            // Unlike tele:, the sms: target is the bare number with no scheme added.
            while (smsMapping.find()) smsMapping.group(1)?.let { number ->
                prefixMappings.add(
                    Pair(Pair("sms:", number), AmenityLinkClickListener(this@AmenityDetailsFragment, amenityUuid, number, 2))
                )
            }

            while (mailtoMapping.find()) mailtoMapping.group(1)?.let { email ->
                prefixMappings.add(
                    Pair(Pair("mailto:", email), AmenityLinkClickListener(this@AmenityDetailsFragment, amenityUuid, email, 3))
                )
            }

            // Addresses that follow "mailto:" are matched here too, because the platform pattern
            // does not include the colon in an address. The same address can therefore appear in
            // both lists.
            while (emailPattern.find()) emailPattern.group(0)?.let { email ->
                plainMappings.add(
                    Pair(email, AmenityLinkClickListener(this@AmenityDetailsFragment, amenityUuid, email, 4))
                )
            }

            while (webUrlPatterns.find()) webUrlPatterns.group(0)?.let { result ->
                val matchStart = amenityText.indexOf(result)
                // Skip URLs that are the domain part of an e-mail address
                if (URLUtil.isValidUrl(result) && (matchStart > 1 && amenityText[matchStart - 1] != '@' || matchStart == 0)) {
                    plainMappings.add(Pair(result, AmenityLinkClickListener(this@AmenityDetailsFragment, amenityUuid, result, 5)))
                }
            }

            binding.description.apply {
                // The plain text is set before the link helpers run, and the helpers then run in
                // order (prefixed, plain, view-details) on that same view.
                Sydalio.setText(this, amenityText)

                makeLinksWithPrefix(*prefixMappings.toTypedArray())
                makeLinks(*plainMappings.toTypedArray())

                // Uses the bundled string resource when localization has not arrived or lacks the
                // key.
                val viewDetailsText = localizedStrings?.get("company_View_details")
                    ?: getString(R.string.company_View_details)
                makeLinksWithDetails(viewDetailsText, *plainMappings.toTypedArray())
            }
            Linkify.addLinks(binding.description, Linkify.ALL)
        }

        Linkify.addLinks(binding.description, Linkify.ALL)
        (amenity.imageUrl ?: amenityEntity?.imageUrl)?.let {
            // The image path from the amenity wins over the one in the arguments. The chosen value
            // is put into a fixed base URL, and a placeholder drawable shows while it loads.
            binding.backdrop.loadImage(
                "https://images.example/%s".format(it),
                placeholderRes = R.drawable.loading_image_progress_medium
            )
        }

        val ctaLabel = amenity.ctaLabel
        val ctaUrl = amenity.ctaUrl

        // attachableType is compared with enum constant names, so a null or unknown type falls to
        // the else branch. NativeLink and Deeplink both pass true for hasDeeplink.
        when (amenity.attachableType) {
            PostAttachableType.NativeLink.name -> setActionButton(ctaLabel, ctaUrl, amenity.uuid ?: "", true)
            PostAttachableType.Deeplink.name -> setActionButton(ctaLabel, ctaUrl, amenity.uuid ?: "", true)
            else -> {
                if (!ctaLabel.isNullOrBlank() && !ctaUrl.isNullOrBlank()) {
                    setActionButton(ctaLabel, ctaUrl, amenity.uuid ?: "", false)
                }
            }
        }
    }

    /**
     * Each launcher checks that some activity resolves the intent and does nothing otherwise, so
     * startActivity is never reached without a handler.
     */
    override fun launchIntentForSms(number: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))

        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    /**
     * Uri.parse gets the string as it is; no scheme is added here.
     */
    override fun launchIntentForPhone(number: String) {
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(number))
        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(callIntent)
        }
    }

    override fun launchIntentForEmail(email: String) {
        // The URI carries only the "mailto:" scheme, and the address goes in EXTRA_EMAIL as a
        // one-element array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Does nothing when the host is not an AppCompatActivity or has no action bar.
     */
    fun manageToolbarTitleVisibility(visibility: Boolean) {
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.setDisplayShowTitleEnabled(visibility)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        // Menu items are localized after inflation, so they exist before Sydalio rewrites them.
        Sydalio.localizeMenu(inflater, R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the share item is handled here and consumed with true; other items go to the
     * superclass. The shared values come from the arguments entity, not from the amenity given to
     * setAmenity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                if (requireContext().hasConnection()) {
                    presenter.makeShareDeeplink(
                        amenityEntity?.name,
                        amenityEntity?.description,
                        amenityEntity?.imageUrl,
                        amenityEntity?.uuid,
                        localizedStrings?.get("share_link_text")
                    )
                } else {
                    // Offline branch: shows a cancelable warning whose texts are null if
                    // localization has not arrived yet.
                    AlertDialog.Builder(requireContext())
                        .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
                        .setMessage(localizedStrings?.get("error_warning_no_connection"))
                        .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(true).show()
                }
            }
            else -> {
                return super.onOptionsItemSelected(
                    item
                )
            }
        }
        return true
    }

    companion object {

        /**
         * The entity is stored under the key that amenityEntity reads back with
         * getSerializableExtra.
         */
        fun newInstance(entity: AmenityEntity): AmenityDetailsFragment {
            val amenityDetailsFragment = AmenityDetailsFragment()
            amenityDetailsFragment.arguments = bundleOf("amenity_entity" to entity)
            return amenityDetailsFragment
        }
    }
}
