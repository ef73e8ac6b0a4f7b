/*
 * Forwards a click on a post action to the presenter's handleActionClick with the held entity.
 */
package com.brilatix.modules.articleview.typed.view

import android.view.View

import com.brilatix.entities.homecontent.PostDataEntity

class ArticlePostActionClickListener(
    val fragment: ArticleViewFragment,
    val entity: PostDataEntity,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Every branch makes the same call, so classId does not change the outcome.
        when (classId) {
            0 -> fragment.presenter.handleActionClick(entity)
            1 -> fragment.presenter.handleActionClick(entity)
            else -> fragment.presenter.handleActionClick(entity)
        }
    }
}
