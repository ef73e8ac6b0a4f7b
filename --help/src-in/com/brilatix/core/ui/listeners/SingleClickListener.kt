package com.brilatix.core.ui.listeners

import android.os.SystemClock
import android.view.View

/**
 * Click listener that lets one click through and drops the clicks that follow it within
 * [MIN_CLICK_INTERVAL] ms, so a double tap doesn't open a screen twice.
 */
abstract class SingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return
        }
        lastClickTime = now
        onSingleClick(view)
    }

    companion object {
        const val MIN_CLICK_INTERVAL = 600L
    }
}
