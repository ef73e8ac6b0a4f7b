/*
 * Holds an invitation code field. Once formattingCode is called, the field rewrites typed text
 * into dash-separated groups of four. validationCode shows or hides the error icon and text, and
 * disables input while the error is shown. It returns true when fewer than 16 non-dash characters
 * are present. invitationCode returns the field text with its dashes.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.ViewInvitationCodeBinding

class InvitationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInvitationCodeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Inflation already attached the binding root. Removing all children and adding it again
     * leaves it as the only child.
     */
    init {
        removeAllViews()
        addView(binding.root)
    }

    private fun addTextChangedListener(text: EditText, function: (String) -> String) {
        text.addTextChangedListener(object : TextWatcherAdapter{

            var current = ""

            // Example: typing "ABCD1" gives "ABCD-1". The replace calls this method again, but the
            // text then equals current, so it stops. The pattern removes anything other than A-Z
            // and 0-9, including the dashes. If more than 16 such characters remain, current keeps
            // its old value and the replace puts the earlier text back.
            override fun afterTextChanged(editable: Editable) {
                function(editable.toString())
                if (editable.toString() != current) {
                    var clean: Editable = editable
                    val cleanString = editable.toString().replace(pattern, "")
                    if (cleanString.length <= CODE_LENGTH) {
                        current = function(cleanString)
                        clean.filters = arrayOfNulls<InputFilter>(0)
                    }
                    editable.replace(0, editable.length, current, 0, current.length)
                }
            }
        })
    }

    fun displayError(show: Boolean, typeface: Typeface?) {
        typeface.applyToViews(binding.errorText)
        binding.errorIcon?.setVisible(show)
        binding.errorText?.setVisible(show)
        binding.codeInput?.isEnabled = !show
    }

    fun formattingCode() {
        addTextChangedListener(binding.codeField){
            it.chunked(CODE_CHUNK).joinToString(CODE_SEPARATOR)
        }
    }

    fun invitationCode() : String = binding.codeField.text.toString()

    fun setErrorText(text: String?) { binding.errorText.text = text }

    fun validationCode(typeface: Typeface?) : Boolean {
        // Only dashes are removed before counting, so "ABCD-EFGH-IJKL-MNOP" counts as 16 and shows
        // no error.
        val isError = binding.codeField.text.toString().replace(CODE_SEPARATOR, "").length < CODE_LENGTH
        displayError(isError, typeface)
        return isError
    }

    companion object {
        val pattern = Regex("[^A-Z0-9]")
        const val CODE_SEPARATOR = "-"
        const val CODE_CHUNK = 4
        const val CODE_LENGTH = 16
    }
}
