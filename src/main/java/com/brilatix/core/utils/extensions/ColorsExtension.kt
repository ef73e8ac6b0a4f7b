/*
 * Applies one text color to checked text views, an alert dialog's title, message and buttons, or
 * plain text views; every helper does nothing when the color is null.
 */
package com.brilatix.core.utils.extensions

import android.content.res.ColorStateList
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * set color for array of [CheckedTextView]
 * set also color for off state
 */
fun setColorToCheckedTextViews(color: Int?, checkedTextViews: Array<CheckedTextView>, uncheckedColor: Int) {
    color?.let {
        // The first matching state wins: checked views use color, and any view not checked uses
        // uncheckedColor.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(color, uncheckedColor)

        val myList = ColorStateList(states, colors)
        for (checkedTextView in checkedTextViews) {
            checkedTextView.setTextColor(myList)
        }
    }
}

fun setColorToDialog(color: Int?, dialog: AlertDialog) {
    color?.let {
        // Views are looked up by id, so null-safe calls skip any view or button the dialog does
        // not have.
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        title?.setTextColor(color)
        val message = dialog.findViewById<TextView>(android.R.id.message)
        message?.setTextColor(color)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(color)
    }
}

/**
 * set color for [TextView]
 */
fun setColorToViews(color: Int?, vararg textViews: TextView) {
    color?.let {
        for (tv in textViews) {
            tv.setTextColor(it)
        }
    }
}

/**
 * JvmName keeps this apart from the top-level function for Java callers; the receiver is the
 * color.
 */
@JvmName("setColorToViewsOf")
fun Int?.setColorToViews(vararg textViews: TextView) = setColorToViews(this, *textViews)
