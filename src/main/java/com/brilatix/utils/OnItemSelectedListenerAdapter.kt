package com.brilatix.utils

import android.widget.AdapterView

/**
 * [AdapterView.OnItemSelectedListener] for users that only act on a selection.
 */
interface OnItemSelectedListenerAdapter : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
