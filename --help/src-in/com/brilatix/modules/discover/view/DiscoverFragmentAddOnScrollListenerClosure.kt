package com.brilatix.modules.discover.view

import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter

/**
 * The constructor is protected and the base gets a null first argument with zero sizes.
 */
class DiscoverFragmentAddOnScrollListenerClosure protected constructor() : RecyclerOnScrollListenerAdapter(null, 0, 0, 0) {

  override fun onLoadMore(page: Int) {
    // Any load-more request throws.
    throw NullPointerException()
  }
}
