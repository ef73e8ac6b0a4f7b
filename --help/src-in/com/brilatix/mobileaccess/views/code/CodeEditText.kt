package com.brilatix.mobileaccess.views.code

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
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.brilatix.mobileaccess.R

/**
 * Single-digit cell for a code entry row; focus moves, deletes and taps are forwarded to a parent
 * that implements CodeInputParent.
 */
class CodeEditText : AppCompatEditText, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener, View.OnKeyListener {

    /**
     * Index of this cell within its parent; the parent uses it to find the next and previous
     * cells.
     */
    var order = 0

    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_32))
        hint = context.resources.getString(R.string.verification_code_hint)
        // Numeric keypad with a password variation, so typed digits are masked.
        setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER)
        maxLines = context.resources.getInteger(R.integer.single_line)
        // Limits the cell to one character, so any non-empty text means the cell is filled.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_32))
        hint = context.resources.getString(R.string.verification_code_hint)
        setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER)
        maxLines = context.resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_32))
        hint = context.resources.getString(R.string.verification_code_hint)
        setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER)
        maxLines = context.resources.getInteger(R.integer.single_line)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        setTextColor(ContextCompat.getColor(context, R.color.default_text))
        setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        setListeners()
    }

    /**
     * Only a non-empty cell asks the parent to advance; clearing a cell leaves focus where it is.
     */
    private fun changeFocus(editTextIsEmpty: Boolean) {
        if (!editTextIsEmpty) {
            parentView?.onKeyPressed(this)
        }
    }

    /**
     * Null when the parent is not a CodeInputParent, and then every forwarded event is dropped.
     */
    private val parentView: CodeInputParent?
        get() = parent as? CodeInputParent

    private fun handleClick(v: View?) {
        val parentView = parentView
        parentView?.setFocus()
    }

    private fun setListeners() {
        setOnClickListener(this)
        setOnKeyListener(this)
        onFocusChangeListener = this
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changeFocus(s.isNullOrEmpty())
            }
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            parentView?.focusChange(v)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only on key release, so one backspace press triggers a single delete, and consumes
        // it.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_UP) {
            parentView?.onDeletePressed(this)
            return true
        }
        return false
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val parentView = parentView
        parentView?.setFocus()
        // Returning false lets normal touch handling continue after the focus request.
        return false
    }

    override fun onClick(v: View?) {
        handleClick(v)
    }

    companion object {

        private const val SINGLE = 1
    }
}
