package com.brilatix.modules.discover.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter

/**
 * The constructor is protected and the base gets zero sizes.
 */
class DiscoverOnScrollListener protected constructor(linearLayoutManager: LinearLayoutManager) : RecyclerOnScrollListenerAdapter(linearLayoutManager, 0, 0, 0) {

  override fun onLoadMore(page: Int) {
    // Any load-more request throws.
    throw NullPointerException()
  }
}
