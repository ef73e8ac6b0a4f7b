package com.brilatix.views.code

import android.view.View

/**
 * The container of [CodeEditText] boxes, which decides where focus goes as digits are typed or
 * deleted.
 */
interface CodeInputParent {
    fun focusChange(view: View?)

    fun onDeletePressed(view: CodeEditText)

    fun onKeyPressed(view: CodeEditText)

    fun setFocus()
}
