package com.brilatix.utils.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import timber.log.Timber

fun RecyclerView.addDividerItemDecoration() {
    // This only adds the divider when no decoration exists yet, so repeated calls do not stack
    // dividers.
    if (itemDecorationCount == 0) {
        ResourcesCompat.getDrawable(resources, R.drawable.list_separator, null)?.let { separatorDivider ->
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(separatorDivider)
            }.let(::addItemDecoration)
        }
    }
}

/**
 * Returns true once the scroll is requested, including when there is no layout manager. It returns
 * false only if building or starting the scroller throws. The default snap mode means no snap
 * preference.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = RecyclerView.NO_POSITION): Boolean {
    var isScrolledPosition = false
    Result.runCatching {
        snapMode.let {
            object : LinearSmoothScroller(context) {
                override fun getHorizontalSnapPreference(): Int = snapMode
                override fun getVerticalSnapPreference(): Int = snapMode
            }
        }.also { scroller ->
            scroller.targetPosition = position
            layoutManager?.startSmoothScroll(scroller)
            isScrolledPosition = true
        }
    }.onFailure { error ->
        Timber.e(error, "Unable to scroll to position $position")
    }
    return isScrolledPosition
}
