package com.brilatix.modules.home

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.rallaro.sdk.ui.AuthActivity
import co.rallaro.sdk.ui.fragments.VerifyFragment
import co.rallaro.sdk.ui.fragments.WelcomeFragment
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.idleUntil
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.firstList
import com.brilatix.modules.shown
import com.brilatix.modules.shownTexts
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.adapter.ArticleAdapter
import com.brilatix.modules.home.adapter.ArticleViewHolder
import com.brilatix.modules.home.presenter.ConfigHomeContentLoader
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.layOut
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
    fun presenceTileSignsInWithTheUsersEmail() {
        val home = openHome()
        // The stand-in's building has no presence tile: one as the tile list's click hands it to the presenter.
        val tile = TraitEntity("ub-0009", "native", "Presence", null, null, "Presence", null, null, 4, "Proxy",
            null, null, null, null, null, null, null, null)
        home.presenter.handleModuleClick(tile, null, mutableMapOf(), false)
        val started = shadowOf(home.requireActivity())
        var next: android.content.Intent? = null
        assertTrue(idleUntil(20) { next = next ?: started.nextStartedActivity; next != null })
        assertEquals(ProxyMobileAccessActivity::class.java.name, next!!.component!!.className)

        // The presence module asks its SDK to sign the user in: the SDK's sign-in pages.
        val presence = Robolectric.buildActivity(ProxyMobileAccessActivity::class.java, next).setup().get()
        var signIn: android.content.Intent? = null
        assertTrue(idleUntil(20) { signIn = signIn ?: shadowOf(presence).nextStartedActivity; signIn != null })
        val auth = Robolectric.buildActivity(AuthActivity::class.java, signIn).setup().get()
        auth.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().first()
            .requireView().findViewById<View>(co.rallaro.sdk.R.id.sign_in).performClick()
        assertTrue(idleUntil(10) { auth.pager.currentItem == 1 })
        val verify = auth.supportFragmentManager.fragments.filterIsInstance<VerifyFragment>().first().requireView()
        assertEquals("We sent a verification code to alex@harbor.example. Enter it below.",
            verify.findViewById<TextView>(co.rallaro.sdk.R.id.description).text.toString())
    }

    @Test
    fun aContentConfigWithoutCategoriesGivesNoCategories() {
        val home = openHome()
        val loader = ConfigHomeContentLoader(home.presenter, "bldg-0001", null, null, null, null)
        @Suppress("UNCHECKED_CAST")
        val categories = Single.just(HomeContentConfigEntity(null, emptyList(), null))
            .flatMap(loader as Function<Any, SingleSource<List<CategoryDataEntity>>>).blockingGet()
        assertTrue(categories.isEmpty())
    }

    @Test
    fun categorySeeMoreOpensDiscoverWithThatCategoryOnly() {
        val home = openHome()
        val news = home.categoryAdapter.currentList.indexOfFirst { it.name == "News" }
        home.viewHolder!!.articlesSectionsList.layOut().findViewHolderForAdapterPosition(news)!!
            .itemView.findViewById<View>(R.id.view_all).performClick()
        val newsItems = home.categoryAdapter.currentList[news].contents!!.map { it.uuid }.toSet()
        val discover = (home.parentFragment as MainFragment).childFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        assertTrue(idleUntil(20) { discover.isResumed && (discover.binding.recyclerView.adapter as DiscoverArticleAdapter).currentList.map { it.uuid }.toSet() == newsItems })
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
        // An offer opens the same way, with its own record.
        val offers = home.categoryAdapter.currentList.indexOfFirst { it.name == "Offers" }
        home.viewHolder!!.articlesSectionsList.layOut().findViewHolderForAdapterPosition(offers)!!.itemView.firstList()!!.clickRow(0)
        val offer = Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
        assertTrue(idleUntil(20) { "Free coffee on Fridays" in offer.shownTexts() })
    }

    @Test
    fun anArticleRowWithoutImageShowsNoImageOfTheRowBefore() {
        val home = openHome()
        val row = home.viewHolder!!.articlesSectionsList.layOut().findViewHolderForAdapterPosition(0)!!.itemView.firstList()!!
            .layOut().findViewHolderForAdapterPosition(0) as ArticleViewHolder
        val article = (row.bindingAdapter as ArticleAdapter).currentList[0]
        row.bindView(article.copy(imageUrl = "lobby.jpg"))
        assertNotNull(row.binding.image.drawable)
        // The holder is recycled for an article without an image.
        row.bindView(article.copy(imageUrl = null))
        assertNull(row.binding.image.drawable)
    }
}
