/*
 * Extension helpers that put custom typefaces and hint text sizes onto Android text views. Fonts
 * come either from a FontsProvider, whose two fonts go to the two title states of a collapsing
 * toolbar, or from a nullable Typeface that is pushed to dialog parts or to any TextViews. When
 * the font is null, nothing is applied. The dialog and view paths end in applyTypeface, which
 * swaps the face but keeps each view's current style.
 */
package com.brilatix.core.utils.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.core.services.FontsProvider

/**
 * The expanded title gets headerFont and the collapsed title gets titleFont; a null font leaves
 * that state's typeface as it was.
 */
fun FontsProvider.applyToCollapsingToolbar(collapsingToolbar: CollapsingToolbarLayout) {
    headerFont?.let { collapsingToolbar.setExpandedTitleTypeface(it) }
    titleFont?.let { collapsingToolbar.setCollapsedTitleTypeface(it) }
}

/**
 * Without the JvmName, this function and the extension above would compile to the same static
 * signature, so the rename keeps them apart on the JVM.
 */
@JvmName("applyToCollapsingToolbarOf")
fun applyToCollapsingToolbar(fontsProvider: FontsProvider, collapsingToolbar: CollapsingToolbarLayout) =
    fontsProvider.applyToCollapsingToolbar(collapsingToolbar)

/**
 * Applies a custom typeface to all recognizable components of a [dialog].
 */
fun Typeface?.applyToDialog(dialog: AlertDialog) {
    this?.let {
        // Each lookup is null-safe, so a dialog without a title, message or some button just skips
        // that part.
        dialog.findViewById<TextView?>(androidx.appcompat.R.id.alertTitle)?.applyTypeface(it)
        dialog.findViewById<TextView?>(android.R.id.message)?.applyTypeface(it)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.applyTypeface(it)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.applyTypeface(it)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.applyTypeface(it)
    }
}

@JvmName("applyToDialogOf")
fun applyToDialog(typeface: Typeface?, dialog: AlertDialog) = typeface.applyToDialog(dialog)

/**
 * Applies a custom typeface to representing [TextView]s.
 */
fun Typeface?.applyToViews(vararg textViews: TextView?) {
    this?.let { typeface ->
        textViews.forEach {
            it?.applyTypeface(typeface)
        }
    }
}

@JvmName("applyToViewsOf")
fun applyToViews(typeface: Typeface?, vararg textViews: TextView?) = typeface.applyToViews(*textViews)

/**
 * Applies the [Typeface] to a [TextView] retaining its style.
 */
fun TextView.applyTypeface(typeface: Typeface) {
    // Passing the current style keeps a bold or italic view bold or italic under the new face.
    setTypeface(typeface, this.typeface.style)
}

fun TextView.setHintSpannableString(hintText: String, @DimenRes sizeRes: Int) {
    SpannableString(hintText).apply {
        setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeRes)),
            0,
            hintText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }.also {
        // The size span covers the whole hint, with the size taken in pixels from the dimension
        // resource.
        hint = it
    }
}
