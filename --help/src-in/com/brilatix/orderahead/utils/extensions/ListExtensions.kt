package com.brilatix.orderahead.utils.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.orderahead.R

fun RecyclerView.addDividerItemDecoration() {
    // Only adds the divider when no decoration exists yet, so repeated calls do not stack
    // separators.
    if (itemDecorationCount == 0) {
        (ResourcesCompat.getDrawable(resources, R.drawable.list_separator, null))?.let {
            val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(it)
            }
            addItemDecoration(divider)
        }
    }
}

fun RecyclerView.addOnListEndListener(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Fires on every scroll state change while the bottom is reached, so the action can
            // run more than once per list end.
            if (!this@addOnListEndListener.canScrollVertically(1)) {
                action()
            }
        }
    })
}
