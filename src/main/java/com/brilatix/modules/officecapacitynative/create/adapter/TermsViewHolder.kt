/*
 * Binds one agreement row: a checkbox, a title made from the localized agree text plus a red
 * asterisk, and a description whose placeholder can become a tappable link. The adapter drives the
 * checkbox through selectPriority. In validation mode it then calls checkValidation and
 * setCheckboxColor, after bindView has reset both to the non-error state.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemOfficeCapacityTermBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

class TermsViewHolder(
    private val binding: ItemOfficeCapacityTermBinding,
    private val localizedStrings: Map<String, String?>?,
    private val onUrlClick: (String?) -> Unit,
    private val policyDetailsClick: (OfficeAgreementPolicyEntity?) -> Unit,
    @ColorInt private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficeAgreementEntity>(binding.root) {

    fun checkValidation() {
        // Shows the error label only while the box is unchecked. The safe call makes this do
        // nothing when the bound layout has no validation view.
        binding.validationError?.setVisible(!binding.checkbox.isChecked)
    }

    fun selectPriority(isSelected: Boolean) {
        binding.checkbox.isChecked = isSelected
    }

    fun setCheckboxColor(isError: Boolean) =
        binding.checkbox.context.getColor(R.color.admin_pink).let { pink ->
            binding.checkbox.context.getColor(R.color.bottom_nav_menu_inactive)
                .let { grey ->
                    val checkBoxColorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            getIfOrElse(isError, pink, grey),
                            primaryColor
                        )
                    )
                    binding.checkbox.buttonTintList = checkBoxColorStateList
                }
        }

    override fun bindView(item: OfficeAgreementEntity) {
        // Example: description "Read {p} first", placeholder "{p}" and urlText "the policy" give
        // "Read the policy first", with "the policy" as the link. A null url leaves this value
        // null.
        val formattedDescriptionText =
            item.url?.let {
                // The placeholder in the description is replaced by urlText, and urlText is then
                // made clickable. With no url the plain description is shown; with no description
                // the link text alone is shown.
                SpannableString(
                    (item.description ?: item.urlPlaceholder).orEmpty().replace(
                        item.urlPlaceholder.orEmpty(),
                        item.urlText.orEmpty()
                    )
                ).also { spannable ->
                    item.urlText?.let { urlText ->
                        spannable.setSpannableText(urlText) {
                            // policyDetailsClick returns Unit, which is non-null, so the elvis
                            // branch runs only when agreementPolicyDetails is null. Rows that have
                            // policy details never call onUrlClick.
                            item.agreementPolicyDetails?.let {
                                policyDetailsClick(item.agreementPolicyDetails)
                            } ?: onUrlClick(item.url)
                        }
                    }
                    // LinkMovementMethod is needed for the clickable span to receive taps; without
                    // it the link text shows but ignores touches.
                    Sydalio.setText(binding.description, spannable).also {
                        binding.description.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        // Sets the text again, using the formatted spannable when a url exists and the plain
        // description otherwise. The movement method set above stays in place.
        Sydalio.setText(binding.description, formattedDescriptionText ?: item.description)
        Sydalio.setText(binding.title, localizedStrings?.get("Office_Requests_I_agree") as String?)
        // The red span covers both characters of " *", index 0 to length 2, and is appended after
        // the localized title text.
        SpannableString(" *").let {
            it.setSpan(ForegroundColorSpan(Color.RED), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.title?.append(it)
        }
        // Clears any error tint and label left on a recycled row; the adapter reapplies them after
        // binding when validation mode is on.
        setCheckboxColor(isError = false)
        binding.validationError?.setVisible(false)
        with(binding) {
            applyToViews(fontsProvider.bodyFont, title, description)
            setColorToViews(
                colorsProvider.defaultTextColor,
                title
            )
        }
    }
}
