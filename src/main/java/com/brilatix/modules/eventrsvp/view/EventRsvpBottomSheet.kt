/*
 * A bottom sheet that asks the user to confirm or cancel attendance at an event, then shows a
 * confirmed state. The presenter is bound in onViewCreated and drives the sheet through the
 * contract methods: loading toggles, setLocalization, setView and setSuccessConfirm. setView and
 * setSuccessConfirm read localizedStrings, so setLocalization has to run before them or every text
 * resolves to null. The needRefresh flag, set by close and setSuccessConfirm, decides whether the
 * parent fragment's EventRsvpListener hears about the dismissal, and the sheet must be hosted by
 * such a parent fragment.
 */
package com.brilatix.modules.eventrsvp.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatStartEventDateTime
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.BottomSheetRsvpBinding
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.eventrsvp.di.DaggerEventRsvpComponent
import com.brilatix.modules.eventrsvp.di.EventRsvpComponent
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import javax.inject.Inject

class EventRsvpBottomSheet : BottomSheetDialogFragment(), EventRsvpContract.View {

    private var _binding: BottomSheetRsvpBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so view callbacks arriving after the
     * view is destroyed would crash here.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access in onViewCreated; it needs an attached activity whose application is
     * HqoApplication, otherwise the cast throws.
     */
    private val component: EventRsvpComponent by lazy {
        DaggerEventRsvpComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Filled by component.inject in onViewCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: EventRsvpPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetRsvpBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    /**
     * Assigned in onAttach and cleared in onDetach, so onDismiss after detach notifies nobody.
     */
    private var rsvpListener: EventRsvpListener? = null

    private var localizedStrings: Map<String, String>? = null
    /**
     * Stays false when the sheet is swiped away before any confirm or close, and in that case the
     * parent is not told.
     */
    private var needRefresh = false

    // Int.MIN_VALUE means no primary color was passed in the arguments
    val primaryColor: Int
        get() = arguments?.getInt("primary_color", Int.MIN_VALUE) ?: Int.MIN_VALUE

    /**
     * Keys this class looks up in localizedStrings; a key missing from the returned map leaves the
     * matching text null.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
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
            "Done"
        )

    /**
     * Content views go INVISIBLE rather than GONE, so the sheet keeps its height while the
     * progress layout shows.
     */
    override fun showLoading() {
        binding.progressLayout?.visibility = View.VISIBLE
        binding.rsvpCancel?.visibility = View.INVISIBLE
        binding.rsvpActionButton?.visibility = View.INVISIBLE
        binding.rsvpDescription?.visibility = View.INVISIBLE
        binding.rsvpTitle?.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.progressLayout?.visibility = View.GONE
        binding.rsvpCancel?.visibility = View.VISIBLE
        binding.rsvpActionButton?.visibility = View.VISIBLE
        binding.rsvpDescription?.visibility = View.VISIBLE
        binding.rsvpTitle?.visibility = View.VISIBLE
    }

    /**
     * Exactly one branch runs: a null entity falls back to the serialized "event_post" argument
     * from newInstance, and a non-null one is used directly.
     */
    override fun setView(userId: String?, entity: EventPostEntity?) {
        entity ?: run {
            setViewByEntity(
                userId,
                arguments?.getSerializableExtra(EventPostEntity::class.java, "event_post")
            )
        }
        entity?.run {
            setViewByEntity(userId, this)
        }
    }

    private fun setViewByEntity(userId: String?, entity: EventPostEntity?) {
        // Null when startAt is missing or parseDate yields null, and the description then receives
        // a null date argument.
        val dateTime = entity?.startAt
            ?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            ?.formatStartEventDateTime()

        // The == true comparison turns a null entity or null attendants into false; for example,
        // attendants ["u1"] with userId "u1" gives true and shows the cancel variant.
        val isAttending = entity?.attendants?.contains(userId) == true
        binding.rsvpDescription?.let {
            if (isAttending) {
                // Both branches fill the same format resource with five pieces: lead text, trimmed
                // title, "on", date and trailing prompt.
                it.text = Sydalio.getStringNoDefaultValue(
                    requireContext(),
                    R.string.rsvp_event_description,
                    localizedStrings?.get("cancel_attendance"),
                    entity?.title?.trim(),
                    localizedStrings?.get("on"),
                    dateTime,
                    localizedStrings?.get("Please_confirm")
                )
            } else {
                it.text = Sydalio.getStringNoDefaultValue(
                    requireContext(),
                    R.string.rsvp_event_description,
                    localizedStrings?.get("about_confirm"),
                    entity?.title?.trim(),
                    localizedStrings?.get("on"),
                    dateTime,
                    localizedStrings?.get("auth_Are_you_sure")
                )
            }
        }

        binding.rsvpActionButton.let {
            // The background is replaced only when a color was passed; otherwise the layout's own
            // background stays.
            if (primaryColor != Int.MIN_VALUE) {
                it.background = requireContext().getRippleDrawable(primaryColor)
            }
            if (isAttending) {
                it.setOnClickListener {
                    // orEmpty sends "" to the presenter when the entity or its uuid is missing.
                    presenter.handleRsvpCancelClick(entity?.uuid.orEmpty())
                }
            } else {
                it.setOnClickListener {
                    presenter.handleRsvpConfirmClick(entity?.uuid.orEmpty())
                }
            }

            it.text = localizedStrings?.get(
                if (isAttending) "Cancel_RSVP"
                else "Confirm_RSVP"
            )
        }
        binding.rsvpCancel.let {
            it.text = localizedStrings?.get(
                if (isAttending) "Still_going"
                else "Cancel"

            )
            // Goes through close, which sets needRefresh, so even "Still going" or "Cancel"
            // notifies the parent on dismiss.
            it.setOnClickListener { close() }
        }
        binding.rsvpTitle.let {
            it.text = localizedStrings?.get(
                if (isAttending) "auth_Are_you_sure"
                else "RSVP"
            )
        }
    }

    override fun setSuccessConfirm(entity: EventPostEntity?) {
        val dateTime = entity?.startAt
            ?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            ?.formatStartEventDateTime()
        // The title gets the done-mark icon above its text, spaced by the quarter-padding
        // dimension.
        binding.rsvpTitle?.let {
            it.text = localizedStrings?.get("Confirmed")
            it.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_card_action_done_mark),
                null,
                null
            )
            it.compoundDrawablePadding = requireContext().resources.getDimensionPixelSize(
                R.dimen.default_quarter_padding
            )
        }
        binding.rsvpDescription?.let {
            // The trailing prompt is passed as "", so the confirmed text ends after the date.
            it.text = Sydalio.getStringNoDefaultValue(
                requireContext(),
                R.string.rsvp_event_description,
                localizedStrings?.get("You_will_be_attending"),
                entity?.title?.trim(),
                localizedStrings?.get("on"),
                dateTime,
                ""
            )
        }
        // Set here so the parent is notified however the sheet is dismissed afterwards, including
        // by swipe.
        needRefresh = true
        binding.rsvpActionButton?.let {
            if (primaryColor != Int.MIN_VALUE) {
                it.background = requireContext().getRippleDrawable(primaryColor)
            }
            it.text = localizedStrings?.get("Done")
            // Replaces the confirm or cancel listener installed by setViewByEntity, so a second
            // tap cannot resend the RSVP.
            it.setOnClickListener { close() }
        }

