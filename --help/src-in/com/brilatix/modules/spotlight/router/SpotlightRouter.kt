package com.brilatix.modules.spotlight.router

import android.view.View
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.view.SpotlightFragment
import javax.inject.Inject

class SpotlightRouter @Inject constructor(val fragment: SpotlightFragment) : SpotlightContract.Router {

    override fun openArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        // Passes the fragment's activity as it stands, which may be null once the fragment is
        // detached.
        ArticleViewActivity.navigate(fragment.activity, article, sharedElements)
    }

    override fun finish() {
        // Closes the hosting activity; does nothing when the fragment is no longer attached.
        fragment.activity?.finish()
    }

}
