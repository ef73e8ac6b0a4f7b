package com.brilatix.modules.amenities.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages are numbered from 0, so the first onLoadMore call passes 1; previousTotal is the item
 * count seen when the last page arrived.
 */
abstract class RecyclerOnScrollListenerAdapter(
    val linearLayoutManager: LinearLayoutManager,
    var visibleThreshold: Int = 3,
    var previousTotal: Int = 0,
    var currentPage: Int = 0) : RecyclerView.OnScrollListener() {

    /**
     * Starts true so no page is requested until the first load has grown the item count.
     */
    private var loading = true

    fun clear() {
        previousTotal = 0
        currentPage = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        // A grown item count means the previous page has arrived
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Request the next page once the end is within the threshold
        if (!loading) {
            // With 20 items, 5 visible, first visible 12 and threshold 3: 20 - 5 = 15 <= 15, so
            // the next page is requested.
            if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                onLoadMore(++currentPage)
                loading = true
            }
        }
    }

    abstract fun onLoadMore(page: Int)

    /**
     * Stops the wait for a count increase when a page comes back empty, since the count will not
     * grow.
     */
    fun stopLoadingOnEmptyResult() {
        loading = false
    }
}
