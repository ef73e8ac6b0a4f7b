/*
 * Binds one office capacity request to a list row. The request's priority and approval status ids
 * are looked up in lists passed in at construction, and the results choose which localized strings
 * fill the priority, reason, status icon, title and description views. The priority and reason
 * rows are hidden when their value is missing. For approved requests, a terms link is appended to
 * the description and wired to onTermsClick. Fonts and text colors are applied at the end of every
 * bind.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.annotation.DrawableRes
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemOfficeCapacityRequestBinding
import com.brilatix.entities.officecapacity.ApprovalStatus
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.entities.officecapacity.Priority
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * date is the reference day for the pending-notice text. localizedStrings may be null, in which
 * case every looked-up text is null.
 */
class OfficeRequestViewHolder(
    private val binding: ItemOfficeCapacityRequestBinding,
    private val onTermsClick: () -> Unit,
    private val priorities: List<OfficePriorityEntity>,
    private val approvalStatuses: List<OfficeApprovalStatusEntity>,
    private val localizedStrings: Map<String, String>?,
    private val date: Date,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficeRequestEntity>(binding.root) {

    override fun bindView(item: OfficeRequestEntity) {
        // Priority.
        val priority =
            Priority.forOfficePriorityEntity(priorities.firstOrNull { it.id == item.priorityId })
        // The lookup yields null when no priority entity matches the item's priorityId, and then
        // the row is hidden.
        if (priority != null) {
            binding.priority.setVisible(true)
            val priorityName = when (priority) {
                Priority.Low -> localizedStrings?.get("Office_Requests_Low")
                Priority.Medium -> localizedStrings?.get("Office_Requests_Medium")
                Priority.High -> localizedStrings?.get("Office_Requests_High")
            }
            // The format resource receives the localized label and the level name as its two
            // arguments.
            binding.priority.text = Sydalio.getStringNoDefaultValue(
                itemView.context, R.string.office_request_priority_format,
                localizedStrings?.get("Office_Requests_Priority"),
                priorityName
            )
        } else {
            binding.priority.setVisible(false)
        }

        // Reason.
        item.reason?.let {
            // The elvis branch runs only when reason is null, because the let block ends in an
            // assignment and so returns Unit.
            binding.reason.setVisible(true)
            binding.reason.text = Sydalio.getStringNoDefaultValue(
                itemView.context, R.string.office_request_reason_format, it
            )
        } ?: binding.reason.setVisible(false)

        // Approval status.
        val approvalStatus =
            ApprovalStatus.forOfficeApprovalStatusEntity(approvalStatuses.firstOrNull { it.id == item.approvalStatusId })
        // When the status does not resolve, the icon, title and description are not set here and
        // keep whatever they already show.
        if (approvalStatus != null) {
            binding.icon.setVisible(true)
            @DrawableRes
            val iconDrawable = when (approvalStatus) {
                ApprovalStatus.Denied -> R.drawable.ic_office_request_denied
                // Pending hides the icon and yields 0, so setImageResource below still receives an
                // Int.
                ApprovalStatus.Pending -> {
                    binding.icon.setVisible(false)
                    0
                }
                ApprovalStatus.Approved -> R.drawable.ic_office_request_approved
            }
            binding.icon.setImageResource(iconDrawable)

            binding.title.text = when (approvalStatus) {
                ApprovalStatus.Denied -> localizedStrings?.get("Office_Requests_Request_denied")
                ApprovalStatus.Pending -> localizedStrings?.get("Office_Requests_Request_pending")
                ApprovalStatus.Approved -> localizedStrings?.get("Office_Requests_Request_approved")
            }

            binding.description.text = when (approvalStatus) {
                ApprovalStatus.Denied -> localizedStrings?.get("Office_Requests_request_cannot_be")
                ApprovalStatus.Pending -> {
                    localizedStrings?.get("Office_Requests_will_notify")?.let {
                        // The shown date is the day before date. Calendar.add carries across month
                        // and year, so the 1st of a month formats as the last day of the previous
                        // month.
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        calendar.add(Calendar.DATE, -1)

                        // If the template lacks either placeholder, replace leaves the text
                        // unchanged. A missing template leaves the description null.
                        SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(calendar.time)
                            .let { formattedDateString ->
                                it.replace(DATE_KEY, formattedDateString)
                            }.replace(TIME_KEY, DEFAULT_TIME_STRING)
                    }
                }
                // The trailing space separates this sentence from the link text appended below.
                ApprovalStatus.Approved -> localizedStrings?.get("Office_Requests_looking_forward") + " "
            }
            // The link must be appended after the description text is assigned, because assigning
            // text replaces the view's content.
            if (approvalStatus == ApprovalStatus.Approved) {
                // A missing link string becomes an empty string, so an empty span is appended.
                val additionalTermsLink =
                    localizedStrings?.get("Office_Requests_here_link")
                        ?: ""
                val termsLinkSpannableString = SpannableString(additionalTermsLink)
                setSpannableText(
                    termsLinkSpannableString,
                    additionalTermsLink,
                    onTermsClick
                )
                binding.description.append(termsLinkSpannableString)
                // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
                binding.description.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // The font is the receiver of with, so applyToViews runs with the body font applied to
        // these four views.
        with(fontsProvider.bodyFont) {
            applyToViews(
                binding.title, binding.priority, binding.reason, binding.description
            )
        }

        // Only the title and description get the default text color here.
        with(colorsProvider.defaultTextColor) {
            setColorToViews(
                this,
                binding.title, binding.description
            )
        }
    }

    companion object {
        /**
         * Placeholders that the pending template may contain. The time is always replaced with the
         * fixed text below.
         */
        private const val DATE_KEY = "{date}"
        private const val TIME_KEY = "{time}"
        private const val DEFAULT_TIME_STRING = "5:00 PM EST"
    }

}
