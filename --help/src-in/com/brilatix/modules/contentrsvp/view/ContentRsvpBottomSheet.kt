package com.brilatix.modules.contentrsvp.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sydalio.android.Sydalio
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatStartEventDateTime
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.BottomSheetRsvpBinding
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.OfferDataEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.contentrsvp.contract.ContentRsvpContract
import com.brilatix.modules.contentrsvp.di.ContentRsvpComponent
import com.brilatix.modules.contentrsvp.di.DaggerContentRsvpComponent
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import java.util.Date
import javax.inject.Inject

class ContentRsvpBottomSheet : BottomSheetDialogFragment(), ContentRsvpContract.View {

    @Inject
    lateinit var presenter: ContentRsvpPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    private var _binding: BottomSheetRsvpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the cast of null
     * throws, so view callbacks from the presenter must not arrive after the view is destroyed.
     */
    val binding: BottomSheetRsvpBinding
        get() = _binding as BottomSheetRsvpBinding

    /**
     * Built on first access. It casts the activity's application to HqoApplication, so it fails if
     * called before attach or under a different Application class.
     */
    private val component: ContentRsvpComponent by lazy {
        DaggerContentRsvpComponent
            .factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    private var localizedStrings: Map<String, String>? = null

    private var rsvpListener: ContentRsvpListener? = null
    internal var needRefresh = false

    private val contentEntity: UniversalContentEntity?
        get() = arguments?.let {
            it.getSerializableExtra(UniversalContentEntity::class.java, "content_entity")
        }

    // Int.MIN_VALUE means no custom color was passed
    private val primaryColor: Int
        get() = arguments?.getInt("primary_color", Int.MIN_VALUE) ?: Int.MIN_VALUE

    /**
     * Keys the presenter resolves into localizedStrings. Any key used below that is not in this
     * list gives null text.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "cancel_attendance",
        "on",
        "Please_confirm",
        "auth_Are_you_sure",
        "about_confirm",
        "Cancel_RSVP",
        "Confirm_RSVP",
        "Still_going",
        "Cancel",
        "RSVP",
        "Confirmed",
        "You_will_be_attending",
        "Done",
        "problem_RSVPing",
        "error_Error",
        "OK",
        "error_delayedAttempt",
        "notdelayedAttempt",
        "problem_rescinding_RSVP",
        "Confirm_Claim",
        "Claim",
        "Attendance_confirmed",
        "Cancel_Claim",
        "about_confirm_claim",
        "cancel_claim",
        "Keep_claim"
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener must be the parent fragment, not the activity. Showing this sheet from an
        // activity or from a parent without ContentRsvpListener throws here.
        if (parentFragment !is ContentRsvpListener) {
            throw RuntimeException("$parentFragment must implement ContentRsvpListener")
        }
        rsvpListener = parentFragment as ContentRsvpListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRsvpBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must run before anything touches presenter, colorsProvider or fontsProvider.
        // The component is lazy because it needs the activity's application, which is only
        // reachable once the fragment is attached.
        component.inject(this)
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
        presenter.onViewCreated()

        applyToViews(fontsProvider.getHeaderFont(), binding.rsvpTitle)

        applyToViews(
            fontsProvider.getBodyFont(),
            binding.rsvpDescription,
            binding.rsvpCancelPrevious,
            binding.rsvpActionButton,
            binding.rsvpCancel,
            binding.fullScreenProgressText
        )

        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            binding.rsvpTitle,
            binding.rsvpDescription,
            binding.rsvpCancelPrevious
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the view hierarchy is not held after the view is gone. The fragment
        // instance itself may outlive it.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a dismissal after detach cannot call into a parent that is no longer
        // attached.
        rsvpListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only tell the parent to reload when something may have changed: after an accept, a
        // close, or an error. A plain cancel leaves needRefresh false, so the parent is not
        // notified.
        needRefresh.takeIf { it }?.let { rsvpListener?.onDismiss() }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    /**
     * Claimable content and RSVP events look up different error keys for the same failure. A key
     * missing from localizedStrings gives a null message.
     */
    override fun showErrorConfirm(throwable: Throwable) {
        showError(
            localizedStrings?.get(
                isClaimableContent().getIfOrElse(
                    "notdelayedAttempt",
                    "problem_RSVPing"
                )
            )
        )
    }

    override fun showErrorCancel(throwable: Throwable) {
        showError(
            localizedStrings?.get(
                isClaimableContent().getIfOrElse(
                    "error_delayedAttempt",
                    "problem_rescinding_RSVP"
                )
            )
        )
    }

    override fun onRsvpAccepted(eventPostEntity: EventPostEntity?) {
        onAccepted(
            eventPostEntity?.title?.trim()?.toString(),
            eventPostEntity?.startAt?.let { it.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") })
    }

    override fun onClaimAccepted(offerDataEntity: OfferDataEntity?) {

        onAccepted(
            offerDataEntity?.title?.trim()?.toString(),
            offerDataEntity?.displayDate?.let { it.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
        )
    }

    /**
     * Switches the sheet into its confirmed state. The action button now only dismisses, and the
     * secondary cancel button is hidden.
     */
    private fun onAccepted(title: String?, startDate: Date?) {
        val formattedStartDate = startDate?.formatStartEventDateTime()
        binding.rsvpTitle.apply {
            Sydalio.setText(this, localizedStrings?.get("Confirmed"))
            setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_card_action_done_mark
                ), null, null
            )
            compoundDrawablePadding =
                requireContext().resources.getDimensionPixelSize(R.dimen.default_quarter_padding)
        }

        binding.rsvpDescription.run {
            // The claim text takes no date. A trailing empty string is passed where the
            // pre-confirm text would have put its prompt.
            Sydalio.setText(
                this,
                isClaimableContent().getIfOrElse(
                    Sydalio.getStringNoDefaultValue(
                        requireContext(),
                        R.string.claim_event_description,
                        localizedStrings?.get("Attendance_confirmed"),
                        title,
                        ""
                    ),
                    Sydalio.getStringNoDefaultValue(
                        requireContext(),
                        R.string.rsvp_event_description,
                        localizedStrings?.get("You_will_be_attending"),
                        title,
                        localizedStrings?.get("on"),
                        formattedStartDate,
                        ""
                    )
                )
            )
        }
        // An accept changed server state, so the parent must refresh when this sheet is dismissed.
        needRefresh = true

        binding.rsvpActionButton.apply {
            // Int.MIN_VALUE is the sentinel for "no color passed", so the layout's default
            // background is kept.
            if (primaryColor != Int.MIN_VALUE) {
                background = requireContext().getRippleDrawable(primaryColor)
            }
            Sydalio.setText(this, localizedStrings?.get("Done"))
            setOnClickListener { dismiss() }
        }

        binding.rsvpCancelPrevious.isVisible = true
        binding.rsvpCancel.isGone = true
    }

    override fun showLoading() {
        binding.progressLayout.isVisible = true
    }

    override fun hideLoading() {
        binding.progressLayout.isGone = true
    }

    override fun onDataLoaded() {
        // With no content entity in the arguments nothing is filled in, and the sheet keeps its
        // layout defaults.
        contentEntity?.let { entity ->
            val hasAttended = entity.claimsDetails?.isUserAttendant() == true
            // A startAt that is missing or does not parse leaves formattedStartDate null, and the
            // description is built with a null date argument.
            val formattedStartDate = entity.startAt?.let { startAt ->
                startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { startAtDate ->
                    startAtDate.formatStartEventDateTime()
                }
            }

            binding.rsvpDescription.run {
                // Four texts, from claimable × already attended. Claims leave out the date and the
                // "on" word; RSVPs include both.
                val confirmationText = when {
                    isClaimableContent() && hasAttended -> Sydalio.getStringNoDefaultValue(
                        requireContext(),
                        R.string.claim_event_description,
                        localizedStrings?.get("cancel_claim"),
                        entity.title?.trim()?.toString(),
                        localizedStrings?.get("Please_confirm")
                    )
                    isClaimableContent() && !hasAttended -> Sydalio.getStringNoDefaultValue(
                        requireContext(),
                        R.string.claim_event_description,
                        localizedStrings?.get("about_confirm_claim"),
                        entity.title?.trim()?.toString(),
                        localizedStrings?.get("auth_Are_you_sure")
                    )
                    !isClaimableContent() && hasAttended -> Sydalio.getStringNoDefaultValue(
                        requireContext(),
                        R.string.rsvp_event_description,
                        localizedStrings?.get("cancel_attendance"),
                        entity.title?.trim()?.toString(),
                        localizedStrings?.get("on"),
                        formattedStartDate,
                        localizedStrings?.get("Please_confirm")
                    )
                    else -> Sydalio.getStringNoDefaultValue(
                        requireContext(),
                        R.string.rsvp_event_description,
                        localizedStrings?.get("about_confirm"),
                        entity.title?.trim()?.toString(),
                        localizedStrings?.get("on"),
                        formattedStartDate,
                        localizedStrings?.get("auth_Are_you_sure")
                    )
                }
                Sydalio.setText(this, confirmationText)
            }

            binding.rsvpActionButton.apply {
                if (primaryColor != Int.MIN_VALUE) {
                    background = requireContext().getRippleDrawable(primaryColor)
                }

                // The same button confirms or cancels depending on the current attendance. Each
                // click passes the entity read from the arguments when the data loaded.
                if (hasAttended) {
                    setOnClickListener { presenter.cancelRsvpClicked(entity) }
                    val cancelButtonText = isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Cancel_Claim"),
                        localizedStrings?.get("Cancel_RSVP")
                    )
                    Sydalio.setText(this, cancelButtonText)
                } else {
                    setOnClickListener { presenter.confirmClicked(entity) }
                    val confirmButtonText = isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Confirm_Claim"),
                        localizedStrings?.get("Confirm_RSVP")
                    )
                    Sydalio.setText(this, confirmButtonText)
                }
            }

            binding.rsvpCancel.apply {
                // The secondary button only dismisses. Its wording changes so that, when already
                // attending, it reads as keeping the RSVP or claim.
                val cancelText = hasAttended.getIfOrElse(
                    isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Keep_claim"),
                        localizedStrings?.get("Still_going")
                    ),
                    localizedStrings?.get("Cancel")
                )
                Sydalio.setText(this, cancelText)
                setOnClickListener { dismiss() }
            }

            binding.rsvpTitle.apply {
                val titleText = hasAttended.getIfOrElse(
                    localizedStrings?.get("auth_Are_you_sure"),
                    isClaimableContent().getIfOrElse(
                        localizedStrings?.get("Claim"),
                        localizedStrings?.get("RSVP")
                    )
                )
                Sydalio.setText(this, titleText)
            }
        }
    }

    override fun close() {
        // The presenter calls this when it is done, and it also marks the parent for refresh.
        needRefresh = true
        dismiss()
    }

    private fun showError(errorMessage: String?) {
        // An error may follow a partly applied change, so the parent is asked to refresh on
        // dismiss as well.
        needRefresh = true
        binding.rsvpTitle.apply {
            Sydalio.setText(this, localizedStrings?.get("error_Error"))
        }
        Sydalio.setText(binding.rsvpDescription, errorMessage)

        binding.rsvpCancelPrevious.isGone = true
        binding.rsvpCancel.isGone = true

        binding.rsvpActionButton.apply {
            // Errors always use the attention color and ignore primaryColor.
            background = this@ContentRsvpBottomSheet.requireContext().getRippleDrawable(
                (ContextCompat.getColor(
                    this@ContentRsvpBottomSheet.requireContext(),
                    R.color.attention_color
                ))
            )
            Sydalio.setText(this, localizedStrings?.get("OK"))
            // OK goes through the presenter instead of dismissing directly, so the presenter
            // decides what happens next.
            setOnClickListener { presenter.errorOkButtonClicked() }
        }
    }

    /**
     * A missing entity or a null claimable is treated as an RSVP event.
     */
    private fun isClaimableContent() = contentEntity?.claimable ?: false

    companion object {
        const val TAG = "ContentRsvpBottomSheet"

        fun newInstance(
            contentEntity: UniversalContentEntity?,
            primaryColor: Int
        ): ContentRsvpBottomSheet {
            val fragment = ContentRsvpBottomSheet()
            // Stored in arguments so the entity and color survive recreation of the fragment. A
            // null contentEntity is allowed and leaves the sheet unfilled.
            fragment.arguments = bundleOf(
                "content_entity" to contentEntity,
                "primary_color" to primaryColor
            )
            return fragment
        }
    }

    interface ContentRsvpListener {
        fun onDismiss()
    }
}
