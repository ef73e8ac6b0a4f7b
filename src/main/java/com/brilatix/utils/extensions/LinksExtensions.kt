package com.brilatix.utils.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes every occurrence of each link text in this view's text clickable, running its listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    links.forEach { (linkText, listener) ->
        spannable.setClickableSpans(linkText, listener)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Each link is a (prefix, value) pair, e.g. ("tel:", "5551234"): every "prefix+value" in the text
 * is shown as the value alone, made clickable.
 */
fun TextView.makeLinksWithPrefix(vararg links: Pair<Pair<String, String>, View.OnClickListener>) {
    val builder = SpannableStringBuilder(text)
    links.forEach { (prefixed, listener) ->
        val (prefix, value) = prefixed
        val full = prefix + value
        var start = builder.indexOf(full)
        while (start >= 0) {
            builder.replace(start, start + full.length, value)
            builder.setSpan(LinkSpan(listener), start, start + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = builder.indexOf(full, start + value.length)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(builder, TextView.BufferType.SPANNABLE)
}

/**
 * Shows every occurrence of each link text as the [details] label (e.g. "View details"), made
 * clickable with the link's listener.
 */
fun TextView.makeLinksWithDetails(details: String, vararg links: Pair<String, View.OnClickListener>) {
    val builder = SpannableStringBuilder(text)
    links.forEach { (linkText, listener) ->
        if (linkText.isEmpty()) return@forEach
        var start = builder.indexOf(linkText)
        while (start >= 0) {
            builder.replace(start, start + linkText.length, details)
            builder.setSpan(LinkSpan(listener), start, start + details.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = builder.indexOf(linkText, start + details.length)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(builder, TextView.BufferType.SPANNABLE)
}

private fun SpannableString.setClickableSpans(linkText: String, listener: View.OnClickListener) {
    if (linkText.isEmpty()) return
    var start = indexOf(linkText)
    while (start >= 0) {
        setSpan(LinkSpan(listener), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(linkText, start + linkText.length)
    }
}

private class LinkSpan(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Drop the selection the click leaves behind, so the text doesn't stay highlighted.
        (widget as? TextView)?.let { android.text.Selection.removeSelection(it.text as? android.text.Spannable) }
        listener.onClick(widget)
    }
}