        // The plain cancel button is swapped for rsvpCancelPrevious in the confirmed state.
        binding.rsvpCancelPrevious?.visibility = View.VISIBLE
        binding.rsvpCancel?.visibility = View.GONE
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, and bindView must precede onViewCreated so the presenter has
        // a view to call back into.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()
        fontsProvider.headerFont
            .applyToViews(
                binding.rsvpTitle
            )

        fontsProvider.bodyFont
            .applyToViews(
                binding.rsvpDescription,
                binding.rsvpCancelPrevious,
                binding.rsvpActionButton,
                binding.rsvpCancel,
                binding.fullScreenProgressText
            )

        val textColor = colorsProvider.defaultTextColor
        setColorToViews(textColor, binding.rsvpTitle, binding.rsvpDescription, binding.rsvpCancelPrevious)
    }

    override fun close() {
        // Marks the dismissal as one the parent should hear about before onDismiss runs.
        needRefresh = true
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When shown from an activity's fragment manager, parentFragment is null and this throws
        // with "null must implement EventRsvpListener".
        if (parentFragment is EventRsvpListener) {
            rsvpListener = parentFragment as EventRsvpListener
        } else {
            throw RuntimeException("$parentFragment must implement EventRsvpListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        rsvpListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires only after close or a successful confirm, and only while still attached.
        if (needRefresh) rsvpListener?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    interface EventRsvpListener {
        fun onDismiss()
    }

    companion object {
        const val TAG = "ArticleEventRsvpBottomSheet"

        /**
         * Passing Int.MIN_VALUE as primaryColor behaves as if no color was given, because
         * primaryColor treats that value as absent.
         */
        fun newInstance(entity: EventPostEntity?, primaryColor: Int) = EventRsvpBottomSheet().apply {
            arguments = bundleOf(
                "event_post" to entity,
                "primary_color" to primaryColor
            )
        }
    }
}
