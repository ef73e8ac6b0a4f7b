package com.brilatix.views.code

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.sydalio.android.Sydalio
import com.brilatix.R

/**
 * One digit box of a code input. It reports typing, deletion and focus to its parent when that
 * parent is a CodeInputParent, and that parent decides which box gets focus.
 */
class CodeEditText : AppCompatEditText, View.OnFocusChangeListener, View.OnClickListener,
    View.OnTouchListener, View.OnKeyListener {

    companion object {
        /**
         * Used as the length limit, so each box holds at most one character.
         */
        private const val SINGLE = 1
    }

    /**
     * Position of this box in its parent. The parent sets it and uses it to find the previous and
     * next boxes.
     */
    var order = 0

    /**
     * Only a non-empty box moves focus on. Clearing a box must not skip ahead.
     */
    private fun changeFocus(isEmpty: Boolean) {
        if (!isEmpty) {
            parentView?.onKeyPressed(this)
        }
    }

    private fun setListeners() {
        setOnClickListener(this)
        setOnKeyListener(this)
        onFocusChangeListener = this

        // Runs after every edit, including text set by the parent. Filling a box by code also
        // moves focus forward.
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                changeFocus(editable.isNullOrEmpty())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Null when the box is not inside a CodeInputParent. Every parent call is then skipped, and
     * the box acts as a plain one-character field.
     */
    private val parentView: CodeInputParent?
        get() = if (parent is CodeInputParent) parent as CodeInputParent else null

    /**
     * Only gaining focus is reported, so the parent can move focus away from a box the user may
     * not fill yet.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            parentView?.focusChange(view)
        }
    }

    /**
     * Only the key-up of delete is handled. Key-down returns false, so the field's own deletion
     * still runs first. Key-up then clears this box and steps back, including when the box was
     * already empty.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event != null && event.action == KeyEvent.ACTION_UP) {
                parentView?.onDeletePressed(this)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * The three constructors apply the same setup. Keep them in step, because inflation from XML
     * uses the constructors that take attributes.
     */
    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        Sydalio.setHint(this, Sydalio.getStringNoDefaultValue(resources, R.string.verification_code_hint))
        // The signed flag allows a minus sign, which also counts against the one-character limit.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        // The parent replaces these params when it adds the box.
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        Sydalio.setHint(this, Sydalio.getStringNoDefaultValue(resources, R.string.verification_code_hint))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_32))
        Sydalio.setHint(this, Sydalio.getStringNoDefaultValue(resources, R.string.verification_code_hint))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setListeners()
    }

    /**
     * Returns false so the touch still reaches the normal text field handling. Focus is redirected
     * to the first empty box.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        parentView?.setFocus()
        return false
    }

    override fun onClick(view: View?) {
        parentView?.setFocus()
    }
}
