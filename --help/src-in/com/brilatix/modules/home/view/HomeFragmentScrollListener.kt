package com.brilatix.modules.home.view

import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter

import timber.log.Timber

class HomeFragmentScrollListener(private val fragment: HomeFragment) : NestedScrollViewOnScrollListenerAdapter() {
    /**
     * The adapter decides when to call this and which page number to pass; each call loads the
     * categories for that page.
     */
    override fun onLoadMore(page: Int) {
        Timber.i("load page - $page")
        fragment.presenter.loadCategories(page)
    }
}
