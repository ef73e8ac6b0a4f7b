/*
 * Drives the screen for requesting office attendance on a chosen date: it shows the date, collects
 * arrival time, priority, reason and department, and lists the terms to accept. The presenter
 * pushes localized texts through setLocalization and lists through setData. The priority and terms
 * adapters report choices back through small handler objects. checkSubmitEnabled and
 * performValidationChecks re-derive the submit button's look and the error labels from the three
 * required inputs: accepted terms, arrival time and priority.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentOfficeCapacityCreateBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.modules.addpayment.view.PositiveButtonListener
import com.brilatix.modules.email.view.ArrivalTimeClickListener
import com.brilatix.modules.main.view.ScreenButtonClickListener
import com.brilatix.modules.officecapacitynative.create.adapter.OfficeCapacityPriorityAdapter
import com.brilatix.modules.officecapacitynative.create.adapter.OfficeCapacityTermsAdapter
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.di.DaggerOfficeCapacityCreateComponent
import com.brilatix.modules.officecapacitynative.create.di.OfficeCapacityCreateComponent
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class OfficeCapacityCreateFragment : BaseToolbarFragment<OfficeCapacityCreatePresenter, OfficeCapacityCreateContract.View, FragmentOfficeCapacityCreateBinding>(),
    OfficeCapacityCreateContract.View {

    /**
     * newInstance stores the toolbar title and the Date in the arguments, and the date getter and
     * onViewCreated read them back.
     */
    companion object {
        const val ARGUMENT_DATE = "argument_date"

        fun newInstance(toolbarTitle: String?, date: Date): OfficeCapacityCreateFragment =
            OfficeCapacityCreateFragment().apply {

                arguments = bundleOf(
                    "toolbar_title" to toolbarTitle,
                    ARGUMENT_DATE to date
                )
            }
    }

    override val toolbarId: Int = R.id.toolbar
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentOfficeCapacityCreateBinding =
        FragmentOfficeCapacityCreateBinding::inflate

    /**
     * The base fragment binds the presenter to this fragment itself as the contract's view.
     */
    override val viewForBind: OfficeCapacityCreateContract.View
        get() = this

    /**
     * This is re-read from the arguments on every access, so with no stored date each call returns
     * a fresh current time rather than one fixed value.
     */
    val date: Date
        get() = arguments?.getSerializableExtra(Date::class.java, ARGUMENT_DATE) ?: Date()

    var arrivalDate = Date()

    var priority: OfficePriorityEntity? = null
    /**
     * While this is false, performValidationChecks does nothing, so the error labels stay hidden.
     */
    var validationMode = false
    var localizedStrings: Map<String, String>? = null
    /**
     * This is one of the three conditions submitConditionsMet requires before the button shows at
     * full opacity.
     */
    var allTermsConfirmed = false

    /**
     * Lazy so primaryColor and the providers are read only on first use, after injection.
     */
    val priorityAdapter by lazy {
        OfficeCapacityPriorityAdapter(PrioritySelectionHandler(this), primaryColor, fontsProvider, colorsProvider)
    }

    /**
     * localizedStrings is captured when the adapter is first built. If setData runs before
     * setLocalization, the adapter keeps null texts even after localization arrives.
     */
    val termsAdapter by lazy {
        OfficeCapacityTermsAdapter(
            TermsConfirmationHandler(this),
            localizedStrings,
            TermsUrlClickHandler(this),
            PolicyDetailsClickHandler(this),
            primaryColor,
            fontsProvider,
            colorsProvider
        )
    }

    /**
     * The fragment must be attached when this is first read. A null activity makes the cast to the
     * application type throw.
     */
    val component: OfficeCapacityCreateComponent by lazy {
        DaggerOfficeCapacityCreateComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * These keys are what setLocalization, setData and showSuccessfulDialog later look up in the
     * localized map. A key missing here yields null texts there.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "Done",
            "Office_Requests_Attendance_Request",
            "Office_Requests_Date",
            "Office_Requests_Arrival_time",
            "Office_Requests_Priority",
            "Office_Requests_Reason",
            "Office_Requests_Tap_to_enter",
            "Office_Requests_Department",
            "Office_Requests_Terms",
            "Office_Requests_Update",
            "Office_Requests_Submit",
            "Office_Requests_Request_sent",
            "Office_Requests_will_notify_you",
            "Office_Requests_I_agree",
            "Office_Requests_Agreement_expanded",
            "Office_Requests_attendance_terms",
            "Office_Requests_Tap_to_select"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()

        setDarkSystemBar(true)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The terms list always starts with one built-in expanded agreement, followed by every
     * non-policy agreement in received order. Null agreements leave only the built-in entry, and
     * null priorities are passed to the priority adapter unchanged.
     */
    override fun setData(priorities: List<OfficePriorityEntity>?, agreements: List<OfficeAgreementEntity>?) {
        val termsAgreements = mutableListOf<OfficeAgreementEntity>()

        // Only the first agreement typed "policy" is used, and it is copied into a policy entity
        // that is attached to the built-in agreement as its details.
        val policyPart = agreements?.firstOrNull {
            it.type == "policy"
        }?.run {
            OfficeAgreementPolicyEntity(uuid, description, isRequired, type)
        }

        // This entry has no uuid or type and is always required. Its texts come from
        // localizedStrings and are null if localization has not arrived yet.
        val officeTermsExpanded = OfficeAgreementEntity(
            uuid = null,
            description = localizedStrings?.get("Office_Requests_Agreement_expanded"),
            isRequired = true,
            type = null,
            urlText = localizedStrings?.get("Office_Requests_attendance_terms"),
            urlPlaceholder = "{link}",
            url = "https://docs.google.com/gview?embedded=true&amp;url=https://docs-host.example/Return%2bTo%2bWork%2bPolicy.pdf",
            agreementPolicyDetails = policyPart
        )

        termsAgreements.add(officeTermsExpanded)

        // Policy agreements are skipped here because the first one is already folded into the
        // built-in entry above.
        agreements?.run {
            termsAgreements.addAll(
                filter { it.type != "policy" }
            )
        }

        priorityAdapter.submitList(priorities)
        termsAdapter.submitList(termsAgreements)
    }

    /**
     * localizedStrings is assigned before the adapters are attached below, so a terms adapter
     * first created there receives these texts.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        // These setText calls replace any text the titles already hold, including the red asterisk
        // onViewCreated appends, if this runs after onViewCreated.
        with(binding) {
            dateTitle?.setText(texts["Office_Requests_Date"])
            // The pattern gives the full weekday name, full month name, two-digit day and
            // four-digit year in the device's default locale.
            dateValue?.setText(SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(date))

            arrivalTimeTitle?.setText(texts["Office_Requests_Arrival_time"])
            arrivalTimeValueEdit?.setHint(texts["Office_Requests_Tap_to_select"])

            priorityTitle?.setText(texts["Office_Requests_Priority"])
            reasonTitle?.setText(texts["Office_Requests_Reason"])
            reasonInputField?.setHint(texts["Office_Requests_Tap_to_enter"])
            departmentTitle?.setText(texts["Office_Requests_Department"])
            departmentInputField?.setHint(texts["Office_Requests_Tap_to_enter"])
            termsTitle?.setText(texts["Office_Requests_Terms"])
            submitRequestButton?.setText(texts["Office_Requests_Submit"])

            // Attaching the adapters here is what first creates them if setData has not already
            // done so.
            priorityList?.adapter = priorityAdapter
            termsList?.adapter = termsAdapter
        }
    }

    override fun applyFonts() {
        with(binding) {
            fontsProvider.bodyFont.applyToViews(
                dateTitle,
                dateValue,
                arrivalTimeTitle,
                arrivalTimeValueEdit,
                priorityTitle,
                reasonTitle,
                reasonInputField,
                departmentTitle,
                departmentInputField,
                termsTitle,
                submitRequestButton
            )
        }
    }

    override fun applyColors() {
        binding.run {
            colorsProvider.defaultTextColor.setColorToViews(
                dateTitle,
                arrivalTimeTitle,
                priorityTitle,
                reasonTitle,
                departmentTitle,
                termsTitle
            )
        }
    }

    /**
     * This sets the toolbar title from the arguments and wires back navigation, the submit button,
     * the arrival time picker and the required-field markers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.apply {
            Sydalio.setActivityTitle(this, arguments?.getString("toolbar_title").orEmpty())
        }
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(ScreenButtonClickListener(this))

        binding.submitRequestButton?.apply {
            // A StateListDrawable uses the first entry whose states match, so a disabled button
            // gets the first drawable and an enabled one the second.
            background = StateListDrawable().apply {
                // The extra argument is the average of 255 and 0, which is 127.5 and rounds to
                // 128.
                addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor,
                    arrayOf(
                        255,
                        0
                    ).average().roundToInt()
                ))
                addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor
                ))
            }

            setOnClickListener(SubmitClickListener(this@OfficeCapacityCreateFragment))
        }

        // This sets the initial opacity before any input exists, so the button starts at alpha
        // 128.
        checkSubmitEnabled()

        binding.arrivalTimeValueEdit?.apply {
            setOnClickListener(ArrivalTimeClickListener(this@OfficeCapacityCreateFragment))
        }

        // The error labels start hidden and only performValidationChecks can show them.
        binding.priorityError?.setVisible(false)
        binding.arrivalTimeError?.setVisible(false)

        // The same span object is appended to all three required-field titles to mark them with a
        // red asterisk.
        SpannableString(" *").apply {
            setSpan(ForegroundColorSpan(Color.RED), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.priorityTitle?.append(this)
            binding.dateTitle?.append(this)
            binding.arrivalTimeTitle?.append(this)
        }
    }

    /**
     * Each error label is shown exactly when its field is empty. For example, with no priority
     * selected and a time entered, only the priority error is visible.
     */
    fun performValidationChecks() {
        if (validationMode) {
            val isPriorityFieldEmpty = priorityAdapter.getSelectedPriority() == null
            val isArrivalTimeFieldEmpty = binding.arrivalTimeValueEdit?.text.isNullOrEmpty()
            binding.priorityError?.setVisible(isPriorityFieldEmpty)
            binding.arrivalTimeError?.setVisible(isArrivalTimeFieldEmpty)
        }
    }


    /**
     * Opacity is 255 when all submit conditions hold and 128 otherwise. This method only changes
     * how the button looks, and callers must rerun it after any input changes.
     */
    fun checkSubmitEnabled() {
        val enableSubmit = submitConditionsMet()

        // Half-transparent background while the request can't be submitted
        binding.submitRequestButton?.background?.alpha = getIfOrElse(
            enableSubmit,
            255,
            arrayOf(
                255,
                0
            ).average().roundToInt()
        )
    }

    /**
     * The dialog is not cancelable, so it can only be closed through its positive button, which is
     * handled by PositiveButtonListener.
     */
    override fun showSuccessfulDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Office_Requests_Request_sent"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("Office_Requests_will_notify_you"))
            .setPositiveButton(
                localizedStrings?.get("Done"),
                PositiveButtonListener(this@OfficeCapacityCreateFragment)
            )
            .setCancelable(false)
            .show().apply {
                // Tinting happens after show() because the dialog's icon view and buttons exist
                // only once it is shown.
                this.findViewById<ImageView>(android.R.id.icon)?.colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                this.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(primaryColor)
            }
    }

    override fun showAddOfficeToastError() {
        Toast.makeText(requireContext(), R.string.office_request_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * All three must hold: every term confirmed, a non-empty arrival time text and a selected
     * priority. A null arrival field counts as empty.
     */
    fun submitConditionsMet() = with(binding) {
        allTermsConfirmed && !arrivalTimeValueEdit?.text.isNullOrEmpty() && priorityAdapter.getSelectedPriority() != null
    }
}
