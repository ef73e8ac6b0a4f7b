package com.brilatix.views.code

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.doAfterTextChanged

import com.sydalio.android.Sydalio
import com.brilatix.core.utils.extensions.hideKeyboard
import com.brilatix.core.utils.extensions.showKeyboard

/**
 * Horizontal row of single-digit boxes, filled from left to right. Focus is kept on the first
 * empty box.
 */
class CodeView : LinearLayoutCompat, CodeInputParent {

    private var count = DEFAULT_COUNT

    companion object {
        const val START_POSITION = 0
        const val CHILD_WIDTH = 0
        const val DEFAULT_WEIGHT = 1F
        const val DEFAULT_COUNT = 3
    }

    private fun fillLayout() {
        removeAllViewsInLayout()

        // The range is inclusive, so count + 1 boxes are created. With count 3, that makes 4
        // boxes, ordered 0 to 3.
        for (i in START_POSITION..count) {
            val text = CodeEditText(context)
            text.order = i
            // A width of 0 with equal weights splits the row evenly between the boxes.
            val params = LayoutParams(
                CHILD_WIDTH,
                LayoutParams.WRAP_CONTENT
            )
            params.weight = DEFAULT_WEIGHT
            text.layoutParams = params
            addView(text)
        }
    }

    private fun getChildView(index: Int): CodeEditText? {
        return  getChildAt(index) as CodeEditText?
    }

    private fun init() {
        fillLayout()
        getChildView(START_POSITION)?.requestFocus()
    }

    constructor(context: Context) : super(context) {
        isFocusableInTouchMode = true
        orientation = LinearLayoutCompat.HORIZONTAL
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusableInTouchMode = true
        orientation = LinearLayoutCompat.HORIZONTAL
        init()
    }

    override fun focusChange(view: View?) {
        val selectedChild = view as CodeEditText
        // With left-to-right filling, the code length is the index of the first empty box.
        // Selecting a box beyond it sends focus back there.
        if (isSelectedViewFurtherPossible(selectedChild)) {
            setFocus()
        }
        if (isSelectedFirstFieldEmptyCode(selectedChild)) {
            showKeyboard(this)
        }
    }

    /**
     * Joins all boxes in order. Empty boxes add nothing, so the length counts the filled boxes.
     */
    fun getCode(): String {
       val result = StringBuilder()
        for (i in 0 until childCount) {
            val text = getChildView(i)?.text
            result.append(text.toString())
        }
        return result.toString()
    }

    override fun onDeletePressed(view: CodeEditText) {
        // Clears this box and focuses the previous one. At order 0 there is no previous child, so
        // focus stays.
        val order = view.order
        getChildView(order)?.let { Sydalio.setText(it, "") }
        getChildView(order - 1)?.requestFocus()
    }

    override fun onKeyPressed(view: CodeEditText) {
        // No next field to move to: the code is complete, so close the keyboard
        getChildView(view.order + 1)?.requestFocus() ?: hideKeyboard(this)
    }

    fun setCodeFilledListener(isCodeFilled: ((Boolean) -> Unit)) {
        setAfterTextChangedAction {
            // Since there are count + 1 boxes, the code is full when its length - 1 equals count.
            // With count 3, that is 4 digits.
            isCodeFilled.invoke(getCode().length - 1 == count)
        }
    }

    private fun isSelectedViewFurtherPossible(selectedChild: CodeEditText): Boolean {
        return selectedChild.order > getCode().length - 1
    }

    private fun setAfterTextChangedAction(action: (() -> Unit)) {
        for (i in 0 until childCount) {
            val child = getChildView(i)
            child?.doAfterTextChanged { action() }
        }
    }

    private fun isSelectedFirstFieldEmptyCode(selectedChild: CodeEditText): Boolean {
        return selectedChild.order == getCode().length && getCode().isBlank()
    }

    override fun setFocus() {
        // Focuses the first empty box. When all are filled, that index has no child, so the last
        // box gets focus.
        val selectedChild = getChildView(getCode().length)
        selectedChild?.requestFocus() ?: getChildView(childCount - 1)?.requestFocus()
    }
}
