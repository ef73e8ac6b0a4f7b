/*
 * Clickable span that passes the wrapped URLSpan's url to a callback instead of opening it itself.
 */
package com.brilatix.modules.articleview.base.view

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickSpan(private val onClicked: (url: String) -> Unit, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(view: View) {
        onClicked(span.url)
    }
}
