/*
 * Base screen that shows one article or event: it inflates FragmentArticleViewBinding, names the
 * backdrop image for a shared-element transition, and on view creation calls loadArticle and hooks
 * the collapsing toolbar. Subclasses then fill the layout through the public setters (title, date
 * block, price, location, action button, host line), which write into nested views of
 * contentArticleView and dateAddressBlock. setLocalization stores the translated map in
 * localizedStrings, and several later helpers read from it, so lookups made before that call yield
 * null. Intent helpers for phone, email, SMS and maps check resolveActivity and do nothing when no
 * app can handle the request.
 */
package com.brilatix.modules.articleview.base.view

import android.content.DialogInterface
import android.content.Intent
import android.graphics.ColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.sydalio.android.Sydalio
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatTimezoneName
import com.brilatix.core.utils.extensions.formatUIDateTZ
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getTimeWithTimeZoneOffset
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.isSameDay
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentArticleViewBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet

import java.util.Date

import kotlin.math.abs

/**
 * Generic over the presenter and view contracts so subclasses keep their own types. It also
 * listens for the RSVP bottom sheet closing, which reloads the article.
 */
@Suppress("TooManyFunctions")
abstract class BaseArticleViewFragment<PresenterType : BaseArticleViewContract.Presenter,
        ViewType : BaseArticleViewContract.View>() : BaseToolbarFragment<PresenterType, ViewType, FragmentArticleViewBinding>(),
    BaseArticleViewContract.View, EventRsvpBottomSheet.EventRsvpListener {

    /**
     * A subclass assigns this; until it does, the share menu item is consumed without doing
     * anything, because onOptionsItemSelected checks isInitialized first.
     */
    lateinit var shareAction: () -> Unit
    /**
     * Re-read from the fragment arguments under "article_entity" on every access. It is null when
     * there are no arguments or no such entry.
     */
    val categoryInfoEntity: CategoryInfoEntity?
        get() = arguments?.getSerializableExtra(CategoryInfoEntity::class.java, "article_entity")

    /**
     * Tracks the logo's current animated state so each scale animation starts only when the 50%
     * threshold is crossed, not on every offset event.
     */
    private var isLogoHidden = false
    /**
     * Zero means "not captured yet". The first manageLogoVisibility call stores the app bar's
     * totalScrollRange and reuses it afterwards.
     */
    private var maxScrollSize = 0
    override val backIconResId = R.drawable.ic_back_arrow_article
    override val toolbarId = R.id.toolbar
    /**
     * Stays null until setLocalization runs; every helper that reads it uses safe calls.
     */
    var localizedStrings : Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewBinding
        get() = FragmentArticleViewBinding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<ImageView>(R.id.backdrop).apply {
                // A uuid whose hashCode is 12345 gives "transition_article_image_12345". A null
                // entity formats as "transition_article_image_null". Shared-element transitions
                // match views by this name.
                transitionName = "transition_article_image_%s".format(categoryInfoEntity?.uuid?.hashCode()?.toString())
                executeTransitionAnimation(this, true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        // Sydalio localizes the menu after inflation, so item titles are replaced with translated
        // text.
        Sydalio.localizeMenu(inflater, R.menu.menu_share, menu)
        // Super runs after the share menu is inflated and localized, so base-class menu handling
        // sees the final items.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            if (requireContext().hasConnection()) {
                if (::shareAction.isInitialized) {
                    shareAction.invoke()
                }
            } else {
                showDialogForNoConnection()
            }
            // Returns true whether or not sharing happened, so the share click is always consumed
            // here and never passed on.
            return true
        } else
            return super.onOptionsItemSelected(item)
    }

    /**
     * With a filter, each icon is mutated before tinting so the filter stays on this item's
     * drawable instead of every user of the same resource. A null argument clears any filter
     * already set.
     */
    fun manageToolbarIconsColor(colorFilter: ColorFilter? = null) {
        binding.contentArticleView.toolbar.menu.let {
            val menuSize = it.size()
            if (menuSize > 0) {
                for (i in 0 until menuSize) {
                    val item = it.getItem(i)
                    val drawable = item.icon
                    if (colorFilter != null) {
                        drawable.mutate()
                        drawable.setColorFilter(colorFilter)
                    } else {
                        item.icon.clearColorFilter()
                    }
                }
            }
        }
    }

    fun manageToolbarTitleVisibility(isVisible: Boolean) {
        // The safe call is needed because the binding field is nullable, so this view may be
        // absent from the inflated layout.
        binding.contentArticleView.toolbarTitle?.setVisible(isVisible)
    }

    /**
     * Every listed text view gets the single default text color from colorsProvider; no view is
     * colored differently here.
     */
    override fun applyColors() {
        val color = colorsProvider.defaultTextColor
        setColorToViews(
            color,
            binding.contentArticleView.toolbarTitle,
            binding.contentArticleView.attendTitle,
            binding.contentArticleView.attendDescription,
            binding.contentArticleView.title,
            binding.contentArticleView.description,
            binding.contentArticleView.dateAddressBlock.date,
            binding.contentArticleView.dateAddressBlock.address1Line,
            binding.attendAttending
        )
    }

    /**
     * The title appears in both the header-font and bold-font groups; the bold-font call runs
     * later.
     */
    override fun applyFonts() {
        applyToViews(
            fontsProvider.headerFont,
            binding.contentArticleView.title
        )
        applyToViews(
            fontsProvider.bodyFont,
            binding.contentArticleView.attendTitle,
            binding.contentArticleView.subtitle,
            binding.attendAttending
        )
        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.contentArticleView.attendDescription,
            binding.contentArticleView.dateAddressBlock.price,
            binding.contentArticleView.dateAddressBlock.time,
            binding.contentArticleView.dateAddressBlock.addToCalendar,
            binding.contentArticleView.dateAddressBlock.address2Line,
            binding.contentArticleView.dateAddressBlock.openInMaps,
            binding.contentArticleView.description,
            binding.contentArticleView.promotionTitle,
            binding.attendCancel
        )
        applyToViews(
            fontsProvider.bodyBoldFont,
            binding.contentArticleView.title,
            binding.contentArticleView.dateAddressBlock.date,
            binding.contentArticleView.dateAddressBlock.address1Line,
            binding.actionButton,
            binding.contentArticleView.toolbarTitle
        )
    }

    /**
     * loadArticle runs before the toolbar collapse listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArticle()
        tuneCollapsedToolbar()
    }

    /**
     * Called when the RSVP bottom sheet closes; the article is loaded again.
     */
    override fun onDismiss() {
        loadArticle()
    }

    fun changeTitleMargin(hasTransaction: Boolean) {
        // Intentionally left empty
    }

    /**
     * Of these keys, this class itself reads Hosted_By, Add_to_calendar, Open_in_maps, Attending,
     * the three service_provider keys, the no-connection dialog keys and OK.
     */
    override fun getLocalizationKeys() = listOf(
        "service_provider_Proceed_to_Community_Forum",
        "service_provider_Proceed_to_Secondary_Content",
        "service_provider_Proceed_to_Office_Capacity",
        "Hosted_By",
        "promotionText_have_claimed_this",
        "promotionText_people_attending_this",
        "eventcart_RSVP",
        "eventcart_at",
        "Your_booking_with",
        "is_confirmed_for",
        "isAtCapacity",
        "Open_in_maps",
        "Add_to_calendar",
        "share_link_text",
        "notifications_page_pop_up_header_warning",
        "error_warning_no_connection",
        "DETAILS",
        "OK",
        "company_View_details",
        "Virtual",
        "Attending",
        "Claimed",
        "Your_claim_of",
        "is_confirmed"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // Stored before any text is set so helpers called afterwards (host line, dialogs,
        // attachable titles) can resolve their keys.
        localizedStrings = texts
        binding.contentArticleView.dateAddressBlock.addToCalendar?.let { Sydalio.setText(it, texts["Add_to_calendar"]) }
        binding.contentArticleView.dateAddressBlock.openInMaps?.let { Sydalio.setText(it, texts["Open_in_maps"]) }
        Sydalio.setText(binding.attendAttending, texts["Attending"])
    }

    /**
     * Hides the content and the action bar while progress shows; hideLoading reverses all three
     * changes.
     */
    override fun showLoading() {
        showActivityProgress(true)
        binding.contentArticleView.container?.visibility = View.GONE
        binding.actionLayout?.visibility = View.GONE
    }

    override fun hideLoading() {
        showActivityProgress(false)
        binding.contentArticleView.container?.visibility = View.VISIBLE
        binding.actionLayout?.visibility = View.VISIBLE
    }

    override fun launchIntentForPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // The number is parsed as-is, so it must already carry its scheme, e.g. "tel:5551234".
            // The SMS helper below adds "smsto:" itself instead.
            data = Uri.parse(number)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The mailto: URI carries no address; the recipient travels in EXTRA_EMAIL as a one-element
     * array.
     */
    override fun launchIntentForEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun launchIntentForSms(number: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // Number "5551234" becomes "smsto:5551234".
            data = Uri.parse("smsto:$number")
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    fun setHostedBy(postedBy: String?) {
        // With postedBy "Team" the text is the Hosted_By translation, a space, then "Team". The
        // text is set even when it is then hidden.
        Sydalio.setText(binding.contentArticleView.subtitle, "${localizedStrings?.get("Hosted_By")} ${postedBy}")
        // A null or blank host hides the subtitle.
        binding.contentArticleView.subtitle.setVisible(!postedBy.isNullOrBlank())
    }

    fun loadBackdropImage(imgApiPath: String?, imageView: ImageView) {
        // An explicit path wins over the entity's imageUrl. When both are null nothing is loaded
        // and the view keeps whatever it showed.
        val uri = imgApiPath ?: categoryInfoEntity?.imageUrl
        uri?.let {
            // The path is inserted into a fixed image-host URL; a placeholder shows while it
            // loads.
            imageView.loadImage(
                url = "https://images.example/%s".format(it),
                placeholderRes = R.drawable.loading_image_progress_medium
            )
        }
    }

    fun manageLogoVisibility(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (maxScrollSize == 0) {
            maxScrollSize = appBarLayout.totalScrollRange
        }
        // This uses integer arithmetic. An offset of -120 with a range of 200 gives 60, which
        // hides the logo; -80 gives 40, which shows it again.
        val percentage = abs(verticalOffset) * 100 / maxScrollSize
        if (percentage >= 50 && !isLogoHidden) {
            isLogoHidden = true
            ViewCompat
                .animate(binding.contentArticleView.logo)
                .scaleY(0f)
                .scaleX(0f)
                .start()
        }
        if (percentage < 50 && isLogoHidden) {
            isLogoHidden = false
            ViewCompat
                .animate(binding.contentArticleView.logo)
                .scaleY(1f)
                .scaleX(1f)
                .start()
        }
    }

    /**
     * Sets the date line and time line. If either date is null, the whole date group is hidden
     * instead.
     */
    fun setDateTime(
        startTime: Date?,
        endTime: Date?,
    ) {
        if (startTime != null && endTime != null) {
            // Same-day events show one date; otherwise the range is shown as "start - end".
            val date = if (startTime.isSameDay(endTime)) {
                startTime.formatUIDateTZ()
            } else {
                "%s - %s".format(startTime.formatUIDateTZ(), endTime.formatUIDateTZ())
            }
            Sydalio.setText(binding.contentArticleView.dateAddressBlock.date, date)
            // The time line always shows start and end times, followed by the timezone name taken
            // from the start date only.
            Sydalio.setText(binding.contentArticleView.dateAddressBlock.time, "%s - %s %s".format(
                startTime.formatUITime(), endTime.formatUITime(), startTime.formatTimezoneName())
            )
            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(true)
        } else {
            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)
        }
    }

    /**
     * This only ever shows the price. A blank or null price leaves the view's visibility as it
     * already was.
     */
    fun setPrice(eventPrice: String?) {
        if (!eventPrice.isNullOrBlank()) {
            binding.contentArticleView.dateAddressBlock.price.setVisible(true)
            Sydalio.setText(binding.contentArticleView.dateAddressBlock.price, eventPrice)
        }
    }

    fun setDateTimeBlock(
        eventPrice: String?,
        startTime: String?,
        endTime: String?,
        eventName: String?,
        eventDescription: String?,
        eventLocationName: String?,
    ) {
        binding.contentArticleView.dateAddressBlock.root.setVisible(true)
        setPrice(eventPrice)
        // Both strings use the same pattern with a literal 'Z'. Whatever parseDate returns,
        // including null, goes on to setDateTime and to the calendar intent.
        val start = startTime.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val end = endTime.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        setDateTime(start, end)
        // The listener captures the parsed dates, so a later call replaces the listener with new
        // values.
        binding.contentArticleView.dateAddressBlock.addToCalendar.setOnClickListener {
            startCalendarIntent(start, end, eventName, eventDescription, eventLocationName)
        }
    }

    fun fillActionButton(label: String?) {
        with(binding.actionButton) {
            // The background is rebuilt as a ripple in primaryColor on every call before the
            // button is shown.
            background = requireContext().getRippleDrawable(primaryColor)
            setVisible(true)
            Sydalio.setText(this, label)
        }
    }

    /**
     * Replaces each URLSpan with a ClickableSpan over the same range that passes the URL to
     * onClicked, so the caller decides how links open.
     */
    fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)) {
        val mSpannableText = SpannableStringBuilder.valueOf(text)
        val urlSpans = mSpannableText.getSpans(0, mSpannableText.length, URLSpan::class.java)
        urlSpans.forEach {
            val start = mSpannableText.getSpanStart(it)
            val end = mSpannableText.getSpanEnd(it)
            // The new span is added before the old one is removed, reusing the start and end read
            // just above.
            mSpannableText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClicked.invoke(it.url)
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mSpannableText.removeSpan(it)
        }
        // The rebuilt text replaces the original; LinkMovementMethod is what makes the spans
        // receive taps.
        Sydalio.setText(this, mSpannableText)
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The presenter owns the dialog and receives parentFragmentManager to show it.
     */
    override fun showNoConnectionDialog(onDismissListener: DialogInterface.OnDismissListener?, repeatCallback: () -> Unit) {
        presenter.handleShowNoConnectionDialog(parentFragmentManager, onDismissListener, repeatCallback)
    }

    override fun hideNoConnectionDialog() {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }

    /**
     * Unlike showNoConnectionDialog, this builds a simple dismissible alert locally. Titles are
     * null if localization has not arrived yet.
     */
    fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext()).apply {
            Sydalio.setTitle(this, localizedStrings?.get("notifications_page_pop_up_header_warning"))
            Sydalio.setMessage(this, localizedStrings?.get("error_warning_no_connection"))
            Sydalio.setPositiveButton(
                this,
                localizedStrings?.get("OK")
            ) { dialog, _ -> dialog?.dismiss() }
            setCancelable(true)
        }.show()
    }

    fun openMap(locationName: String?, lng: Double?, lat: Double?) {
        // Nothing happens when the fragment has no activity.
        activity?.packageManager?.let { packageManager ->
            val encodedPlaceName = Uri.encode(locationName)
            // Latitude comes first in the geo URI. For example lat 51.5, lng -0.1 and name "Town
            // Hall" give "geo:51.5,-0.1?q=Town%20Hall".
            val uri = if (!locationName.isNullOrEmpty()) {
                // In this case a marker in the coordinates specified is set with the given label at the marker.
                Uri.parse("geo:$lat,$lng?q=$encodedPlaceName")
            } else {
                // If no label is set queries the map application by coordinates
                Uri.parse("geo:$lat,$lng")
            }
            Intent(Intent.ACTION_VIEW, uri).apply{
                // The intent is pinned to the Google Maps package. If that app is not installed,
                // resolveActivity returns null and no activity starts.
                setPackage("com.google.android.apps.maps")
                if (resolveActivity(packageManager) != null) {
                    startActivity(this)
                }
            }
        }
    }

    fun startCalendarIntent(
        startDate: Date?,
        endDate: Date?,
        title: String?,
        description: String?,
        locationName: String?,
    ) {
        // Opens the insert-event screen prefilled with times converted by
        // getTimeWithTimeZoneOffset, marked busy and not all-day.
        Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getTimeWithTimeZoneOffset(startDate))
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getTimeWithTimeZoneOffset(endDate))
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.Events.EVENT_LOCATION, locationName)
            putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            putExtra(CalendarContract.Events.ALL_DAY, false)
        }.run(::startActivity)
    }

    fun setLocation(
        locationName: String?,
        locationDetails: String?,
        lng: Double?,
        lat: Double?
    ) {
        // Each address line gets its text and is hidden when that text is null or blank.
        Sydalio.setText(binding.contentArticleView.dateAddressBlock.address1Line, locationName)
        binding.contentArticleView.dateAddressBlock.address1Line.setVisible(!(locationName.isNullOrBlank()))
        Sydalio.setText(binding.contentArticleView.dateAddressBlock.address2Line, locationDetails)
        binding.contentArticleView.dateAddressBlock.address2Line.setVisible(!locationDetails.isNullOrBlank())

        // Coordinates count only when both are present. Only then does "Open in maps" get a
        // listener and become visible.
        val isLocationCoordinatesExists = lat != null && lng != null
        if (isLocationCoordinatesExists) {
            binding.contentArticleView.dateAddressBlock.openInMaps.setOnClickListener {
                openMap(locationName, lng, lat)
            }
        }
        binding.contentArticleView.dateAddressBlock.openInMaps.setVisible(isLocationCoordinatesExists)
        // The location icon shows if there is any location data at all: a name, details or
        // coordinates.
        binding.contentArticleView.dateAddressBlock.locationIcon.setVisible(
            locationName?.isNotEmpty() == true
                    || locationDetails?.isNotEmpty() == true
                    || isLocationCoordinatesExists)

        // if there is no location name and location have address
        if (locationName.isNullOrEmpty() && locationDetails?.isNotEmpty() == true) {
            // With no name line above, address2Line is re-anchored to center on the icon. Setting
            // topToBottom to -1 unsets its constraint to the view above.
            val params = binding.contentArticleView.dateAddressBlock.address2Line.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = -1
            params.topToTop = binding.contentArticleView.dateAddressBlock.locationIcon.id
            params.bottomToBottom = binding.contentArticleView.dateAddressBlock.locationIcon.id
            params.topMargin = 0
            binding.contentArticleView.dateAddressBlock.address2Line.layoutParams = params
        // if there is no location name and location address
        } else if (locationName.isNullOrEmpty() && locationDetails?.isEmpty() == true) {
            // This branch runs only for an empty, not null, details string. "Open in maps" is
            // centered on the icon the same way. When details is null, neither branch changes the
            // layout.
            val params = binding.contentArticleView.dateAddressBlock.openInMaps.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = -1
            params.topToTop = binding.contentArticleView.dateAddressBlock.locationIcon.id
            params.bottomToBottom = binding.contentArticleView.dateAddressBlock.locationIcon.id
            params.topMargin = 0
            binding.contentArticleView.dateAddressBlock.openInMaps.layoutParams = params
        }
    }

    fun tuneCollapsedToolbar() {
        // The listener receives this fragment, so it can call back into its methods.
        binding.contentArticleView.appbar.addOnOffsetChangedListener(ArticleToolbarCollapseListener(this))
    }

    /**
     * The same text goes to the large title and, when present, to the collapsed toolbar title.
     */
    fun setTitle(title: String?) {
        Sydalio.setText(binding.contentArticleView.title, title)
        binding.contentArticleView.toolbarTitle?.let { Sydalio.setText(it, title) }
    }

    /**
     * Returns "" when localization has not arrived, when the type is not one of the three handled
     * types, or when the map lacks the key.
     */
    fun getAttachableTypeTitle(attachableType: String?): String {
        return if (localizedStrings == null) ""
        else when (attachableType) {
            PostAttachableType.SecondaryContent.name -> localizedStrings?.get("service_provider_Proceed_to_Secondary_Content")
            PostAttachableType.CommunityForum.name -> localizedStrings?.get("service_provider_Proceed_to_Community_Forum")
            PostAttachableType.OfficeCapacity.name -> localizedStrings?.get("service_provider_Proceed_to_Office_Capacity")
            else -> ""
        } ?: ""
    }

    /**
     * Matches the same three types that getAttachableTypeTitle has titles for; null or any other
     * name gives false.
     */
    fun shouldAttachableTypeBeHandled(type: String?): Boolean {
        return type == PostAttachableType.SecondaryContent.name
                || type == PostAttachableType.CommunityForum.name
                || type == PostAttachableType.OfficeCapacity.name
    }

    companion object {
        const val START_POSITION = 0
        const val CHECK_EMAIL_POSITION = 1
    }

}
