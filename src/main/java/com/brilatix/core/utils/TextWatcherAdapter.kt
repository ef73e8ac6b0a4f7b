package com.brilatix.core.utils

import android.text.TextWatcher

/**
 * [TextWatcher] whose before/on-change callbacks do nothing, so a user only writes afterTextChanged.
 */
interface TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
