/*
 * Requests the next page of comments for the fragment's current post whenever the scroll listener
 * base class reports that more items are needed.
 */
package com.brilatix.modules.communityforumpost.comments.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter

internal class LoadMoreScrollListener(
    firstVisibleItem: LinearLayoutManager,
    private val fragment: CommunityForumPostCommentsFragment
) : RecyclerOnScrollListenerAdapter(firstVisibleItem) {

    override fun onLoadMore(currentPage: Int) {
        // If there is no post or the post has no uuid, that page is skipped and nothing is
        // requested.
        fragment.postEntity?.uuid?.let {
            fragment.presenter.loadData(
                postUuid = it,
                page = currentPage
            )
        }
    }
}
