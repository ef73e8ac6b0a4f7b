package com.brilatix.modules.home

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.firstList
import com.brilatix.modules.layOut
import com.brilatix.modules.shown
import com.brilatix.modules.shownTexts
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Home dashboard (bottom tab 1): module tiles, categories with content, promoted tile, the launch-darkly listener's
 * client; the community tile's terms gate (the user accepts the forum terms before the forum opens).
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    private fun openHome(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        assertTrue(idleUntil(40) {
            val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
            home = main?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
            home?.viewHolder != null && home!!.categoryAdapter.currentList.isNotEmpty()
        })
        return home!!
    }

    private fun tiles(home: HomeFragment) = home.viewHolder!!.homeTopModulesList.adapter!!.itemCount

    @Test
    fun homeTabShowsTilesCategoriesAndPromotedTile() {
        val home = openHome()
        assertEquals(listOf("Events", "News", "Offers"), home.categoryAdapter.currentList.map { it.name })
        // The building's three buttons and the "see list" tile.
        assertTrue(idleUntil(20) { tiles(home) == 4 })
        assertTrue(idleUntil(20) { home.viewHolder!!.promoTileView.visibility == View.VISIBLE })
        // The launch-darkly listener hands the screens the client the start created.
        val app = home.requireActivity().application as HqoApplication
        assertTrue(app.launchDarkly != null && home.darklyListener.getLaunchDarkly(home) === app.launchDarkly)
    }

    @Test
    fun communityTileAsksForTermsFirstThenOpensForum() {
        val home = openHome()
        assertTrue(idleUntil(20) { tiles(home) == 4 })
        home.viewHolder!!.homeTopModulesList.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
        home.viewHolder!!.homeTopModulesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil(20) { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = shadowOf(home.requireActivity())
        var next: android.content.Intent? = null
        assertTrue(idleUntil(20) { next = next ?: started.nextStartedActivity; next != null })
        assertEquals(CommunityForumActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun contentServiceFlagOpensTheUniversalArticleFromTheHomeContent() {
        backend.setFlags("content_service" to true)
        val home = openHome()
        val events = home.categoryAdapter.currentList.indexOfFirst { it.name == "Events" }
        home.viewHolder!!.articlesSectionsList.layOut().findViewHolderForAdapterPosition(events)!!.itemView.firstList()!!.clickRow(0)
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, intent.component!!.className)
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, intent).setup().get()
        assertTrue(article.shown() is UniversalArticleViewFragment)
        assertTrue(idleUntil(20) { "Coffee and pastries with your neighbours." in article.shownTexts() })
    }
}
