/*
 * Shows one article full screen, using the "content_service" feature flag to choose between the
 * universal and the typed article fragment and passing it the CategoryInfoEntity from the intent.
 * navigate() builds that intent, with a shared-element scene transition when views are given.
 * onCreate, or onNewIntent for a running instance, then puts the chosen fragment into the content
 * container.
 */
package com.brilatix.modules.articleview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.sydalio.android.Sydalio
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment

class ArticleViewActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition is held until startPostponedEnterTransition is called, and this
        // class never calls it.
        postponeEnterTransition()

        // After recreation the fragment manager restores the earlier fragment, so replacing it
        // here would drop its restored state.
        if (savedInstanceState == null) {
            val launchDarkly = (application as HqoApplication).launchDarkly
            // If the LaunchDarkly client is null or the flag has no value, the result is false and
            // the typed fragment is used.
            val contentServiceFeatureFlag = launchDarkly?.boolVariation("content_service", false) ?: false
            val articleFragment = if (contentServiceFeatureFlag) {
                // Without extras the entity is null, and newInstance receives null.
                UniversalArticleViewFragment.newInstance(intent.extras?.getSerializableExtra(CategoryInfoEntity::class.java, ARTICLE_ENTITY))
            } else {
                ArticleViewFragment.newInstance(intent.extras?.getSerializableExtra(CategoryInfoEntity::class.java, ARTICLE_ENTITY))
            }
            replaceFragment(
                containerId = fragmentContainerId,
                fragment = articleFragment
            )
        }

    }

    /**
     * navigate() reorders a running article screen to the front (as when related content is
     * opened from this screen), so the new intent's article replaces the shown one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent must return the new article's extras rather than those of the first launch.
        setIntent(intent)
        // The flag is read again on each new intent, so a flag change between launches can switch
        // the fragment type.
        val contentServiceFeatureFlag = (application as HqoApplication).launchDarkly?.boolVariation("content_service", false) ?: false
        val entity = intent?.extras?.getSerializableExtra(CategoryInfoEntity::class.java, ARTICLE_ENTITY)
        // This always replaces the fragment, unlike onCreate, because the old fragment is showing
        // the previous article.
        replaceFragment(
            containerId = fragmentContainerId,
            fragment = if (contentServiceFeatureFlag) UniversalArticleViewFragment.newInstance(entity) else ArticleViewFragment.newInstance(entity)
        )
    }

    override fun isFullScreenActivity(): Boolean = true

    companion object {
        private const val ARTICLE_ENTITY = "article_entity"

        fun navigate(
            activity: Activity?,
            entity: CategoryInfoEntity,
            sharedElements: Map<View, String> = emptyMap()
        ) {
            // REORDER_TO_FRONT brings a running instance forward and sends the intent to
            // onNewIntent instead of creating a second screen.
            val intent = Intent(activity, ArticleViewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putSerializableExtra(entity, ARTICLE_ENTITY)
            // If options stay null, the activity starts with the default window animation.
            var options: Bundle? = null

            // if sharedElements is not empty, use an activity scene transition
            val sceneTransitionAnimationActivity = activity.takeIf { sharedElements.isNotEmpty() }
            sceneTransitionAnimationActivity?.let {
                // Each view-to-name entry becomes an androidx Pair, because
                // makeSceneTransitionAnimation takes varargs pairs. For example, a map of two
                // entries gives an array of two pairs.
                val pairArray = sharedElements
                    .toList()
                    .map {
                        Pair(it.first, it.second)
                    }
                    .toTypedArray()

                options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, *pairArray).toBundle()
            }

            // A null activity starts nothing; it also makes the takeIf above null, so no
            // transition is built.
            activity?.startActivity(intent, options)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets Sydalio serve its strings to this activity.
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
