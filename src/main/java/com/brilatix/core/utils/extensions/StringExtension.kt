/*
 * String helpers for link handling, placeholder substitution and clickable text spans. The scheme
 * checks treat null or blank input as false and match their prefix case-insensitively. linkForPdf
 * relies on those checks to decide which links to leave untouched. The replace helpers turn a null
 * receiver into an empty string.
 */
package com.brilatix.core.utils.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun String?.isMailTo(): Boolean {
    return if (this.isNullOrBlank()) false
    else startsWith("mailto:", true)
}

fun String?.isTelPhoneNumber(): Boolean {
    return if (this.isNullOrBlank()) false
    else startsWith("tel:", true)
}

fun String?.isSms(): Boolean {
    return if (this.isNullOrBlank()) false
    else startsWith("sms:", true)
}

/**
 * Removes every backslash character, whatever follows it.
 */
fun String?.normalizeBDString(): String {
    return this?.replace("\\", "")
        ?: ""
}

/**
 * Every occurrence of the placeholder is replaced, not just the first.
 */
fun String?.insertBuildingUuid(buildingUuid: String): String {
    return this?.replace("{buildingUuid}", buildingUuid)
        ?: ""
}

fun String?.insertCategoryUuid(categoryUuid: String): String {
    return this?.replace("{categoryUuid}", categoryUuid)
        ?: ""
}

// Escapes a value placed inside a single-quoted JavaScript string literal
fun escapeJs(value: String?): String? =
    value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")

fun String.linkForPdf(): String {
    return when {

        // Only a lowercase ".pdf" suffix triggers the Google Docs viewer wrapper, and an already
        // wrapped link is not wrapped twice. This branch comes first, so PDF links starting with
        // http are still wrapped.
        takeLast(4) == ".pdf" && !contains("docs.google.com/gview?embedded=true&url=") -> "https://docs.google.com/gview?embedded=true&url=$this"
        startsWith("http") || isTelPhoneNumber() || isSms() || isMailTo() -> this
        else -> "https://$this"
    }
}

/**
 * The JvmName keeps this wrapper's static signature apart from the extension below, which compiles
 * to the same parameters.
 */
@JvmName("setSpannableTextOf")
fun setSpannableText(spannable: SpannableString, textPart: String, onClick: () -> Unit) =
    spannable.setSpannableText(textPart, onClick)

fun SpannableString.setSpannableText(textPart: String, onClick: () -> Unit) {
    val closeText = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            super.updateDrawState(ds)
        }
    }
    // The span covers only the first case-insensitive occurrence of textPart, so a later match of
    // the same text stays plain.
    setSpan(
        closeText,
        indexOf(
            textPart,
            ignoreCase = true
        ),
        indexOf(
            textPart,
            ignoreCase = true
        ) + textPart.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
