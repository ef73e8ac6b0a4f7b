/*
 * A scroll listener that requests paged data as a NestedScrollView nears its end. Subclasses
 * implement onLoadMore. The caller must call dataLoaded after each page arrives, or no further
 * page is requested. Calling stopLoadingOnEmptyResult stops paging until clear resets it. Pages
 * are requested as currentPage + 1, so with the default of 0 the first request is page 1.
 */
package com.brilatix.modules.home.adapter

import androidx.core.widget.NestedScrollView

abstract class NestedScrollViewOnScrollListenerAdapter(
    perPage: Int = 0,
    private var currentPage: Int = 0
) : NestedScrollView.OnScrollChangeListener {

    /**
     * When loading is false there are no more pages to fetch. While onLoadingData is true a
     * request is in flight, and it blocks a duplicate request.
     */
    private var loading: Boolean = true
    private var onLoadingData: Boolean = false

    companion object {}

    abstract fun onLoadMore(page: Int)

    /**
     * Resets the listener so that the next trigger asks for page 1 again.
     */
    fun clear() {
        loading = true
        onLoadingData = false
        currentPage = 0
    }

    fun dataLoaded() {
        onLoadingData = false
    }

    fun stopLoadingOnEmptyResult() {
        loading = false
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Measures against the last child. For example, with a child 3000 px tall and a viewport
        // 1000 px tall, a load fires once scrollY reaches 1000 while the user scrolls downward.
        v.getChildAt(v.childCount - 1)?.let {
            // load the next page when scrolling down within two screen heights of the bottom
            if (scrollY >= (it.measuredHeight - v.measuredHeight * 2) && scrollY > oldScrollY && loading && !onLoadingData) {
                onLoadingData = true
                onLoadMore(++currentPage)
            }

        }
    }
}
