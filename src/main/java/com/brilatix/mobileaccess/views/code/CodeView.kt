/*
 * Lays out a horizontal row of CodeEditText cells that act as one code field. As their
 * CodeInputParent it decides where focus goes. init reads count from the XML attributes (default
 * 3) and creates count + 1 equally weighted cells. It then focuses the first cell. Focus logic
 * relies on code.length, the number of filled cells, so it assumes cells are filled from left to
 * right.
 */
package com.brilatix.mobileaccess.views.code

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.brilatix.core.utils.extensions.hideKeyboard
import com.brilatix.core.utils.extensions.showKeyboard
import com.brilatix.mobileaccess.R

class CodeView @JvmOverloads constructor(context: Context, private val attributes: AttributeSet? = null) :
    LinearLayoutCompat(
        context, attributes
    ), CodeInputParent {

    /**
     * Holds one less than the number of cells, because fillLayout loops over 0..count inclusive.
     */
    private var count = 0

    private fun fillLayout() {
        removeAllViewsInLayout()
        setCount(count)
        // The range is inclusive. With count = 3, i runs from 0 to 3, creating four cells whose
        // order equals their child index.
        for (i in 0..count) {
            val codeEditText = CodeEditText(context)
            codeEditText.order = i
            // A width of 0 with weight 1 splits the row's width equally among the cells.
            val params = LayoutParams(CHILD_WIDTH, LayoutParams.WRAP_CONTENT)
            params.weight = DEFAULT_WEIGHT
            codeEditText.layoutParams = params
            addView(codeEditText)
        }
    }

    private fun getChildView(position: Int): CodeEditText? {
        // getChildAt returns null for an out-of-range index such as -1 or childCount, so callers'
        // ?. chains do nothing at the ends.
        return getChildAt(position) as CodeEditText?
    }

    private fun handleAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeView)
        // If the count attribute is absent, count falls back to DEFAULT_COUNT, which gives four
        // cells.
        count = typedArray.getInt(R.styleable.CodeView_count, DEFAULT_COUNT)
    }

    private fun init() {
        handleAttrs(attributes)
        fillLayout()
        getChildView(START_POSITION)?.requestFocus()
    }

    /**
     * When every cell is empty, code is "" and its length is 0, so this is true only for the cell
     * with order 0.
     */
    private fun isSelectedFirstFieldEmptyCode(selectedCodeEditText: CodeEditText): Boolean =
        (selectedCodeEditText.order == code.length) && code.isBlank()

    /**
     * True for the first empty cell and any cell after it. With code "12", cells 2 and 3 qualify
     * but cell 1 does not, so a filled cell can still be focused for editing.
     */
    private fun isSelectedViewFurtherPossible(selectedCodeEditText: CodeEditText): Boolean =
        selectedCodeEditText.order > code.length - 1

    private fun setAfterTextChangedAction(function: () -> Unit) {
        // Listeners go only to the cells that exist at call time, so this must run after init has
        // built them.
        for (i in 0 until childCount) {
            val codeEditText = getChildView(i)
            codeEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    function()
                }
            })
        }
    }

    override fun focusChange(v: View?) {
        // The cast throws if focus is reported by a view that is not a CodeEditText.
        val view = v as CodeEditText
        if (isSelectedViewFurtherPossible(view)) {
            setFocus()
        }
        // show keyboard if the first cell is open
        if (isSelectedFirstFieldEmptyCode(view)) {
            showKeyboard()
        }
    }

    /**
     * Empty cells add "" to the string, so code.length counts the filled cells.
     */
    val code: String
        get() {
            val s = StringBuilder()
            for (i in 0 until childCount) {
                val codeEditText = getChildView(i)
                s.append(codeEditText?.text.toString())
            }
            return s.toString()
        }

    /**
     * Clears this cell, then focuses the previous one. On the first cell pos becomes -1,
     * getChildView returns null, and focus stays where it is.
     */
    override fun onDeletePressed(codeEditText: CodeEditText) {
        var pos: Int = codeEditText.order
        getChildView(pos)?.setText("")
        pos--
        getChildView(pos)?.requestFocus()
    }

    /**
     * requestFocus returns a non-null Boolean, so the run block executes only when no next cell
     * exists. With four cells that happens for order 3.
     */
    override fun onKeyPressed(codeEditText: CodeEditText) {
        // move to the next field; hide the keyboard after the last one
        getChildView(codeEditText.order + 1)?.requestFocus() ?: run {
            hideKeyboard()
        }
    }

    /**
     * The callback runs after every text change in any cell and receives true only when all cells
     * hold a digit.
     */
    fun setCodeFilledListener(isCodeFilled: (Boolean) -> Unit) {
        setAfterTextChangedAction {
            // Filled means the code length equals the number of cells; with 4 cells that needs 4 digits.
            isCodeFilled(code.count() == childCount)
        }
    }

    /**
     * Only stores the value; cells are rebuilt solely by fillLayout, which runs once from init.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Focuses the cell at index code.length. When all cells are filled, for example "1234" in four
     * cells, index 4 is null and the last cell is focused instead.
     */
    override fun setFocus() {
        getChildView(code.length)?.let { codeEditText ->
            codeEditText.requestFocus()
        } ?: getChildView(childCount - 1)?.requestFocus()
    }

    companion object {

        const val DEFAULT_WEIGHT = 1F
        const val CHILD_WIDTH = 0

        //SIX_COUNT - number of char in code field - 1
        const val SIX_COUNT = 5  //count-1

        //DEFAULT_COUNT - number of char in code field - 1
        const val DEFAULT_COUNT = 3
        const val START_POSITION = 0
    }

    /**
     * This block runs after the initializer of count, so DEFAULT_COUNT replaces 0. init() then
     * replaces it again with the XML value.
     */
    init {
        isFocusableInTouchMode = true
        orientation = HORIZONTAL
        count = DEFAULT_COUNT
        init()
    }
}
